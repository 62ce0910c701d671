/*
 * Runnable form of the share action: executing it calls the result activity's gotoShareApp, as
 * ShareClickListener2 does on a tap.
 */
package comm.cchong.Measure.xinli;

class ShareTask implements Runnable {
    final XinliKangyaResultActivity activity;

    ShareTask(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void run() {
        activity.gotoShareApp();
    }
}
