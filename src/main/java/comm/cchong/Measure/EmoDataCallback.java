/*
 * Hands the raw emotion string from the face-analysis listener straight to
 * BodyWaveActivity.getEmoData, unchanged.
 */
package comm.cchong.Measure;

import com.chongchong.cardioface.EmoResultListener;

class EmoDataCallback implements EmoResultListener {
    final BodyWaveActivity activity;

    EmoDataCallback(BodyWaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void syncResult(String arg0) {
        activity.getEmoData(arg0);
    }
}
