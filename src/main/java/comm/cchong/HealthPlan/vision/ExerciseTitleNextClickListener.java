/*
 * Next-button handler that moves the exercise forward one title by mTitleID, from 1 through 4: it
 * stops and releases the current mediaPlayer, then plays the following title and sets its matching
 * background image.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;

class ExerciseTitleNextClickListener implements View.OnClickListener {
    final VisionTrainExericeActivity exerciseActivity;

    ExerciseTitleNextClickListener(VisionTrainExericeActivity activity) {
        this.exerciseActivity = activity;
    }

    public void onClick(View view) {
        // When mTitleID is 4, or any value outside 1 to 3, no branch matches, so the click leaves
        // the player and background unchanged.
        if (this.exerciseActivity.mTitleID == 1) {
            this.exerciseActivity.mediaPlayer.stop();
            this.exerciseActivity.mediaPlayer.release();
            this.exerciseActivity.playTitle2();
            this.exerciseActivity.setBgImg2();
        } else if (this.exerciseActivity.mTitleID == 2) {
            this.exerciseActivity.mediaPlayer.stop();
            this.exerciseActivity.mediaPlayer.release();
            this.exerciseActivity.playTitle3();
            this.exerciseActivity.setBgImg3();
        } else if (this.exerciseActivity.mTitleID == 3) {
            this.exerciseActivity.mediaPlayer.stop();
            this.exerciseActivity.mediaPlayer.release();
            this.exerciseActivity.playTitle4();
            this.exerciseActivity.setBgImg4();
        }
    }
}
