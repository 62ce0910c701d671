/*
 * Runs the result activity's resetLayoutProc whenever this Runnable is executed, on the thread
 * that executes it.
 */
package comm.cchong.Measure.xinli;

class LayoutResetTask implements Runnable {
    final XinliKangyaResultActivity activity;

    LayoutResetTask(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void run() {
        activity.resetLayoutProc();
    }
}
