/*
 * Runs a timed exercise screen. Each resume counts down 2, 1, 0 on mTimeBack a second apart, then
 * starts a one-second Timer and the background view's wave. The Timer thread only posts what = 1
 * to mHandler, whose updateClock hides the guide and widens the ArcView by 5 degrees per tick.
 * After 72 ticks it stops the timer and the wave, writes "1" under "visionTrain9" and opens the
 * result screen. onPause sets mbQuit, stops the timer and releases the wake lock that onResume
 * takes.
 */
package comm.cchong.HealthPlan.vision;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;
import comm.cchong.HealthPlan.vision.View.VisionTrainTwoObjectTable;

import java.util.Timer;
import java.util.TimerTask;

@ContentView(id = R.layout.activity_vision_two_object_ball)
@FullScreen
public class VisionTrainTwoObjectActivity extends CCDoctorActivity40
{
	VisionTrainTwoObjectTable mBkg;
	TextView mTimeBack;
	
	private int WidthMax;

	/**
	 * Created along with the activity, so the what = 1 messages sent from the Timer thread are
	 * handled on the creating thread's looper.
	 */
	Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    updateClock();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    
	private ArcView mClock;
	private View mGuide;
	/**
	 * The tick count is never reset in this class, so after a pause and resume the count goes on
	 * from where it stopped.
	 */
	private int mNumber = 0;
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;

	/**
	 * Converts dp to pixels, rounding to the nearest whole pixel by adding 0.5 before the cast
	 * truncates: at density 1.5, 15 dp gives 22.5 + 0.5 = 23.
	 */
	public static int dip2px(Context context, float dpValue) {  
	        final float scale = context.getResources().getDisplayMetrics().density;  
	        return (int) (dpValue * scale + 0.5f);  
	}  
	
	/**
	 * The first run comes after 1 s and then one every 1 s. Scheduling a task that is already
	 * scheduled throws IllegalStateException, which is swallowed, so a second call without
	 * stopTimer keeps a single schedule.
	 */
	final void startTimer() {        
        if (null == mTimer) {
            mTimer = new Timer();
        }

        if (null == mTimerTask) {
        	mTimerTask = new TimerTask()
            {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                }
            };
        }

        if (null != mTimer && null != mTimerTask)
            try {
                mTimer.schedule(mTimerTask, 1000, 1000);
            } catch (IllegalStateException ex) {
            }
    }

    /**
     * Both references are dropped so that the next startTimer builds a fresh Timer and task,
     * because cancelled ones cannot be scheduled again.
     */
    private void stopTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
        	mTimerTask.cancel();
        	mTimerTask = null;
        }
    }
	
    @Override
	protected void onContinueCreate(Bundle savedInstanceState) 
	{		        		
        super.onContinueCreate(savedInstanceState);                
        
        mBkg = (VisionTrainTwoObjectTable) findViewById(R.id.cc_bkg);
        mClock = (ArcView) findViewById(R.id.arcview_vision);
        mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
        mGuide = (View) findViewById(R.id.cc_guide);
        
        mClock.setDegreeFrom(-90);
        mClock.setDegreeTo(-90);        
	}
 
	/**
	 * The final countdown step reads this flag, so a countdown posted before a pause does not
	 * start the timer or the wave.
	 */
	boolean mbQuit = false;
	
	@Override
    public void onPause() 
	{
        super.onPause();
        mbQuit = true;
        stopTimer();
        // onResume makes a new lock each time, so releasing it here and dropping the reference
        // pairs each acquire with one release.
        if (mWakeLock != null)
        {
            try 
            {        
            	mWakeLock.release();
            	mWakeLock = null;
            }
            catch (Exception ex)
            {
            	ex.printStackTrace();            	
            }
        }
        
    }

    @Override
    public void onResume() 
    {
        super.onResume();
    	mbQuit = false;
    	
    	// Shows a 2, 1, 0 countdown before the timer and the background wave start
    	Handler handler = new Handler();
        // The nested posts show 2 at 1 s, 1 at 2 s and 0 at 3 s after resume; with the timer's own
        // 1 s delay, the first tick comes about 4 s after resume.
        handler.postDelayed(new Runnable()
        {
			@Override
			public void run() 
			{
				mTimeBack.setText("2");
				Handler handler = new Handler();
		        handler.postDelayed(new Runnable()
				{
					@Override
					public void run() 
					{
						mTimeBack.setText("1");
						Handler handler = new Handler();
				        handler.postDelayed(new Runnable()
						{
							@Override
							public void run() 
							{
								mTimeBack.setText("0");
								if (!mbQuit)
								{
									startTimer();
									mBkg.playWave();
								}
							}        		
				        }, 1000);	
					}        		
		        }, 1000);	
			}        		
        }, 1000);	
                  
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock( PowerManager. FULL_WAKE_LOCK |
                PowerManager. ACQUIRE_CAUSES_WAKEUP , "Locked");
        mWakeLock.acquire();
    }
	
	private PowerManager.WakeLock mWakeLock = null;
	
    public void updateClock()
    {
    	if (mGuide.getVisibility() == View.VISIBLE)
    	{
    		mGuide.setVisibility(View.INVISIBLE);
    	}
    	// Ends on the 73rd tick: ticks 1 to 72 raise mNumber to 72, so the arc's end reaches 5*72
    	// - 90 = 270 degrees, a full 360 degrees from -90.
    	if (mNumber >= 72) 
    	{
    		stopTimer();
    		mBkg.stopWave();
    		LocalDataStore.writeData(this, "visionTrain9", "1");
    		// Finishing before startActivity means pressing back on the result screen does not
    		// return to this exercise; the extras give one coin, type "vision" and id 9.
    		this.finish();
    		Intent intent = new Intent(this, VisionTrainResultActivity.class);
    		intent.putExtra("coin_num", 1);
    		intent.putExtra("train_type", "vision");
    		intent.putExtra("train_id", 9);
			startActivity(intent);
    		
    	}    	 	
    	else {
    		mNumber++;
    		mClock.setDegreeFrom(-90);
    		mClock.setDegreeTo(5*mNumber - 90);            
        	mClock.invalidate();
    	}
    }
}
