/*
 * Runs when a step's audio ends: releases the player, stops the timer and clears the tick count.
 * It then moves on to the next step or, after step 10, fills the arc, stores "1" under key
 * bloodPressTrain1, closes the screen and opens the result screen with fixed extras.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.content.Intent;
import android.media.MediaPlayer;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.HealthPlan.vision.VisionTrainResultActivity;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final BloodPressTrainExericeActivity activity;

    PlaybackCompletionListener(BloodPressTrainExericeActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer arg0) {
        activity.mediaPlayer.release();
        // Setting the player to null matters because onStart starts a fresh countdown whenever
        // mediaPlayer is null.
        activity.mediaPlayer = null;
        activity.stopTimer();
        activity.mNumber = 0;
        // Steps 1 to 9 reset the arc and advance one step; playContent then creates a new player.
        if (activity.mTitleID < 10 && activity.mTitleID > 0) {
            activity.mClock.setDegreeFrom(-90);
            activity.mClock.setDegreeTo(-89);
            activity.mClock.invalidate();
            activity.mTitleID = activity.mTitleID + 1;
            activity.updateStepInfo();
            activity.playContent();
        } else if (activity.mTitleID == 10) {
            activity.mClock.setDegreeFrom(-90);
            // The span from -90 to 270 is 360 degrees, the full circle that TickHandler reaches
            // when mNumber equals the sound length.
            activity.mClock.setDegreeTo(270);
            activity.mClock.invalidate();
            LocalDataStore.writeData(activity, "bloodPressTrain1", "1");
            activity.finish();
            Intent intent = new Intent(activity, VisionTrainResultActivity.class);
            intent.putExtra("coin_num", 3);
            intent.putExtra("train_type", "bloodpress");
            intent.putExtra("train_id", 1);
            activity.startActivity(intent);
        }
    }
}
