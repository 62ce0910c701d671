/*
 * Lets the user correct the result by hand. Only after LoginChecker.checkUser passes does it open
 * MeasureFixByHandActivity with the average heart rate and close the result screen; otherwise the
 * tap does nothing here.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.user.LoginChecker;

class FixByHandClickListener implements View.OnClickListener {
    final BodyWaveResultActivity activity;

    FixByHandClickListener(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkUser(activity)) {
            NV.o(activity, MeasureFixByHandActivity.class, "average_hr", activity.nHeartReate_average);
            activity.finish();
        }
    }
}
