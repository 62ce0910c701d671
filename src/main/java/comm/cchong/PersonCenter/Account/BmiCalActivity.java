package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

/**
 * The BMI calculator: sex, age, height and weight give the BMI and its evaluation; height, weight
 * and BMI are stored as hand records (of mDate, "y-m-d", or now).
 */
@ContentView(id = R.layout.activity_bmi_cal)
public class BmiCalActivity extends BodyFormActivity {
	@ViewBinding(id = R.id.bmi_value)
	TextView mBMIValue;
	@ViewBinding(id = R.id.bmi_content)
	TextView mBMIContent;

	String mDate = "";
	float mBmi;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.bmi_calc);
		setUpBodyForm(new AgeChangeListener(this), new BmiHeightChangeListener(this), new BmiWeightPickerListener(this),
				new HeightRecordCallback(this), new WeightRecordCallback(this));
		findViewById(R.id.bmi_calc).setOnClickListener(new BmiCalcClickListener(this));
	}

	@Override
	@ClickResponder(idStr = {"body_male", "body_female"})
	protected void onSexClicked(View view) {
		super.onSexClicked(view);
		mBMIValue.setVisibility(View.INVISIBLE);
		mBMIContent.setVisibility(View.INVISIBLE);
	}
}
