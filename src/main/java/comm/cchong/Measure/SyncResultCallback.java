/*
 * Receives measurement results from the face-measurement listener and saves each one as a local
 * record tagged "type:mobile;". Blood pressure is stored as "systolic/diastolic", followed by
 * heart rate, KKK, oxygen and the wave text. The other two callbacks do nothing.
 */
package comm.cchong.Measure;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;

class SyncResultCallback implements CardioFaceListener {
    final BodyWaveActivity activity;

    SyncResultCallback(BodyWaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void syncResult(int arg0, int arg1, String arg2) {
    }

    @Override
    public void syncResult(int iSystolic, int iDiastolic, int iRate, int iOxygen, float KKK, String strCardioWaveInfo) {
        // For example, 120 and 80 are stored as "120/80".
        LocalDataStore.writeDataWithExtra(activity, "bloodPressure", iSystolic + "/" + iDiastolic, "type:mobile" + ";");
        LocalDataStore.writeDataWithExtra(activity, "heartRate", iRate + "", "type:mobile" + ";");
        LocalDataStore.writeDataWithExtra(activity, "kkk", KKK + "", "type:mobile" + ";");
        LocalDataStore.writeDataWithExtra(activity, "oxygen", iOxygen + "", "type:mobile" + ";");
        LocalDataStore.writeDataWithExtra(activity, "wave", strCardioWaveInfo + "", "type:mobile" + ";");
        // The activity closes only when it neither shows the result nor waits for an automatic
        // emotion reading.
        if (!activity.mbShowRst && !activity.mbGetEmoAuto) {
            activity.finish();
        }
    }

    @Override
    public void addScore(int arg0) {
    }
}
