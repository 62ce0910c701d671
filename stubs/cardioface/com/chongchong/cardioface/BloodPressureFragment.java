/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): blood pressure by camera, shown with the user's calibration. */
package com.chongchong.cardioface;

import android.text.TextUtils;

import java.util.Properties;

public class BloodPressureFragment extends MeasureFragment {
	String mFixStr = "";
	boolean mFixShow = true;

	public void setShowResult(boolean show) {
		mShowResult = show;
	}

	public void setFixStr(String fix) {
		mFixStr = fix;
	}

	public void setFixShow(boolean show) {
		mFixShow = show;
	}

	/** Back is left to the screen: a reading is taken at once, so none is running to cancel. */
	public boolean onBackPressedFragment() {
		return false;
	}

	@Override
	String guide() {
		String guide = super.guide();
		return mFixShow && !TextUtils.isEmpty(mFixStr) ? guide + "\nCalibration: " + mFixStr : guide;
	}

	@Override
	void measured(Properties input) {
		int high = intValue(input, "systolic");
		int low = intValue(input, "diastolic");
		int rate = intValue(input, "heartRate");
		mInfo.setText(high + "/" + low + " mmHg");
		mCb.syncResult(high, low, high + "/" + low);
		show(resultIntent("comm.cchong.Measure.bloodpressure.BloodPressureResultActivity").putExtra("high", high)
				.putExtra("low", low).putExtra("average_hr", rate).putExtra("showFix", mFixShow));
	}
}
