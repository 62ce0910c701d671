/*
 * Runs a timed exercise that animates a cover image over the ball. Each resume counts down 2, 1, 0
 * on mTimeBack a second apart, hides the cover and then starts a one-second Timer. The Timer
 * thread only posts what = 1 to mHandler, whose showBall hides the guide, widens the ArcView by 4
 * degrees per tick and on most ticks starts the show animation on the cover. After 90 ticks it
 * stops the timer, writes "1" under "visionTrain8" and opens the result screen. onPause sets
 * mbQuit, stops the timer and releases the wake lock that onResume takes.
 */
package comm.cchong.HealthPlan.vision;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chongchong.cardioface.camera.views.ArcView;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCDoctorActivity40;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.FullScreen;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

@ContentView(id = R.layout.activity_vision_zayan)
@FullScreen
public class VisionTrainZayanActivity extends CCDoctorActivity40
{
	private ImageView mBall;
	ImageView mBallCover;
	TextView mTimeBack;
	
    /**
     * Made with the activity, so the what = 1 messages posted by the Timer thread run showBall on
     * the creating thread's looper.
     */
    Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1:
                    showBall();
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
	 * Nothing in this class resets this count, so the exercise goes on across a pause and resume
	 * from the same tick.
	 */
	private int mNumber = 0;
	private Timer mTimer = null;
	private TimerTask mTimerTask = null;

	/**
	 * Converts dp to pixels, rounding by adding 0.5 before the cast truncates: at density 3.0, 7.5
	 * dp gives 22.5 + 0.5 = 23.
	 */
	public static int dip2px(Context context, float dpValue) {  
	        final float scale = context.getResources().getDisplayMetrics().density;  
	        return (int) (dpValue * scale + 0.5f);  
	}  
	
	/**
	 * The first run comes after 1 s, then one every 1 s. A repeat schedule of the same task throws
	 * IllegalStateException, which is swallowed, so a second call without stopTimer keeps one
	 * schedule.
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
     * The references are cleared so the next startTimer builds a new Timer and task, because
     * cancelled ones cannot be scheduled again.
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
        
        mBall = (ImageView) findViewById(R.id.cc_ball);
        mBallCover = (ImageView) findViewById(R.id.cc_ball_close);
        mClock = (ArcView) findViewById(R.id.arcview_vision);
        mTimeBack = (TextView) findViewById(R.id.cc_time_dao);
        mGuide = (View) findViewById(R.id.cc_guide);
        
        mClock.setDegreeFrom(-90);
        mClock.setDegreeTo(-90);        
        
        // Both animations are loaded once. The show animation's listener starts the hide
        // animation after a short random pause, and the hide listener takes the cover away.
        mAnimationHide = AnimationUtils.loadAnimation(this, R.anim.anni_hide_fast);
        mAnimationHide.setAnimationListener(new ZayanHideAnimListener(this));
        
        mAnimationShow = AnimationUtils.loadAnimation(this, R.anim.anni_show_fast);
        mAnimationShow.setAnimationListener(new ZayanShowAnimListener(this));        
	}
 
    /**
     * Each animation is loaded once and reused for every blink, and each carries the listener set
     * on it in onContinueCreate.
     */
    Animation mAnimationHide;
    private Animation mAnimationShow;
	
    /**
     * All three callbacks are empty, so an animation using this listener triggers nothing when it
     * starts, repeats or ends.
     */
    class AnimationHideEnd implements Animation.AnimationListener
	{
		@Override
		public void onAnimationEnd(Animation animation) 
		{		
		}

		@Override
		public void onAnimationRepeat(Animation animation) {
		}

		@Override
		public void onAnimationStart(Animation animation) {
		}		
	}
    
    // Once the cover has been shown, hide it again
    class AnimationShowEnd implements Animation.AnimationListener
   	{
   		@Override
   		public void onAnimationEnd(Animation animation) 
   		{		
   			mBallCover.startAnimation(mAnimationHide);
   			
   		}

   		@Override
   		public void onAnimationRepeat(Animation animation) {
   		}

   		@Override
   		public void onAnimationStart(Animation animation) {
   		}		
   	}
	
	/**
	 * The last countdown step reads this flag, so a countdown posted before a pause does not start
	 * the timer.
	 */
	boolean mbQuit = false;
	
	@Override
    public void onPause() 
	{
        super.onPause();
        mbQuit = true;
        stopTimer();
        // onResume makes a new lock each time, so it is released and dropped here to pair each
        // acquire with one release.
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
    	
    	// Shows a 2, 1, 0 countdown before the timer starts
    	Handler handler = new Handler();
        // The posts show 2 at 1 s, 1 at 2 s and 0 at 3 s after resume, and the first tick comes
        // about 1 s after the timer starts.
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
								// The cover is hidden at 0 whether or not mbQuit is set; mbQuit
								// only decides whether the timer starts.
								mBallCover.setVisibility(View.INVISIBLE);
								if (!mbQuit)
								{
									startTimer();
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
	
    /**
     * Runs once per tick; the animations it starts run on mBallCover, not on mBall.
     */
    public void showBall()
    {
    	if (mGuide.getVisibility() == View.VISIBLE)
    	{
    		mGuide.setVisibility(View.INVISIBLE);
    	}
    	// Ends on the 91st tick: ticks 1 to 90 raise mNumber to 90, so the arc's end reaches 4*90
    	// - 90 = 270 degrees, a full 360 degrees from -90.
    	if (mNumber >= 90) 
    	{
    		stopTimer();
    		LocalDataStore.writeData(this, "visionTrain8", "1");
    		// Finishing before startActivity keeps the back button on the result screen from
    		// returning here; the extras give one coin, type "vision" and id 8.
    		this.finish();
    		Intent intent = new Intent(this, VisionTrainResultActivity.class);
    		intent.putExtra("coin_num", 1);
    		intent.putExtra("train_type", "vision");
    		intent.putExtra("train_id", 8);
			startActivity(intent);    		
    	}    	 	
    	else {
    		mNumber++;
    		mClock.setDegreeFrom(-90);
    		mClock.setDegreeTo(4*mNumber - 90);            
        	mClock.invalidate();
        	// Blink the cover in about two of every three ticks
        	Random rand = new Random(System.currentTimeMillis());
        	if (rand.nextInt(3) < 2)
        	{
        		mBallCover.startAnimation(mAnimationShow);
        	}
    	}
    }
}
