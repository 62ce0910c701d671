/*
 * Handles the detail reply for an emotion result. When STATUS is 0, it opens EmokitResultActivity
 * with the story, icon texts and icon from the reply, plus the emotion text currently shown on
 * BodyWaveResultActivity, then finishes that activity. Any other status leaves the screen as it
 * is.
 */
package comm.cchong.Measure;

import android.content.Context;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.emoface.EmokitResultActivity;
import comm.cchong.Measure.emoface.ModinfoResponse;

class EmokitResultCallback extends OperationCallback {
    final BodyWaveResultActivity activity;

    EmokitResultCallback(BodyWaveResultActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        ModinfoResponse response = (ModinfoResponse) r.getData();
        if (response.STATUS == 0) {
            // The text is read before finish(), so it can be passed along as "emo_content".
            String content = activity.mEmoContent.getText().toString();
            NV.o(activity, EmokitResultActivity.class, "story", response.RESULT.getStory(), "icon_desc", response.RESULT.getIcon_desc(), "icon_detail", response.RESULT.getIcon_detail(), "emo_content", content, "icon", response.RESULT.getIcon());
            activity.finish();
        }

    }
}
