package comm.cchong.DataRecorder.evaluation;

import android.content.Context;

import comm.cchong.BreathRate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BmiEvaluatorTest {

    @Test
    public void theNormalRangeDependsOnSexAndAge() {
        Context ctx = RuntimeEnvironment.getApplication();
        // A man of 30: normal from 21 to under 26, obese from 31.
        assertEquals(ctx.getString(R.string.cc_data_bmi_1), BmiEvaluator.getBMIResult(ctx, 20.9f, true, 30));
        assertEquals(ctx.getString(R.string.cc_data_bmi_2), BmiEvaluator.getBMIResult(ctx, 21f, true, 30));
        assertEquals(ctx.getString(R.string.cc_data_bmi_3), BmiEvaluator.getBMIResult(ctx, 26f, true, 30));
        assertEquals(ctx.getString(R.string.cc_data_bmi_4), BmiEvaluator.getBMIResult(ctx, 31f, true, 30));
        // A woman of 20: normal from 19 to under 24.
        assertEquals(ctx.getString(R.string.cc_data_bmi_3), BmiEvaluator.getBMIResult(ctx, 24.5f, false, 20));
        // From 65 the range stops moving: 25 to under 30 for a man.
        assertEquals(ctx.getString(R.string.cc_data_bmi_1), BmiEvaluator.getBMIResult(ctx, 24.9f, true, 90));
    }
}
