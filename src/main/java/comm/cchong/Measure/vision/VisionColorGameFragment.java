/*
 * Runs a 60-second game in which the player finds odd squares on the GameDrawrect view. The start
 * button enables the view, resets TIME and the shared static VisionColorGameData.PASS, and starts
 * two Handler loops. TimeRunnable counts down once a second and PassRunnable shows the level every
 * 100 ms. When time runs out or the level passes 150, either loop sends a message to handlerStop.
 * handlerStop cancels both loops and, for a level from 1 to 150, saves it and opens
 * VisionColorGameResultActivity.
 */
package comm.cchong.Measure.vision;

import android.graphics.Color;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.Random;

public class VisionColorGameFragment extends CCCheckFragment {

	GameDrawrect mViewGame;
	TextView timetext;
	TextView passtext;
    private TextView score;
    private TextView scoretext;
    private boolean ispause = false;

    private View mBtnStart;
    private View mLyPlay;
    View mLyPause;

	/**
	 * When false, handlerStop still saves the level but does not open the result screen;
	 * setMbShowResult sets it.
	 */
	boolean mbShowResult = true;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View root = inflater.inflate(R.layout.fragment_vision_color_game, null);

		return root;		
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Clearing PASS before the stop message is handled means handlerStop's 1..150 check does
		// not store this run.
		VisionColorGameData.PASS = 0;
		
		Message msg = new Message();
		handlerStop.sendMessage(msg);
	}
	
	/**
	 * Seconds left, reset to 60 on view creation and on each start. TimeRunnable decrements before
	 * it displays, so the first tick shows 59.
	 */
	int TIME = 60;
	private TextView time;
	private TextView pass;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        time = (TextView) findViewById(R.id.time);
        pass = (TextView) findViewById(R.id.pass);

		timetext = (TextView) findViewById(R.id.timetext);
		passtext = (TextView) findViewById(R.id.passtext);
		
		mViewGame = (GameDrawrect) findViewById(R.id.game_play);

        mLyPlay = findViewById(R.id.cc_play_state);
        mLyPause = findViewById(R.id.cc_pause_state);
        mBtnStart = findViewById(R.id.startBtn);

        // Idle state: the pause layout is shown, game input is off, and any pending loop ticks are
        // removed, so nothing counts until start is tapped.
        mLyPause.setVisibility(View.VISIBLE);
		mViewGame.setMbEnable(false);
		mViewGame.resetDrawRect();
		TIME = 60;
		VisionColorGameData.PASS = 0;
		timehandler.removeCallbacks(timeunnable);
        passhandler.removeCallbacks(passrunnable);
		
        mBtnStart.setOnClickListener(new View.OnClickListener() {

			@Override
            public void onClick(View v) {
                mViewGame.setMbEnable(true);
				mViewGame.resetDrawRect();
                mLyPlay.setVisibility(View.VISIBLE);
				mLyPause.setVisibility(View.GONE);
				// Removing pending ticks before posting stops a repeated tap from running two
				// copies of each loop, which would make the clock drop two seconds per second.
				timehandler.removeCallbacks(timeunnable);
				passhandler.removeCallbacks(passrunnable);
				TIME = 60;
				VisionColorGameData.PASS = 0;
				// A delay of 0 runs the first tick at once; after that each runnable re-posts
				// itself.
				timehandler.postDelayed(timeunnable, 0);
				passhandler.postDelayed(passrunnable, 0);
            }
        });
	}
	
	Handler timehandler = new Handler();
	Runnable timeunnable =new TimeRunnable();
	
	Handler passhandler = new Handler();
	Runnable passrunnable =new PassRunnable();
	
	// Stops both timers and stores the reached level
	final Handler handlerStop = new Handler() {
		public void handleMessage(Message msg) {
			timehandler.removeCallbacks(timeunnable);
			
			passhandler.removeCallbacks(passrunnable);
			// A level of 0 means nothing was reached or that onDestroy cleared it. PassRunnable
			// clamps the level to 150, so the upper bound always holds for a finished game.
			if(VisionColorGameData.PASS > 0 && VisionColorGameData.PASS <= 150){
				storeCheckData();
				if (mbShowResult) {
					startActivity(new Intent(getActivity(), VisionColorGameResultActivity.class).putExtra("value",
							VisionColorGameData.PASS));
				}
			}
		}
	};
	
	/**
	 * Saves the level as a string under "visonColorGame" with the extra "type:mobile;", then
	 * confirms with a toast. Any exception is swallowed, so a failed write shows no toast.
	 */
	final void storeCheckData() {
    	try {
    		LocalDataStore.writeDataWithExtra(getActivity(), "visonColorGame", "" + VisionColorGameData.PASS,
    		        "type:mobile;");

            Toast.makeText(getActivity(), getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
    	} catch (Exception e) {
    		
		}
    }

	public void setMbShowResult(boolean b) {
		mbShowResult = b;
	}

	/**
	 * Shows the level every 100 ms (GameDrawrect raises it on each odd square found). Past 150 it is
	 * clamped to 150 and both loops stop.
	 */
	class PassRunnable implements Runnable{

		@Override
		public void run() {
			// Example: PASS 151 becomes 150 and a stop message is queued; the label below then
			// shows 150.
			if(VisionColorGameData.PASS > 150){
				VisionColorGameData.PASS = 150;
				Message msg = new Message();
				handlerStop.sendMessage(msg);
			}
			int resultid ;
			Random rand1 = new Random();
			// Below level 100 the label picks red or black at random on each 100 ms tick; from 100
			// on it stays black.
			if(VisionColorGameData.PASS<100){
				resultid = rand1.nextInt(2);
				if(resultid == 1){
					passtext.setTextColor(Color.RED);
				}else{
					passtext.setTextColor(Color.BLACK);
				}
			}else{
				passtext.setTextColor(Color.BLACK);
			}
			pass.setText(VisionColorGameData.PASS + "");
			passhandler.postDelayed(this, 100);
		}
	}

	class TimeRunnable implements Runnable{

		@Override
		public void run() {
			TIME--;
			if(TIME < 0){
				TIME = 0;
				// The stop message is handled after this run re-posts itself below, so
				// handlerStop's removeCallbacks cancels that re-post. Example: TIME 0 becomes -1,
				// is clamped to 0, and 0 is displayed.
				Message msg = new Message();
				handlerStop.sendMessage(msg);
			}
			int resultid;
			Random rand1 = new Random();
			// Under 30 seconds the label is red when the draw is 0 to 5 (6 of 10) and black
			// otherwise. From 30 up it alternates each second: even is black, odd is red.
			if(TIME < 30){
				resultid = rand1.nextInt(10);
				if(resultid > 5){
					timetext.setTextColor(Color.BLACK);
				}else{
					timetext.setTextColor(Color.RED);
				}
			}else{
				if(TIME%2 == 0){
					timetext.setTextColor(Color.BLACK);
				}else{
					timetext.setTextColor(Color.RED);
				}
			}
			time.setText(TIME + "");
			timehandler.postDelayed(this, 1000);
		}
	}
}
