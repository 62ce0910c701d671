/*
 * Closes the direct measurement activity when the three-argument syncResult arrives and ignores
 * its values. The six-argument syncResult and addScore do nothing.
 */
package comm.cchong.Measure.lungsbreathe;

import com.chongchong.cardioface.CardioFaceListener;

/**
 * The blow was stored by the fragment: the direct measurement is done.
 */
class DirectMeasureCallback implements CardioFaceListener {
    final LungsBreathDirectMeasureActivity activity;

    DirectMeasureCallback(LungsBreathDirectMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void syncResult(int first, int second, String result) {
        activity.finish();
    }

    @Override
    public void syncResult(int systolic, int diastolic, int heartRate, int oxygen, float kkk, String waveInfo) {
    }

    @Override
    public void addScore(int score) {
    }
}
