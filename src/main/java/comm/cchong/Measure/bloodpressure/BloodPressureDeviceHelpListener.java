/*
 * Click handler that passes its BloodPressureBTFixActivity, CommonWebViewActivity40 and key–value
 * extras, including the device-help page address under "z5", to NV.o.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class BloodPressureDeviceHelpListener implements View.OnClickListener {
    final BloodPressureBTFixActivity activity;

    BloodPressureDeviceHelpListener(BloodPressureBTFixActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, CommonWebViewActivity40.class, "z666", true, "z5", "http://www.bpapp.example/video/bp_device_help.htm", "z6", "");
    }
}
