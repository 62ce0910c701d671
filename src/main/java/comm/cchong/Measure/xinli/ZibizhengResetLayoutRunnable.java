/*
 * Wraps the activity's resetLayoutProc in a Runnable so that step can be posted and run later
 * instead of inline.
 */
package comm.cchong.Measure.xinli;

class ZibizhengResetLayoutRunnable implements Runnable {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengResetLayoutRunnable(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void run() {
        activity.resetLayoutProc();
    }
}
