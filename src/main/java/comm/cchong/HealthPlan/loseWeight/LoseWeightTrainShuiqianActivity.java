/*
 * Runs a four-step guided session in which each step plays the same audio track while an arc shows
 * elapsed seconds. onStart launches a 2-1-0 countdown whose last runnable sets mbInit and calls
 * playContent. playContent rebuilds the MediaPlayer and a one-second Timer whose ShuiqianTickTask
 * messages mHandler to grow the arc. When the audio ends, ShuiqianCompletionListener advances or
 * finishes the session, and the prev/next listeners change mTitleID and replay. onPause and
 * onResume pause and resume playback, the timer and a screen wake lock.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

@ContentView(id = R.layout.activity_lose_weight_shuiqian)
@FullScreen
public class LoseWeightTrainShuiqianActivity extends CCDoctorActivity40{

    ArcView mClock;
    private ImageView mBall;
    private TextView mTrainTitle;
    private TextView mTrainTxt;

    boolean mbInit = false;
    MediaPlayer mediaPlayer = null;

    private View mNext;
    private View mPre;

    /**
     * Current step, 1 to 4. It picks the texts and image in updateStepInfo and the button
     * visibility in updateIndicator.
     */
    int mTitleID = 1;

    /**
     * Set in onPause and cleared in onStart and onResume; the countdown's end skips playContent
     * while it is true.
     */
    boolean mbQuit = false; //activity status

    private Timer mTimer = null;
    private TimerTask mTimerTask;

    TextView mTimeBack;
    int mNumber = 0;
    private PowerManager.WakeLock mWakeLock = null;

    /**
     * Denominator for the arc angle: after this many ticks the arc spans the full circle. For
     * example, 11 of 55 ticks give 11*360/55-90 = -18.
     */
    final int getSndLenth()
    {
        if (BloodApp.getInstance().isLanguageCN()) {
            return 55;
        }//lenth of sound in seconds
        return  29;
    }

    /**
     * Built while the activity object is constructed on the main thread, so tick messages from the
     * Timer thread are handled where views may change.
     */
    Handler mHandler= new ShuiqianTickHandler(this);

    private void startTimer() {
        if (mTimer == null) {
            mTimer = new Timer();
        }

        if (mTimerTask == null) {
            mTimerTask = new ShuiqianTickTask(this);
        }

        if (mTimer != null && mTimerTask != null) {
            try {
                // First tick one second after start, then one every second. Scheduling a task that
                // is already scheduled throws IllegalStateException, which is swallowed, so a
                // repeated call adds no extra ticks.
                mTimer.schedule(mTimerTask, 1000, 1000);
            } catch (IllegalStateException e) {
            }
        }
    }

    /**
     * Both fields are nulled because a cancelled Timer cannot schedule again; startTimer then
     * builds fresh ones. This stops an old step's ticks from advancing the new arc.
     */
    final void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }


    @Override
    protected void onContinueCreate(Bundle sn) {
        super.onContinueCreate(sn);

        mBall = (ImageView)findViewById(R.id.cc_ball);
        mClock = (ArcView) this.findViewById(R.id.arcview_vision);
        mTimeBack = (TextView) this.findViewById(R.id.cc_time_dao);

        mPre = this.findViewById(R.id.cc_pre);
        mNext = this.findViewById(R.id.cc_next);
        mPre.setVisibility(View.INVISIBLE);

        mTrainTxt = (TextView)findViewById(R.id.cc_ball_text);
        mTrainTitle = (TextView)findViewById(R.id.cc_ball_title);

        mClock.setDegreeFrom(-90);
        mClock.setDegreeTo(-89);

        updateStepInfo();

        mPre.setOnClickListener(new ShuiqianStepPrevClickListener(this));
        mNext.setOnClickListener(new ShuiqianStepNextClickListener(this));

    }

    @Override
    public void onPause() {
        super.onPause();

        // Keeps a countdown still in flight from starting audio when it ends.
        mbQuit = true;

        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        stopTimer();

        if (mWakeLock != null) {//do release lock to make scrren sleep.
            try {
                mWakeLock.release();
                mWakeLock = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A new lock on each resume, paired with the release in onPause; ACQUIRE_CAUSES_WAKEUP
        // also turns the screen on.
        mWakeLock =pm.newWakeLock(
                PowerManager.FULL_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "Locked");
        mWakeLock.acquire();//lock state and keep screen on.

        mbQuit = false;
        if (mediaPlayer != null) {
            // Re-syncs the tick count with the playback position, e.g. 12500 ms gives 12, so the
            // arc resumes where the audio is.
            mNumber = mediaPlayer.getCurrentPosition() / 1000;
            mediaPlayer.start();//resume
            startTimer();
        }

    }

    @Override
    public void onStart() {//bofore show
        super.onStart();

        mbQuit = false;

        // No player means playback never began, so the 2-1-0 countdown runs (again, if an earlier
        // one ended while paused).
        if (mediaPlayer == null) {
            new Handler().postDelayed(
                    new ShuiqianCountdownStartRunnable(this), 1000);
        } else {
            mediaPlayer.start();//resume
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        stopTimer();

        // onResume recomputes mNumber from the player position, so this reset matters only when
        // there is no player.
        mNumber = 0; //set reset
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

    public void playContent() {// 播放音频

        AssetManager assetManager = getAssets(); // 获得assets资源管理器

        mClock.setDegreeTo(-89);
        mClock.invalidate();

        mNumber = 0;
        stopTimer();

        updateIndicator();

        try {
            // Every step plays the same track; only the language chooses the file.
            AssetFileDescriptor assetFileDescriptor = assetManager.openFd(
                    BloodApp.getInstance().isLanguageCN() ? "snd/cc_1234.mp3" : "snd/cc_1234_en.mp3"
            ); // 打开制定文件对应的AssetFileDescriptor对象
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();// 创建MediaPlayer对象
            mediaPlayer.setDataSource(
                    assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength()
            );// 设置要播放的文件
            // The player has already taken the offset and length, so the descriptor is closed
            // before prepare.
            assetFileDescriptor.close();
            mediaPlayer.prepare();// 播放之前先准备
            mediaPlayer.start();// 开始播放

            startTimer();

            mediaPlayer.setOnCompletionListener(new ShuiqianCompletionListener(this));

        } catch (IOException e) {

            e.printStackTrace();

        }
    }

    public void updateIndicator() {
        // Step 1 shows only Next, step 4 only Previous, steps 2 and 3 both; both stay hidden until
        // mbInit is set.
        if (mTitleID < 2) {
            mPre.setVisibility(View.INVISIBLE);
            mNext.setVisibility(View.VISIBLE);
        } else if (mTitleID > 3) {
            mPre.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.INVISIBLE);
        } else {
            mPre.setVisibility(View.VISIBLE);
            mNext.setVisibility(View.VISIBLE);
        }
        if (!mbInit) {//first time, no show
            mPre.setVisibility(View.INVISIBLE);
            mNext.setVisibility(View.INVISIBLE);
        }

        mPre.invalidate();
        mNext.invalidate();
    }

    public void updateStepInfo() {

        // Any other value leaves the texts and image unchanged.
        if (mTitleID == 1) {
            mTrainTitle.setText(getResources().getText(R.string.jianfei_shuiqian_1));
            mBall.setImageResource(R.drawable.train_lose_weight_shuiqian_1);
            mTrainTxt.setText(getResources().getText(R.string.jianfei_shuiqian_content_1));
        } else if (mTitleID == 2) {
            mTrainTitle.setText(getResources().getText(R.string.jianfei_shuiqian_2));
            mBall.setImageResource(R.drawable.train_lose_weight_shuiqian_2);
            mTrainTxt.setText(getResources().getText(R.string.jianfei_shuiqian_content_2));
        } else if (mTitleID == 3) {
            mTrainTitle.setText(getResources().getText(R.string.jianfei_shuiqian_3));
            mBall.setImageResource(R.drawable.train_lose_weight_shuiqian_3);
            mTrainTxt.setText(getResources().getText(R.string.jianfei_shuiqian_content_3));
        } else if (mTitleID == 4) {
            mTrainTitle.setText(getResources().getText(R.string.jianfei_shuiqian_4));
            mBall.setImageResource(R.drawable.train_lose_weight_shuiqian_4);
            mTrainTxt.setText(getResources().getText(R.string.jianfei_shuiqian_content_4));
        }

        mTrainTitle.invalidate();
        mBall.invalidate();
        mTrainTxt.invalidate();

        updateIndicator();

    }
}
