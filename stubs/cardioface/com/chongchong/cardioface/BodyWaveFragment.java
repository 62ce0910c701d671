/* Stand-in for the camera measurement library com.chongchong.cardioface (outside code): the fast check (blood pressure, heart rate, oxygen, KKK, pulse wave and the heart rates for the emotion) by camera. */
package com.chongchong.cardioface;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

public class BodyWaveFragment extends BloodPressureFragment {
	boolean mEmokitMode;
	EmoResultListener mEmoCb;

	public void setEmokitMode(boolean mode) {
		mEmokitMode = mode;
	}

	public void setEmoCb(EmoResultListener cb) {
		mEmoCb = cb;
	}

	@Override
	void measured(Properties input) {
		int high = intValue(input, "systolic");
		int low = intValue(input, "diastolic");
		int rate = intValue(input, "heartRate");
		int oxygen = intValue(input, "oxygen");
		float kkk = Float.parseFloat(input.getProperty("kkk").trim());
		String wave = input.getProperty("wave").trim();
		ArrayList<Integer> rates = new ArrayList<Integer>();
		for (String r : input.getProperty("heartRates", "" + rate).split(",")) {
			if (!TextUtils.isEmpty(r.trim())) {
				rates.add(Integer.valueOf(r.trim()));
			}
		}
		mInfo.setText(high + "/" + low + " mmHg, " + rate + " bpm, " + oxygen + "%");
		mCb.syncResult(high, low, rate, oxygen, kkk, wave);
		if (mEmoCb != null) {
			mEmoCb.syncResult(rates.toString());
		}
		show(resultIntent("comm.cchong.Measure.BodyWaveResultActivity").putExtra("high", high).putExtra("low", low)
				.putExtra("hr", rate).putExtra("average_hr", rate).putExtra("oxygen", oxygen).putExtra("k", kkk)
				.putExtra("wave", new ArrayList<String>(Arrays.asList(wave.split(","))))
				.putExtra("emokit", rates).putExtra("emokitMode", mEmokitMode));
	}
}
