/*
 * Handles the emotion-rating reply for BodyWaveResultActivity. The main code is turned into
 * display text, the share data is rebuilt afterwards, and the reply is stored as an "emo" record
 * together with the activity's heart rate.
 */
package comm.cchong.Measure;

import android.content.Context;
import android.text.TextUtils;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.Measure.emoface.EmoRateRequest;
import comm.cchong.Measure.emoface.EmoRateResponse;

/**
 * Shows the emotion text for the result, rebuilds the share text with it and stores the result.
 */
class EmoContentCallback extends OperationCallback {
    final BodyWaveResultActivity activity;

    EmoContentCallback(BodyWaveResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        EmoRateResponse response = (EmoRateResponse) r.getData();

        // An empty or null main code clears the text. Only a non-empty code requests the emotion
        // details, and only in emokit mode.
        if (!TextUtils.isEmpty(response.rc_main)) {
            String content = EmoRateRequest.getStrBy_rc(activity, response.rc_main);
            activity.mEmoContent.setText(content);
            if (activity.mbEmokitMode) {
                activity.getEmoDetailData(response.rc_main);
            }
        } else {
            activity.mEmoContent.setText("");
        }
        // Called in both branches, after mEmoContent has been updated.
        activity.initShareData();

        // The record reads "main;minor;heart rate", so main A, minor B and a rate of 72 give
        // "A;B;72", with "type:mobile;" as the extra.
        LocalDataStore.writeDataWithExtra(activity, "emo", response.rc_main + ";" + response.rc_minor + ";" + activity.mHr.toString(), "type:mobile" + ";");
    }
}
