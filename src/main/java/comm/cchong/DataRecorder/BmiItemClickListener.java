/*
 * Reads the BMI text from the row's own view, so the verdict follows whatever value the row shows,
 * whether entered by hand or worked out.
 */
package comm.cchong.DataRecorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.evaluation.BmiEvaluator;
import comm.cchong.user.model.CCUser;

/**
 * The BMI row: tells the class of the shown BMI for the user's sex and age.
 */
class BmiItemClickListener implements View.OnClickListener {

    final DataRecorderFragment fragment;

    BmiItemClickListener(DataRecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View row) {
        String bmi = ((TextView) row.findViewById(R.id.icon_bmi_txt_2)).getText().toString();
        String message = fragment.getString(R.string.cc_data_none);
        // An empty BMI shows the "none" text. Otherwise the dialog shows the number and, on a new
        // line, BmiEvaluator's result, with any Sex other than "male" passed as not male.
        if (!TextUtils.isEmpty(bmi)) {
            CCUser user = BloodApp.getInstance().getCCUser();
            message = bmi + "\n" + BmiEvaluator.getBMIResult(fragment.getActivity(), Float.parseFloat(bmi), "male".equals(user.Sex), user.Age);
        }
        new DataInfoDialog(fragment.getActivity(), R.string.cc_data_bmi, message).show();
    }
}
