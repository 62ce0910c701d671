/*
 * Runs the phone-based breath measurement. A BlowRecorder reports blow start, stop and level
 * changes to this listener, and each callback is forwarded as a message to mHandler, with the
 * level in arg1. onResume builds a fresh recorder and onPause ends it, so recording lives only
 * while the fragment is resumed. A Timer can run a FrameTimerTask every mFrameTime ms, initView
 * loads 35 breath frames, and storeData saves a value under "lungsBreath" through LocalDataStore.
 */
package comm.cchong.Measure.lungsbreathe;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class LungsBreatheFragment extends CCCheckFragment implements
        BlowListener
{
    public static final int DRAW_FLASH = 1;
    /**
     * Holds the frames breath_0 to breath_34 in that order, filled by initView.
     */
    ArrayList<Drawable> mDrawableArray = new ArrayList<Drawable>();
    int mCurImgID = 0;
    int mSkipFrame = 0;

    ImageView mSwingImg;
    SoundWaveView mWaveView;
    private TextView mShowInfo;
    private ImageView mVolumeView;

    /**
     * State codes that also serve as mHandler message codes; startRecordThread puts mRecordState
     * back to STATE_END.
     */
    public static final int STATE_START = 10;
    public static final int STATE_END = 11;
    public static final int STATE_LEVEL_CHANGE = 12;

    /**
     * Frame timer period in ms; 83 gives about 12 runs per second.
     */
    public int mFrameTime = 83;

    public int mRecordState;

    public int mRecordValue;
    public int mVoiceLevel;
    public int mDelayCount;

    BlowRecorder mRecord = null;

    Timer mTimer = null;
    private TimerTask mTimerTask = null;

    boolean mbShowResult = false;

    CardioFaceListener mCb = null;

    /**
     * Creates the timer and task only when they are missing, then schedules the first run after 5
     * ms and repeats every mFrameTime ms. Scheduling an already scheduled or cancelled task throws
     * IllegalStateException, which is swallowed, so a second call without stopTimer leaves the
     * running schedule as it is.
     */
    final void startTimer()
    {
        if (mTimer == null)
        {
            mTimer = new Timer();
        }
        if (mTimerTask == null)
        {
            mTimerTask = new FrameTimerTask(this);
        }
        if (mTimer == null || mTimerTask == null)
        {
            return;
        }
        try
        {
            mTimer.schedule(mTimerTask, 5, mFrameTime);
        }
        catch (IllegalStateException e)
        {

        }
    }

    /**
     * Cancels and drops both objects. A cancelled Timer or TimerTask can't be scheduled again, so
     * nulling them lets the next startTimer build new ones.
     */
    final void stopTimer()
    {
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null)
        {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    /**
     * Receives the recorder callbacks as messages, so they are handled on this handler's looper
     * thread instead of the thread that called the listener.
     */
    public Handler mHandler = new MeasureHandler(this);

    @Override
    public void onStartBlow()
    {
        mHandler.sendEmptyMessage(STATE_START);
    }

    @Override
    public void onStopBlow(int middleLevel)
    {
        // arg1 carries the level; arg2 is unused and set to 0.
        mHandler.obtainMessage(STATE_END, middleLevel, 0).sendToTarget();
    }

    @Override
    public void onLevelChange(int middleLevel)
    {
        mHandler.obtainMessage(STATE_LEVEL_CHANGE, middleLevel, 0)
                .sendToTarget();
    }

    final void storeData(int bps)
    {
        // The value is stored as its decimal string, for example 3200 becomes "3200", tagged with
        // the mobile type extra.
        LocalDataStore.writeDataWithExtra(getActivity(), "lungsBreath",
                "" + bps, "type:mobile;");
    }

    @Override
    protected void initView(View root)
    {
        super.initView(root);

        mSwingImg = (ImageView) this.findViewById(R.id.lungs_swing);

        mShowInfo = (TextView) this.findViewById(R.id.show_text_info);

        mVolumeView = (ImageView) this.findViewById(R.id.lungs_volume);

        mWaveView = (SoundWaveView) this.findViewById(R.id.wave);

        // The bound is inclusive, so there are 35 frames. Each name must exist as a drawable,
        // because getIdentifier returns 0 for a missing name and getDrawable(0) throws.
        for (int i = 0; i <= 34; i++)
        {
            String filename = "breath_" + i;
            int mImgID = this.getResources().getIdentifier(filename,
                    "drawable", this.getActivity().getPackageName());
            mDrawableArray.add(this.getResources().getDrawable(mImgID));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.fragment_lungs_measure, null);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        view.invalidate();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        stopRecordThread();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        startRecordThread();

        // Stops any timer left from before, so the frame task is idle until something calls
        // startTimer again.
        stopTimer();
    }

    public void startRecordThread()
    {
        // Ends the old recorder first, so only one recorder is listening and mRecord is null for
        // the check below.
        stopRecordThread();

        if (mRecord == null)
        {
            mRecord = new BlowRecorder(this);
            // TouchListener runs 300 ms after the new recorder is created.
            new Handler().postDelayed(new TouchListener(this), 300);
        }

        mRecordValue = 0;
        mRecordState = STATE_END;
    }

    public void stopRecordThread()
    {
        if (mRecord != null)
        {
            // The recorder is told to end before the reference is dropped, so the next
            // startRecordThread starts from null.
            mRecord.end();
            mRecord = null;
        }
    }

    public void setVolumeView(int realLevel)
    {

    }

    public void setCb(CardioFaceListener cb)
    {
        this.mCb = cb;
    }

    public void setMbShowResult(boolean mbShowResult)
    {
        this.mbShowResult = mbShowResult;
    }
}
