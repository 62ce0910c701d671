/*
 * Works on the LungsBreatheFragment fields that hold the blow state. STATE_START resets the volume
 * and starts the frame timer, whose tasks send DRAW_FLASH. STATE_LEVEL_CHANGE carries the level in
 * arg1, and STATE_END closes the blow.
 */
package comm.cchong.Measure.lungsbreathe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * Runs the blow measurement on the main thread: a blow starts the lungs animation, each level adds
 * to the blown volume (2 mL per level point and 100 ms window), and the end stores the volume and
 * hands it on.
 */
class MeasureHandler extends Handler {
    final LungsBreatheFragment fragment;

    MeasureHandler(LungsBreatheFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case LungsBreatheFragment.DRAW_FLASH:
            // With no frames or no image view, the frame is skipped, which also avoids a modulo by
            // size 0.
            if (fragment.mDrawableArray.isEmpty() || fragment.mSwingImg == null) {
                break;
            }
            // This cycles the frame index, so with 4 frames, frame 3 wraps to 0.
            fragment.mCurImgID = (fragment.mCurImgID + 1) % fragment.mDrawableArray.size();
            fragment.mSwingImg.setImageDrawable(fragment.mDrawableArray.get(fragment.mCurImgID));
            break;
        case LungsBreatheFragment.STATE_START:
            fragment.mRecordState = LungsBreatheFragment.STATE_START;
            fragment.mRecordValue = 0;
            fragment.startTimer();
            break;
        case LungsBreatheFragment.STATE_LEVEL_CHANGE:
            fragment.mVoiceLevel = msg.arg1;
            // Example: a 3-second blow at level 50 is 30 windows × 100 mL = 3000 mL.
            fragment.mRecordValue += 2 * msg.arg1;
            fragment.mWaveView.addLevel(msg.arg1);
            fragment.setVolumeView(msg.arg1);
            break;
        case LungsBreatheFragment.STATE_END:
            // A STATE_END with no STATE_START before it is ignored, and a repeated one is ignored
            // too, because the state is already STATE_END.
            if (fragment.mRecordState != LungsBreatheFragment.STATE_START) {
                break;
            }
            fragment.mRecordState = LungsBreatheFragment.STATE_END;
            fragment.stopTimer();
            int value = fragment.mRecordValue;
            fragment.storeData(value);
            // The callback gets 3 points and the volume as text, with both numbers set to 0.
            if (fragment.mCb != null) {
                fragment.mCb.addScore(3);
                fragment.mCb.syncResult(0, 0, "" + value);
            }
            if (fragment.mbShowResult) {
                fragment.startActivity(new Intent(fragment.getActivity(), LungsBreatheResultActivity.class)
                        .putExtra("rate", value));
            }
            break;
        default:
            break;
        }
    }
}
