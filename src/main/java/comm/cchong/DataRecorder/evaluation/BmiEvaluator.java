package comm.cchong.DataRecorder.evaluation;

import android.content.Context;

import comm.cchong.BreathRate.R;

/**
 * Names the class of a BMI: under weight, normal, over weight or obese. The normal range is 20-25 for
 * men and 19-24 for women up to 24 years, and moves up one point for each decade of age from 25, up to
 * five points from 65; obese starts five points above the normal range.
 */
public class BmiEvaluator {

    public static String getBMIResult(Context context, float bmi, boolean male, int age) {
        int shift = age < 25 ? 0 : Math.min((age - 15) / 10, 5);
        float low = (male ? 20 : 19) + shift;
        float high = low + 5;
        int result = bmi < low ? R.string.cc_data_bmi_1 : bmi < high ? R.string.cc_data_bmi_2 : bmi < high + 5 ? R.string.cc_data_bmi_3 : R.string.cc_data_bmi_4;
        return context.getString(result);
    }
}
