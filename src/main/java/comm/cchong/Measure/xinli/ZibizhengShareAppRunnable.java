/*
 * Calls the result activity's gotoShareApp when run, so that call can be posted as a task.
 */
package comm.cchong.Measure.xinli;

class ZibizhengShareAppRunnable implements Runnable {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengShareAppRunnable(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
