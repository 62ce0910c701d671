/*
 * Click handler for the fix button. When LoginChecker.checkUser accepts, it passes
 * MeasureFixByHandActivity and the average heart rate under "average_hr" to NV.o, then finishes
 * the result screen.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.Measure.MeasureFixByHandActivity;
import comm.cchong.PersonCenter.user.LoginChecker;

class FixButtonListener implements View.OnClickListener {
    final BloodPressureResultActivity activity;

    FixButtonListener(BloodPressureResultActivity activity) {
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
