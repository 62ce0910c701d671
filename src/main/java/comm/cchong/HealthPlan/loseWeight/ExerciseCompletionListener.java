/*
 * Runs when a step's audio ends in LoseWeightTrainExericeActivity. It releases and drops the
 * player, stops the clock timer and resets the tick count. It then either moves to the next step
 * and plays it, or, after step 10, fills the arc, stores "1" under "weightTrain1" and closes the
 * activity. In that last case it also opens VisionTrainResultActivity with coin_num 5, train_type
 * "weight" and train_id 1.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.content.Intent;
import android.media.MediaPlayer;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.HealthPlan.vision.VisionTrainResultActivity;

class ExerciseCompletionListener implements MediaPlayer.OnCompletionListener {
    final LoseWeightTrainExericeActivity activity;

    ExerciseCompletionListener(LoseWeightTrainExericeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.mediaPlayer.release();

        activity.mediaPlayer = null;
        activity.stopTimer();
        activity.mNumber = 0; //reset

        // Steps 1 to 9 advance. A step of 0 or above 10 matches neither branch, so playback simply
        // stops with the player released.
        if (activity.mTitleID < 10 && activity.mTitleID > 0) {

            activity.mClock.setDegreeFrom(-90);
            activity.mClock.setDegreeTo(-89);
            activity.mClock.invalidate();

            activity.mTitleID++;

            activity.updateStepInfo();
            activity.playContent();
        }
        else if (activity.mTitleID == 10) {
            activity.mClock.setDegreeFrom(-90);
            activity.mClock.setDegreeTo(270);
            activity.mClock.invalidate();
            LocalDataStore.writeData(activity, "weightTrain1", "1");

            activity.finish();
            Intent intent = new Intent(activity, VisionTrainResultActivity.class);
            intent.putExtra("coin_num", 5);
            intent.putExtra("train_type", "weight");
            intent.putExtra("train_id", 1);
            activity.startActivity(intent);
        }

    }
}
