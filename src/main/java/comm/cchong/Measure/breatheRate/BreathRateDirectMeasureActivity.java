/*
 * Hosts the camera-based breath-rate fragment under the cardio title. It gives the fragment a
 * CardioCallback bound to this activity and switches the fragment's result display off.
 */
package comm.cchong.Measure.breatheRate;

import android.os.Bundle;

import com.chongchong.cardioface.BreathRateCardioFragment;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * 直接测量呼吸率页面，测量后不显示结果
 */
@ContentView(id = R.layout.activity_direct_measure_breathrate)
public class BreathRateDirectMeasureActivity extends CCSupportNetworkActivity
{
	private BreathRateCardioFragment fragment;

	@Override
	protected void onContinueCreate(Bundle aSavedInstanceState)
	{
		super.onContinueCreate(aSavedInstanceState);
		setTitle(getResources().getString(R.string.cc_measure_breathrate_title_cardio));
		// The cast expects the layout's R.id.fragment to hold a BreathRateCardioFragment; any
		// other fragment type there throws ClassCastException.
		fragment = (BreathRateCardioFragment)getSupportFragmentManager()
				.findFragmentById(R.id.fragment);
		fragment.setCb(new CardioCallback(this));
		fragment.setMbShowResult(false);
	}
}
