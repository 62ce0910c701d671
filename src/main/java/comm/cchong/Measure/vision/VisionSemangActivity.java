/*
 * Shows the color-blindness test in VisionSemangFragment, which is declared in the layout. The
 * activity sets the title and a help button, then gives the fragment a SemangCardioFaceCallback
 * bound to this activity. The fragment is looked up after super.onContinueCreate, so the layout is
 * already set when it is found.
 */
package comm.cchong.Measure.vision;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

@ContentView(id = R.layout.activity_vision_semang_direct)
public class VisionSemangActivity extends CCSupportNetworkActivity {
    private VisionSemangFragment fragment;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {

        super.onContinueCreate(savedInstanceState);
        setTitle(getResources().getString(R.string.cc_measure_vision_tab_3));
        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.cc_cardio_base_shuoming),
                new SemangOpenVisionBasedClickListener(this));

        fragment = (VisionSemangFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.setCb(new SemangCardioFaceCallback(this));

    }
}
