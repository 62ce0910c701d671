/*
 * Shows the body mass index passed in the "rate" extra as a two-decimal number with a category
 * label. When the screen starts, a marker view slides along a scale to the index's position. The
 * scale has seven equal bands that match the thresholds in getResultTxt, and the marker's left
 * margin is animated from a small inset to the computed offset. Both buttons leave the screen
 * through onBackPressed.
 */
package comm.cchong.Measure.stature;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;

import java.text.DecimalFormat;

public class WeightResultActivity extends CCSupportNetworkActivity {

	/**
	 * Converts dp to pixels by adding 0.5 and truncating. Example: 10 dp at density 1.5 gives
	 * 15.5, which becomes 15.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Holds the index from the "rate" extra. It is 22 only until onContinueCreate replaces it, and
	 * 0 if the extra is missing.
	 */
	private float oxygen = 22;
	private TextView mBpmText;
	View mHeartView;
	private View mBtnRemeasure;
	private View mBtnStore;
	private TextView mResultTxt;

	public String getResultTxt(float oxygen) {
		// Each upper bound is exclusive: exactly 24 falls in the third category, not the second.
		if (oxygen < 18.5) {
			return "偏瘦";
		} else if (oxygen < 24) {
			return "正常";
		} else if (oxygen < 27.9) {
			return "超重";
		} else if (oxygen < 29.9) {
			return "偏胖";
		} else if (oxygen < 34.9) {
			return "肥胖";
		} else if (oxygen < 40) {
			return "重度肥胖";
		} else {
			return "极度肥胖";
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setContentView(R.layout.activity_result_weight);
		this.setTitle("身高体重分析结果");

		Intent intent = getIntent();
		// Falls back to 0 when the extra is absent, which lands in the first category.
		oxygen = intent.getFloatExtra("rate", 0);

		mHeartView = this.findViewById(R.id.heart);

		mBpmText = (TextView) findViewById(R.id.bmp_info);

		mBtnRemeasure = findViewById(R.id.btn_remeasure);
		mBtnStore = findViewById(R.id.btn_store);

		mResultTxt = (TextView) findViewById(R.id.result_txt);

		// This pattern prints no integer digit below 1, so 0 shows as .00 and 22.5 as 22.50.
		DecimalFormat df = new DecimalFormat(".00");

		mBpmText.setText(df.format(oxygen));
		mResultTxt.setText(this.getResultTxt(oxygen));

		Typeface typeFace = Typeface.createFromAsset(getAssets(),
				"fonts/digital.ttf");
		mBpmText.setTypeface(typeFace);

		mBtnRemeasure.setOnClickListener(new ResultBackClickListener(this));
		mBtnStore.setOnClickListener(new ResultStoreClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// ValueAnimator exists only from API 11 on, so older devices leave the marker where it is.
		if (android.os.Build.VERSION.SDK_INT >= 11) {
			// Left inset for the marker, clamped at zero on low-density screens.
			int margin = dip2px(this, 10) - 18;
			if (margin < 0) {
				margin = 0;
			}
			// The scale width is the display width minus 20 dp.
			int total = this.getWindowManager().getDefaultDisplay().getWidth()
					- dip2px(this, 20);

			// 体质指数(BMI) =体重(kg)÷身高^2(m)
			// 每个分级占刻度的七分之一

			float end = 0;
			// Each band spans total/7 pixels, and each divisor is seven times the band's index
			// width: 18.5 × 7 = 129.5 here, and (24 − 18.5) × 7 = 38.5 in the next band. Example:
			// with total 700 and index 22, end = 700/7 + 3.5 × 700 / 38.5 ≈ 100 + 63.6 = 163.6.
			if (oxygen < 18.5) {
				end = oxygen * total / 129.5f;
			} else if (oxygen < 24) {
				end = total / 7 + (oxygen - 18.5f) * total / 38.5f;
			} else if (oxygen < 27.9) {
				end = total * 2 / 7 + (oxygen - 24f) * total / 27.299997f;
			} else if (oxygen < 29.9) {
				end = total * 3 / 7 + (oxygen - 27.9f) * total / 14;
			} else if (oxygen < 34.9) {
				end = total * 4 / 7 + (oxygen - 29.9f) * total / 35.000015f;
			} else if (oxygen < 40) {
				end = total * 5 / 7 + (oxygen - 34.9f) * total / 35.69999f;
			} else {
				// The last band's divisor, 140, is 20 × 7, so this band runs from 40 to 60 before
				// the clamp below applies.
				end = total * 6 / 7 + (oxygen - 40f) * total / 140;
			}

			end += margin;
			// Stops the marker from running past the right end of the scale.
			if (end > total + dip2px(this, 10)) {
				end = (total + dip2px(this, 10));
			}

			// The float end is truncated to an int for the animator.
			ValueAnimator weightAnimation = ValueAnimator.ofInt(
					(int) margin, (int) end);
			weightAnimation.addUpdateListener(new HeartAnimatorUpdateListener(this));
			weightAnimation.setDuration(1500);
			weightAnimation.start();
		}
	}
}
