package comm.cchong.HealthPlan.listen;

import android.media.MediaPlayer;

/** The counted clip is over: the exercise is done. */
class ListenCompletionListener implements MediaPlayer.OnCompletionListener {
	final ListenTrainExericeActivity activity;

	ListenCompletionListener(ListenTrainExericeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		activity.done();
	}
}
