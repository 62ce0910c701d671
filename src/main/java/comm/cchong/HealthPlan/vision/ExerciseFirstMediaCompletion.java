/*
 * When playback completes, releases the activity's mediaPlayer and sets the field to null before
 * calling playContent, which carries the exercise on to its next part.
 */
package comm.cchong.HealthPlan.vision;

import android.media.MediaPlayer;

class ExerciseFirstMediaCompletion implements MediaPlayer.OnCompletionListener {
    final VisionTrainExericeActivity exerciseActivity;

    ExerciseFirstMediaCompletion(VisionTrainExericeActivity activity) {
        this.exerciseActivity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        this.exerciseActivity.mediaPlayer.release();
        this.exerciseActivity.mediaPlayer = null;
        this.exerciseActivity.playContent();
    }
}
