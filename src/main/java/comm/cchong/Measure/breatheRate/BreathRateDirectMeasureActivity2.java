/*
 * Sound-based counterpart of the direct cardio screen: it hosts BreathRateSoundFragment under the
 * sound title and turns its result display off. Unlike the cardio screen, it attaches no callback.
 */
package comm.cchong.Measure.breatheRate;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * 通过声音直接测量呼吸率页面，测量后不显示结果
 */
@ContentView(id = R.layout.activity_direct_measure_breathrate2)
public class BreathRateDirectMeasureActivity2 extends CCSupportNetworkActivity
{
	private BreathRateSoundFragment fragment;

	@Override
	protected void onContinueCreate(Bundle aSavedInstanceState)
	{
		super.onContinueCreate(aSavedInstanceState);
		setTitle(getResources().getString(R.string.cc_measure_breathrate_title_sound));
		fragment = (BreathRateSoundFragment)getSupportFragmentManager()
				.findFragmentById(R.id.fragment);
		// The show-result flag is the only setting applied, so the fragment must already be
		// attached when onContinueCreate runs.
		fragment.setMbShowResult(false);
	}
}
