/*
 * The step, clip and clock state live in package-visible fields, and the helper handler, task and
 * listeners built here receive this. playContent and updateStepInfo are public. With no clip,
 * onResume posts ExerciseCountdownStartRunnable one second later; otherwise it resyncs mNumber
 * from the clip, resumes it and restarts the TrainClock tick. onPause pauses the clip and stops
 * the tick, onStop also zeroes mNumber, and onDestroy releases the player.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;
import comm.cchong.HealthPlan.TrainClock;

/**
 * Quick slimming exercise in ten leg steps (mTitleID 1 to 10), the twin of the bedtime one: each
 * step plays the counted clip while the arc clock turns once, and the last opens the result screen.
 */
@ContentView(id = R.layout.activity_lose_weight_shuiqian)
@FullScreen
public class LoseWeightTrainExericeActivity extends CCDoctorActivity40 {

    /**
     * Both arrays hold ten entries indexed by mTitleID - 1, so mTitleID must stay within 1 to 10.
     */
    private static final int[] STEP_TEXTS = {R.string.jianfei_tui_1, R.string.jianfei_tui_2, R.string.jianfei_tui_3,
            R.string.jianfei_tui_4, R.string.jianfei_tui_5, R.string.jianfei_tui_6, R.string.jianfei_tui_7,
            R.string.jianfei_tui_8, R.string.jianfei_tui_9, R.string.jianfei_tui_10};
    private static final int[] STEP_IMAGES = {R.drawable.train_lose_weight_tui_1, R.drawable.train_lose_weight_tui_2,
            R.drawable.train_lose_weight_tui_3, R.drawable.train_lose_weight_tui_4, R.drawable.train_lose_weight_tui_5,
            R.drawable.train_lose_weight_tui_6, R.drawable.train_lose_weight_tui_7, R.drawable.train_lose_weight_tui_8,
            R.drawable.train_lose_weight_tui_9, R.drawable.train_lose_weight_tui_10};

    ArcView mClock;
    private ImageView mBall;
    private TextView mTrainTxt;
    /**
     * Nothing in this class sets it. While it is false, updateIndicator keeps Prev and Next
     * invisible.
     */
    boolean mbInit = false;
    MediaPlayer mediaPlayer = null;
    private View mNext;
    private View mPre;
    /**
     * This is the current step, 1 to 10, and it picks the text, image and which arrows show.
     */
    int mTitleID = 1;
    /**
     * onPause sets it to true and onResume sets it back to false.
     */
    boolean mbQuit = false;
    private final TrainClock mTimer = new TrainClock();
    TextView mTimeBack;
    /**
     * This counts whole seconds of the current clip, zeroed by playContent and onStop and restored
     * by onResume.
     */
    int mNumber = 0;
    /**
     * It is created during construction, so it is bound to the main thread's looper.
     */
    Handler mHandler = new ExerciseTickHandler(this);

    /**
     * This equals the clip length: 55 seconds in Chinese, 29 otherwise.
     */
    final int getSndLenth() {
        return TrainClock.countSeconds();
    }

    private void startTimer() {
        // This does nothing while a timer is already running, so callers that need a fresh
        // schedule stop it first.
        mTimer.start(new ExerciseTickTask(this));
    }

    final void stopTimer() {
        mTimer.stop();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBall = (ImageView) findViewById(R.id.cc_ball);
        mClock = (ArcView) findViewById(R.id.arcview_vision);
        mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
        mPre = findViewById(R.id.cc_pre);
        mNext = findViewById(R.id.cc_next);
        mTrainTxt = (TextView) findViewById(R.id.cc_ball_text);
        ((TextView) findViewById(R.id.cc_ball_title)).setText(R.string.cc_train_weight_kuaisujianfei);
        mClock.setDegreeFrom(-90);
        // The end sits one degree past the start, so a thin sliver shows before any tick.
        mClock.setDegreeTo(-89);
        updateStepInfo();
        mPre.setOnClickListener(new ExerciseStepPrevClickListener(this));
        mNext.setOnClickListener(new ExerciseStepNextClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        mbQuit = true;
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        stopTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        mbQuit = false;
        if (mediaPlayer == null) {
            // This Handler is not kept, so the posted runnable cannot be removed by onPause.
            new Handler().postDelayed(new ExerciseCountdownStartRunnable(this), 1000);
        } else {
            // onStop zeroes mNumber, so it is rebuilt from the clip: a pause at 12,345 ms resumes
            // at 12.
            mNumber = mediaPlayer.getCurrentPosition() / 1000;
            mediaPlayer.start();
            startTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
        mNumber = 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Resets the clock and plays the current step's clip, the timer following its seconds. */
    public void playContent() {
        // Returning the arc to its start and stopping any timer lets startTimer schedule a fresh
        // one-second tick for the new clip.
        mClock.setDegreeTo(-89);
        mClock.invalidate();
        mNumber = 0;
        stopTimer();
        updateIndicator();
        if (mediaPlayer != null) {
            // The previous step's player is released before it is replaced.
            mediaPlayer.release();
        }
        mediaPlayer = TrainClock.playCount(this, new ExerciseCompletionListener(this));
        // playCount returns null when the asset can't be opened; the timer then stays stopped and
        // the arc stays at its start.
        if (mediaPlayer != null) {
            startTimer();
        }
    }

    /** Step 1 hides Prev and step 10 hides Next; both stay hidden until the countdown is over. */
    private void updateIndicator() {
        // With mbInit true, step 1 shows only Next, step 10 shows only Prev, and steps 2 to 9 show
        // both.
        mPre.setVisibility(mbInit && mTitleID > 1 ? View.VISIBLE : View.INVISIBLE);
        mNext.setVisibility(mbInit && mTitleID < 10 ? View.VISIBLE : View.INVISIBLE);
    }

    public void updateStepInfo() {
        mBall.setImageResource(STEP_IMAGES[mTitleID - 1]);
        mTrainTxt.setText(STEP_TEXTS[mTitleID - 1]);
        updateIndicator();
    }
}
