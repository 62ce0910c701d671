/*
 * CardioFaceListener for VisionValueActivity in which only the three-argument syncResult acts: it
 * finishes the activity when mbFinishSelf is set.
 */
package comm.cchong.Measure.vision;

import com.chongchong.cardioface.CardioFaceListener;

class ValueSyncCallback implements CardioFaceListener {
    final VisionValueActivity activity;

    ValueSyncCallback(VisionValueActivity activity) {
        this.activity = activity;
    }

    /**
     * Scores and the six-argument sync are received but ignored.
     */
    @Override
    public void addScore(int score) {
    }

    @Override
    public void syncResult(final int result, final int syncDrug, final int level, final int step, final float value, final String text) {
    }

    @Override
    public void syncResult(final int result, final int level, final String text) {
        if (this.activity.mbFinishSelf) {
            this.activity.finish();
        }
    }
}
