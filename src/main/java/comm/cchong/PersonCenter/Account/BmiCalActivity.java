package comm.cchong.PersonCenter.Account;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.PersonCenter.UserPage.ItemValueResponse;
import comm.cchong.user.model.CCUser;

/**
 * The BMI calculator: sex, age, height and weight give the BMI and its evaluation; height, weight
 * and BMI are stored as hand records (of mDate, "y-m-d", or now).
 */
@ContentView(id = R.layout.activity_bmi_cal)
public class BmiCalActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.bmi_male)
	private RadioButton mMaleButton;
	@ViewBinding(id = R.id.bmi_female)
	private RadioButton mFemaleButton;
	@ViewBinding(id = R.id.bmi_age)
	private ValueGallery mAgeGallery;
	@ViewBinding(id = R.id.bmi_height)
	ValueGallery mHeightGallery;
	@ViewBinding(id = R.id.bmi_weight)
	ValueGallery mWeightGallery;
	@ViewBinding(id = R.id.bmi_value)
	TextView mBMIValue;
	@ViewBinding(id = R.id.bmi_content)
	TextView mBMIContent;

	int mAge = 30;
	int mHeight = 170;
	int mWeight = 60;
	boolean mbMale = true;
	String mDate = "";
	float mBmi;
	LocalDataStore helper;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.bmi_calc);
		helper = LocalDataStore.getInstance(this);
		CCUser user = BloodApp.getInstance().getCCUser();
		mbMale = !"female".equals(user.Sex);
		(mbMale ? mMaleButton : mFemaleButton).setChecked(true);
		if (user.Age > 0) {
			mAge = user.Age;
		}
		if (BloodApp.getInstance().isUSUnit()) {
			mHeight = 67;
			mWeight = 132;
		}
		mAgeGallery.setRange(1, 120, mAge);
		mAgeGallery.setOnValueSelectListener(new AgeChangeListener(this));
		mHeightGallery.setRange(30, 250, mHeight);
		mHeightGallery.setOnValueSelectListener(new BmiHeightChangeListener(this));
		mWeightGallery.setRange(2, 300, mWeight);
		mWeightGallery.setOnValueSelectListener(new BmiWeightPickerListener(this));
		findViewById(R.id.bmi_calc).setOnClickListener(new BmiCalcClickListener(this));
		getScheduler().sendOperation(ItemValueResponse.request(user.Username, "stature", new HeightRecordCallback(this)));
		getScheduler().sendOperation(ItemValueResponse.request(user.Username, "weight", new WeightRecordCallback(this)));
	}

	@ClickResponder(idStr = {"bmi_male", "bmi_female"})
	protected void onSexClicked(View view) {
		mbMale = view.getId() == R.id.bmi_male;
		mBMIValue.setVisibility(View.INVISIBLE);
		mBMIContent.setVisibility(View.INVISIBLE);
	}
}
