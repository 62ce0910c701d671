/*
 * Shows five rows as an accordion: the selected row is expanded to 150 dp and the others are
 * collapsed to 35 dp. Five listener classes set mSelected and call updateItemList, which
 * recomputes the height of every row. Each time the screen resumes, it writes the value "1" under
 * key bloodPressTrain2 through LocalDataStore and reapplies the heights.
 */
package comm.cchong.HealthPlan.bloodPressure;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;

/*
 * @descrip  血压训练功能页面
 * 
 * @file BloodPressTrainZhuyuActivity.java
 * 
 */
@ContentView(id = R.layout.activity_blood_pressuare_zuyu)
public class BloodPressTrainZhuyuActivity extends CCSupportNetworkActivity {

	private boolean mInited = false;

	private View mView1;
	private View mView2;
	private View mView3;
	private View mView4;
	private View mView5;

	/**
	 * Converts dp to pixels, adding 0.5 before truncation so the result is rounded: at density
	 * 2.75, 35 dp gives 96.25 + 0.5 = 96.75, so 96 px, and 150 dp gives 413 px.
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Valid values are 1 to 5, and row 1 starts expanded. Any other value collapses all five rows.
	 */
	int mSelected = 1;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		setTitle(this.getResources().getString(R.string.blood_press_zhuyu_title));

		mView1 = findViewById(R.id.home_row_1);
		mView2 = findViewById(R.id.home_row_2);
		mView3 = findViewById(R.id.home_row_3);
		mView4 = findViewById(R.id.home_row_4);
		mView5 = findViewById(R.id.home_row_5);

		mView1.setOnClickListener(new SelectItem1Listener(this));

		mView2.setOnClickListener(new SelectItem2Listener(this));

		mView3.setOnClickListener(new SelectItem3Listener(this));

		mView4.setOnClickListener(new SelectItem4Listener(this));

		mView5.setOnClickListener(new SelectItem5Listener(this));
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on every resume, not just the first, so the key is rewritten each time.
		LocalDataStore.writeData(this, "bloodPressTrain2", "1");

		updateItemList();
	}

	/**
	 * Changes only the height in each row's existing LayoutParams and assigns them back with
	 * setLayoutParams, so a new layout pass picks up the change.
	 */
	public void updateItemList() {
		ViewGroup.LayoutParams layoutParams = this.mView1.getLayoutParams();
		if (mSelected == 1) {
			layoutParams.height = dip2px(this, 150);
		} else {
			layoutParams.height = dip2px(this, 35);
		}
		mView1.setLayoutParams(layoutParams);

		layoutParams = this.mView2.getLayoutParams();
		if (mSelected == 2) {
			layoutParams.height = dip2px(this, 150);
		} else {
			layoutParams.height = dip2px(this, 35);
		}
		mView2.setLayoutParams(layoutParams);

		layoutParams = this.mView3.getLayoutParams();
		if (mSelected == 3) {
			layoutParams.height = dip2px(this, 150);
		} else {
			layoutParams.height = dip2px(this, 35);
		}
		mView3.setLayoutParams(layoutParams);

		layoutParams = this.mView4.getLayoutParams();
		if (mSelected == 4) {
			layoutParams.height = dip2px(this, 150);
		} else {
			layoutParams.height = dip2px(this, 35);
		}
		mView4.setLayoutParams(layoutParams);

		layoutParams = this.mView5.getLayoutParams();
		if (mSelected == 5) {
			layoutParams.height = dip2px(this, 150);
		} else {
			layoutParams.height = dip2px(this, 35);
		}
		mView5.setLayoutParams(layoutParams);
	}
}
