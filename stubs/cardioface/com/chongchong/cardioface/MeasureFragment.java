/*
 * Stand-in for the camera measurement library com.chongchong.cardioface (outside code; the camera and
 * flash are a device). Its fragments take their readings from the camera's stand-in, the properties file
 * named by the system property cardioface.input (heartRate, heartRates, oxygen, systolic, diastolic,
 * breathRate, kkk, wave), and hand them to the app's listeners. A missing file or value fails the
 * measurement. With showResult it opens the app's result screen: no app code starts one after a
 * camera measurement.
 */
package com.chongchong.cardioface;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

abstract class MeasureFragment extends Fragment implements View.OnClickListener {
	CardioFaceListener mCb;
	boolean mShowResult;
	TextView mInfo;

	public void setCb(CardioFaceListener cb) {
		mCb = cb;
	}

	/** Reads the values this measurement needs and reports them; throws when one is missing. */
	abstract void measured(Properties input) throws Exception;

	void failed() {
	}

	String guide() {
		return "Cover the back camera and flash with a fingertip, then start.";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		mInfo = new TextView(getActivity());
		mInfo.setText(guide());
		Button start = new Button(getActivity());
		start.setText("Start");
		start.setTag("start");
		start.setOnClickListener(this);
		root.addView(mInfo);
		root.addView(start);
		return root;
	}

	@Override
	public void onClick(View v) {
		String path = System.getProperty("cardioface.input");
		try {
			Properties input = new Properties();
			InputStream in = new FileInputStream(path);
			try {
				input.load(in);
			} finally {
				in.close();
			}
			measured(input);
		} catch (Exception e) {
			mInfo.setText("Measurement failed, please try again.");
			failed();
		}
	}

	static int intValue(Properties input, String key) {
		return Integer.parseInt(input.getProperty(key).trim());
	}

	/** Opens the app's screen of that class name when results are to be shown. */
	Intent resultIntent(String className) {
		return new Intent().setClassName(getActivity(), className);
	}

	void show(Intent intent) {
		if (mShowResult) {
			startActivity(intent);
		}
	}
}
