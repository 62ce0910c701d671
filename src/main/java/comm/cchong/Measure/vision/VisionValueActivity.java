/*
 * Shows the eyesight-value fragment as a screen of its own and gives it a ValueSyncCallback as its
 * result callback. It also sends every touch on the window to the listeners registered through
 * registerMyOnTouchListener before normal dispatch.
 */
package comm.cchong.Measure.vision;

import android.os.Bundle;
import android.view.MotionEvent;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

import java.util.ArrayList;

/**
 * The eyesight test on its own screen. Extra "finishFlg" (default true): close once the result is in.
 */
@ContentView(id = R.layout.activity_vision_value_direct)
public class VisionValueActivity extends CCSupportNetworkActivity {
	/**
	 * Filled from the intent's boolean extra, and stays true when the extra is absent.
	 */
	@IntentArgs(key = "finishFlg")
	boolean mbFinishSelf = true;

	/**
	 * Listeners are only ever added, never removed, so each one lives as long as this activity.
	 */
	private ArrayList<TouchEventListener> mTouchListeners = new ArrayList<TouchEventListener>();

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_measure_vision_tab_2));
		getCCSupportActionBar().setNaviBtn(getString(R.string.cc_cardio_base_shuoming), new ValueBasedClickListener(this));
		((VisionValueFragment) getSupportFragmentManager().findFragmentById(R.id.fragment))
				.setCb(new ValueSyncCallback(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every registered listener sees each event, including moves and ups, in registration
		// order, and none can stop it from reaching the views.
		for (TouchEventListener listener : mTouchListeners) {
			listener.onTouch(ev);
		}
		// The result always comes from normal dispatch, so listeners only watch touches and never
		// consume them.
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Adding the same listener twice makes it receive every event twice.
	 */
	public void registerMyOnTouchListener(TouchEventListener listener) {
		mTouchListeners.add(listener);
	}
}
