/*
 * On click, saves the entered height and weight as hand-entered records dated by the activity's
 * chosen date, sends age and sex to the server with a ProfileSyncCallback, then computes and shows
 * the BMI. It reads and writes the owning BmiCalActivity's fields directly, so the pickers must
 * have set mHeight, mWeight, mAge and mbMale before the click. Under age 6 a not-supported message
 * replaces the value, and above 18 an ideal weight is appended.
 */
package comm.cchong.PersonCenter.Account;

import android.text.TextUtils;
import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.evaluation.BmiEvaluator;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.PersonCenter.Net.Api.ModifyUserInfoOperation;
import comm.cchong.user.model.CCUser;

import java.util.Calendar;

class BmiCalcClickListener implements View.OnClickListener {

	final BmiCalActivity activity;

	BmiCalcClickListener(BmiCalActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Calendar calendar = Calendar.getInstance();
		// mDate is split on hyphens as year, month, day; if it is empty or has fewer than three
		// parts the calendar stays at the current time. Calendar months are zero-based, so parts 7
		// and 4 become month 6, day 4.
		if(!TextUtils.isEmpty(this.activity.mDate)) {
			String[] dateParts = this.activity.mDate.split("-");
			if(dateParts.length >= 3) {
				calendar.set(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]) - 1, Integer.parseInt(dateParts[2]));
			}
		}
		LocalDataStore.writeDataWithExtra(this.activity, "stature", this.activity.mHeight + DataRecorderUnitUtils.getUnit(this.activity, "stature"), "type:hand;", calendar);
		LocalDataStore.writeDataWithExtra(this.activity, "weight", this.activity.mWeight + DataRecorderUnitUtils.getUnit(this.activity, "weight"), "type:hand;", calendar);
		// The profile update is sent before the age and zero checks, so age and sex are synced
		// even when no BMI is shown.
		OperationCallback callback = new ProfileSyncCallback(this, this.activity);
		CCUser user = BloodApp.getInstance().getCCUser();
		String gender = this.activity.mbMale ? "male" : "female";
		ModifyUserInfoOperation operation = new ModifyUserInfoOperation(user.Username, user.Password, "" + this.activity.mAge, gender, callback);
		new OperationSender(this.activity).sendOperation(operation);
		if(this.activity.mAge < 6) {
			this.activity.mBMIValue.setVisibility(View.GONE);
			this.activity.mBMIContent.setVisibility(View.VISIBLE);
			this.activity.mBMIContent.setText(this.activity.getString(R.string.bmi_calc_no_support_six));
			return;
		}
		// Both values pass through the local unit converters; the height is then divided by 100 to
		// give metres for the formula.
		float weight = DataRecorderUnitUtils.getWeightUnitFromLocal(this.activity.mWeight);
		float heightMeters = DataRecorderUnitUtils.getHeightUnitFromLocal(this.activity.mHeight) / 100.0F;
		// A zero or negative picker value skips the BMI and avoids dividing by zero, but the
		// records and server update above have already been written and sent.
		if(this.activity.mWeight <= 0 || this.activity.mHeight <= 0) {
			return;
		}
		// Rounds to two decimals: 70 and 1.75 m give 70 / 3.0625 = 22.857…, times 100 rounds to
		// 2286, so 22.86.
		this.activity.mBmi = ((float)Math.round(100 * (weight / (heightMeters * heightMeters))) / 100);
		this.activity.mBMIValue.setVisibility(View.VISIBLE);
		this.activity.mBMIContent.setVisibility(View.VISIBLE);
		this.activity.mBMIValue.setText("" + this.activity.mBmi);
		LocalDataStore.writeDataWithExtra(this.activity, "bmi", "" + this.activity.mBmi, "type:hand;", calendar);
		String suffix = "";
		if(this.activity.mAge > 18) {
			// ideal weight for the given height: BMI 22.8 for men, 19.2 for women
			if(this.activity.mbMale) {
				String perfectWeightText = "\n" + this.activity.getString(R.string.bmi_calc_your_perfect) + " " + DataRecorderUnitUtils.getWeightUnitForLocal(Math.round(heightMeters * heightMeters * 22.8 * 100.0) / 100.0F);
				if(BloodApp.getInstance().isUSUnit()) {
					suffix = perfectWeightText + "lb";
				}
				else {
					suffix = perfectWeightText + "Kg";
				}
			}
			else {
				// Same two-decimal rounding as the BMI: 1.75 m gives 3.0625 × 19.2 = 58.8 before
				// conversion for display.
				float perfectWeight = Math.round(heightMeters * heightMeters * 19.2 * 100.0) / 100.0F;
				String perfectWeightText = "\n" + this.activity.getString(R.string.bmi_calc_your_perfect) + " " + DataRecorderUnitUtils.getWeightUnitForLocal(perfectWeight);
				if(BloodApp.getInstance().isUSUnit()) {
					suffix = perfectWeightText + "lb";
				}
				else {
					suffix = perfectWeightText + "Kg";
				}
			}
		}
		// The evaluator's verdict always shows; the ideal-weight suffix is empty for age 18 and
		// under.
		this.activity.mBMIContent.setText(BmiEvaluator.getBMIResult(this.activity, this.activity.mBmi, this.activity.mbMale, this.activity.mAge) + suffix);
	}
}
