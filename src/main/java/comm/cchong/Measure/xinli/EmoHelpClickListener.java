/*
 * Opens a help page in CommonWebViewActivity40 when tapped, picking one of two fixed addresses
 * from whether BloodApp's isRPCUser returns true. Both calls pass the same keys and flag and
 * differ only in the address.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class EmoHelpClickListener implements View.OnClickListener {
    final XinliMeasureActivity activity;

    EmoHelpClickListener(XinliMeasureActivity xinliMeasureActivity) {
        activity = xinliMeasureActivity;
    }

    @Override
    public void onClick(View v) {
        if (BloodApp.getInstance().isRPCUser()) {
            NV.o(activity, CommonWebViewActivity40.class, "z666", true,
                    "z5", "http://www.app-host.example/video/emo_help.htm",
                    "z6", "");
        } else {
            NV.o(activity, CommonWebViewActivity40.class, "z666", true,
                    "z5", "http://www.app-host.example/video/emo_help_en.php",
                    "z6", "");
        }
    }
}
