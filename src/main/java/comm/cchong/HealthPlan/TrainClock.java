package comm.cchong.HealthPlan;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import comm.cchong.BloodApp.BloodApp;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The one-second tick that turns a training screen's arc clock, and the counted clip (one, two,
 * three, four in the app's language) that the exercise screens play while it turns.
 */
public final class TrainClock {

	private Timer mTimer = null;

	/** Length of the counted clip in seconds; one turn of the clock takes this long. */
	public static int countSeconds() {
		return BloodApp.getInstance().isLanguageCN() ? 55 : 29;
	}

	public static MediaPlayer playCount(Context context, MediaPlayer.OnCompletionListener listener) {
		return play(context, BloodApp.getInstance().isLanguageCN() ? "snd/cc_1234.mp3" : "snd/cc_1234_en.mp3", listener);
	}

	/** Starts the asset clip snd, its end going to listener; null where it can't be read. */
	public static MediaPlayer play(Context context, String snd, MediaPlayer.OnCompletionListener listener) {
		try {
			AssetFileDescriptor fd = context.getAssets().openFd(snd);
			MediaPlayer player = new MediaPlayer();
			try {
				player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
				player.prepare();
			} catch (IOException e) {
				player.release();
				throw e;
			} finally {
				fd.close();
			}
			player.start();
			player.setOnCompletionListener(listener);
			return player;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Runs task each second from a second on, unless the clock already ticks. */
	public void start(TimerTask task) {
		if (mTimer == null) {
			mTimer = new Timer();
			mTimer.schedule(task, 1000, 1000);
		}
	}

	public void stop() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
	}
}
