/*
 * Stores the emotion-rating reply for BodyWaveActivity as a local "emo" record. The record joins
 * the main and minor codes with the suffix given at construction. The activity is closed when it
 * is in automatic emotion mode, and failures are ignored.
 */
package comm.cchong.Measure;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.Measure.emoface.EmoRateResponse;

class EmoUploadTask extends OperationCallback {
    final BodyWaveActivity activity;
    final String suffix;

    EmoUploadTask(BodyWaveActivity activity, Context context, String suffix) {
        super(context);
        this.activity = activity;
        this.suffix = suffix;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        EmoRateResponse res = (EmoRateResponse) r.getData();

        // The write comes before finish(), so the record is stored even when the activity closes
        // right after.
        LocalDataStore.writeDataWithExtra(activity.getApplicationContext(), "emo", res.rc_main + ";" + res.rc_minor + ";" + suffix, "type:mobile" + ";");
        if (activity.mbGetEmoAuto) {
            activity.finish();
        }
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
    }
}
