/*
 * Previous-button handler that moves the exercise back one title by mTitleID, from 4 down to 1: it
 * stops and releases the current mediaPlayer, then plays the earlier title and sets its background
 * image.
 */
package comm.cchong.HealthPlan.vision;

import android.view.View;

class ExerciseTitlePreviousClickListener implements View.OnClickListener {
    final VisionTrainExericeActivity exerciseActivity;

    ExerciseTitlePreviousClickListener(VisionTrainExericeActivity activity) {
        this.exerciseActivity = activity;
    }

    public void onClick(View view) {
        // When mTitleID is 1, or any value outside 2 to 4, no branch matches, so the click leaves
        // the player and background unchanged.
        if (this.exerciseActivity.mTitleID == 2) {
            this.exerciseActivity.mediaPlayer.stop();
            this.exerciseActivity.mediaPlayer.release();
            this.exerciseActivity.playTitle1();
            this.exerciseActivity.setBgImg1();
        } else if (this.exerciseActivity.mTitleID == 3) {
            this.exerciseActivity.mediaPlayer.stop();
            this.exerciseActivity.mediaPlayer.release();
            this.exerciseActivity.playTitle2();
            this.exerciseActivity.setBgImg2();
        } else if (this.exerciseActivity.mTitleID == 4) {
            this.exerciseActivity.mediaPlayer.stop();
            this.exerciseActivity.mediaPlayer.release();
            this.exerciseActivity.playTitle3();
            this.exerciseActivity.setBgImg3();
        }
    }
}
