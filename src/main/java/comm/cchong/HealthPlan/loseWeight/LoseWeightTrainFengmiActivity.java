/*
 * Shows a static advice page: the layout set through the ContentView annotation supplies all the
 * content, and creation only puts a string resource in the title.
 */
package comm.cchong.HealthPlan.loseWeight;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/**
 * Honey slimming page: the advice of the layout under its title.
 */
@ContentView(id = R.layout.activity_lose_weight_fengmi)
public class LoseWeightTrainFengmiActivity extends CCSupportNetworkActivity {

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(getString(R.string.cc_train_weight_fengmijianfei));
    }
}
