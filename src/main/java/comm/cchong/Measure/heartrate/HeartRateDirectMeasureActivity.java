/*
 * Screen holding one cardio measuring fragment declared in its layout, wired to a
 * HeartRateDirectCallback so a finished reading is stored and the screen closes.
 */
package comm.cchong.Measure.heartrate;

import android.os.Bundle;

import com.chongchong.cardioface.HeartRateFragment;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.activity_hand_input_heartrate)
public class HeartRateDirectMeasureActivity extends CCSupportNetworkActivity {
    private HeartRateFragment fragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle(getResources().getString(R.string.cc_measure_heartrate_title));
        fragment = (HeartRateFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.setCb(new HeartRateDirectCallback(this));
        // Passes false where the pager's phone tab passes true, so the two entry points configure
        // the same fragment differently.
        fragment.setMbShowResult(false);
    }
}
