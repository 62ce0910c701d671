/*
 * Hosts the OxygenFragment declared in its layout and turns off the fragment's own result display.
 * The fragment reports through OxygenDirectSyncListener, which stores the reading and closes this
 * screen.
 */
package comm.cchong.Measure.oxygen;

import android.os.Bundle;

import com.chongchong.cardioface.OxygenFragment;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.activity_hand_input_oxygen)
public class OxygenDirectMeasureActivity extends CCSupportNetworkActivity {
    private OxygenFragment fragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.cc_measure_oxygen_title));
        // The fragment must be declared in the layout under R.id.fragment, or the calls below fail
        // on null.
        fragment = (OxygenFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.setCb(new OxygenDirectSyncListener(this));
        fragment.setMbShowResult(false);
    }
}
