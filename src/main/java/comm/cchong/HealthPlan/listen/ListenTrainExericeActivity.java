package comm.cchong.HealthPlan.listen;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;
import comm.cchong.HealthPlan.vision.VisionTrainResultActivity;

import java.io.IOException;

/**
 * One of the five ear exercises (extra "step", 1 to 5). After a 2, 1, 0 countdown the counted
 * clip plays while the arc clock turns; at its end the step is recorded (listenTrain1..5) and the
 * result screen opens.
 */
@ContentView(id = R.layout.activity_listen_train_exerice)
@FullScreen
public class ListenTrainExericeActivity extends CCDoctorActivity40 {

	private static final int[] TITLES = {R.string.cc_train_listen_1, R.string.cc_train_listen_2,
			R.string.cc_train_listen_3, R.string.cc_train_listen_4, R.string.cc_train_listen_5};
	private static final int[] TEXTS = {R.string.cc_train_listen_1_long, R.string.cc_train_listen_2_long,
			R.string.cc_train_listen_3_long, R.string.cc_train_listen_4_long, R.string.cc_train_listen_5_long};
	private static final int[] IMAGES = {R.drawable.listen_train_1, R.drawable.listen_train_2,
			R.drawable.listen_train_3, R.drawable.listen_train_4, R.drawable.listen_train_5};

	int mStep;
	MediaPlayer mediaPlayer = null;
	private ArcView mClock;
	private TextView mTimeBack;
	private boolean mbQuit = false;
	private int mCount = 3;
	private int mNumber = 0;
	private final Handler mHandler = new Handler();

	private final Runnable mCountdown = new Runnable() {
		@Override
		public void run() {
			if (mCount > 0) {
				mTimeBack.setText(String.valueOf(--mCount));
				mHandler.postDelayed(this, 1000);
			} else {
				mTimeBack.setVisibility(View.INVISIBLE);
				if (!mbQuit) {
					playContent();
				}
			}
		}
	};

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			mNumber++;
			mClock.setDegreeTo(mNumber * 360 / getSndLenth() - 90);
			mClock.invalidate();
			mHandler.postDelayed(this, 1000);
		}
	};

	/** Length of the clip in seconds; one turn of the clock takes this long. */
	int getSndLenth() {
		return BloodApp.getInstance().isLanguageCN() ? 55 : 29;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mStep = getIntent().getIntExtra("step", 1);
		((TextView) findViewById(R.id.cc_ball_title)).setText(TITLES[mStep - 1]);
		((TextView) findViewById(R.id.cc_ball_text)).setText(TEXTS[mStep - 1]);
		((ImageView) findViewById(R.id.cc_ball)).setImageResource(IMAGES[mStep - 1]);
		mClock = (ArcView) findViewById(R.id.arcview_vision);
		mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
		mClock.setDegreeFrom(-90);
		mClock.setDegreeTo(-90);
	}

	@Override
	public void onStart() {
		super.onStart();
		mbQuit = false;
		if (mediaPlayer == null) {
			mHandler.postDelayed(mCountdown, 1000);
		} else {
			mediaPlayer.start();
			mHandler.postDelayed(mTick, 1000);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		mbQuit = true;
		if (mediaPlayer != null) {
			mediaPlayer.pause();
		}
		mHandler.removeCallbacks(mTick);
	}

	void playContent() {
		try {
			AssetFileDescriptor fd = getAssets().openFd(BloodApp.getInstance().isLanguageCN() ? "snd/cc_1234.mp3" : "snd/cc_1234_en.mp3");
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
			mediaPlayer.prepare();
			mediaPlayer.start();
			mHandler.postDelayed(mTick, 1000);
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mHandler.removeCallbacks(mTick);
					mediaPlayer.release();
					LocalDataStore.writeData(ListenTrainExericeActivity.this, "listenTrain" + mStep, "1");
					finish();
					Intent intent = new Intent(ListenTrainExericeActivity.this, VisionTrainResultActivity.class);
					intent.putExtra("coin_num", 1);
					intent.putExtra("train_type", "listen");
					intent.putExtra("train_id", mStep);
					startActivity(intent);
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
