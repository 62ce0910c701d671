/*
 * Calls the result activity's gotoShareApp when run, so that call can be posted as a task.
 */
package comm.cchong.Measure.xinli;

class YiyuzhengShareAppRunnable implements Runnable {
    final XinliYiyuzhengResultActivity activity;
    
    YiyuzhengShareAppRunnable(XinliYiyuzhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
