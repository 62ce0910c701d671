/*
 * Shows a three-page swipe guide, with a row of three dots and three text tabs above it that mark
 * the current page. A dot or tab tap moves the pager. A swipe arrives in onPageSelected. Both
 * paths end in setCurDot, which keeps mCurrentIndex as the one highlighted position. onCreate must
 * call initView before initData and initDots, because those two read the views and adapter it
 * fills. The inner pages carry buttons that lead to the store page or on to the main screen.
 */
package comm.cchong.Measure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodApp.AppVersion;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.MainPage.MainActivity;

import java.util.ArrayList;

public class MeasureFixGuideActivity extends CCSupportNetworkActivity implements
		OnPageChangeListener, View.OnClickListener {
	private ViewPager mViewPager; // android-support-v4中的滑动组件

	private ArrayList<View> mViews; // 滑动的图片集合

	/**
	 * Always 0..2 after initDots and names the single dot that is disabled and drawn solid;
	 * setCurDot reads it to un-highlight the previous dot.
	 */
	private int mCurrentIndex; // 当前视图

	private View[] mDots; // 圆点图片

	private TextView mTextView1;
	private TextView mTextView2;
	private TextView mTextView3;

	private View mView1;
	private View mView2;
	private View mView3;
	private ImageView mHeaderImg1;
	private ImageView mHeaderImg2;
	private ImageView mHeaderImg3;

	private Button mStartBt;
	private Button mBuyBt;

	private Button mBuyBt2;

	private ViewPagerAdapter mVpAdapter; // ViewPager适配器

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_measure_fix_guide);
		this.setTitle("脉搏波校准介绍");

		// Puts a video icon in the action bar whose taps go to FixHelpClickListener.
		getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video,
				new FixHelpClickListener(this));

		// Order matters: initData sets mVpAdapter and initDots touches mTextView1, both created
		// only in initView, so swapping the calls would hit null fields.
		this.initView();
		this.initData();
		this.initDots();
	}

	private void initData() {
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setAdapter(mVpAdapter);
	}

	private void initDots() {
		// The dots are the first three children of this layout. It needs at least three children,
		// or getChildAt returns null and the loop throws.
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
		mDots = new View[3];
		View dot;
		for (int i = 0; i < 3; i++) {
			dot = ll.getChildAt(i);
			mDots[i] = dot;
			mDots[i].setEnabled(true);
			mDots[i].setOnClickListener(this);
			// The Integer tag is the page index that onClick reads back.
			mDots[i].setTag(i);
			mDots[i].setBackgroundResource(R.drawable.circle_red_alpha);
		}
		// Page 0 starts highlighted, which setCurDot depends on when it resets the old dot on the
		// first change.
		mCurrentIndex = 0;
		mDots[mCurrentIndex].setEnabled(false);
		mDots[mCurrentIndex].setBackgroundResource(R.drawable.circle_red);
		mTextView1.setCompoundDrawablesWithIntrinsicBounds(0,
				R.drawable.yuanlixuanzhong, 0, 0);

	}

	private void initView() {
		mTextView1 = (TextView) findViewById(R.id.measure_fix_text1);
		mTextView2 = (TextView) findViewById(R.id.measure_fix_text2);
		mTextView3 = (TextView) findViewById(R.id.measure_fix_text3);
		mTextView1.setOnClickListener(new FirstPageClickListener(this));
		mTextView2.setOnClickListener(new SecondPageClickListener(this));
		mTextView3.setOnClickListener(new ThirdPageClickListener(this));
		LayoutInflater mLi = LayoutInflater.from(this);

		// Each page is inflated without a parent, so the ViewPagerAdapter decides where the views
		// are attached.
		mView1 = mLi.inflate(R.layout.view_measure_fix_guide_view01, null);
		mView2 = mLi.inflate(R.layout.view_measure_fix_guide_view02, null);
		mView3 = mLi.inflate(R.layout.view_measure_fix_guide_view03, null);

		mViewPager = (ViewPager) findViewById(R.id.viewpager);

		mViews = new ArrayList<View>();
		mViews.add(mView1);
		mViews.add(mView2);
		mViews.add(mView3);

		mVpAdapter = new ViewPagerAdapter(this, mViews);
		mHeaderImg1 = (ImageView) mView1.findViewById(R.id.header_img_1);
		mHeaderImg2 = (ImageView) mView2.findViewById(R.id.header_img_2);
		mHeaderImg3 = (ImageView) mView3.findViewById(R.id.header_img_3);
		// Each page's header image goes through LayoutUtils.adjustHeight.
		LayoutUtils.adjustHeight(mHeaderImg1);
		LayoutUtils.adjustHeight(mHeaderImg2);
		LayoutUtils.adjustHeight(mHeaderImg3);

		mStartBt = (Button) mView3.findViewById(R.id.btn_start_fix);
		mBuyBt = (Button) mView2.findViewById(R.id.btn_buy_device);
		mBuyBt2 = (Button) mView1.findViewById(R.id.btn_buy_device2);
		mStartBt.setOnClickListener(new StartBtFixListener(this));
		mBuyBt.setOnClickListener(new BuyDeviceListener(this));
		mBuyBt2.setOnClickListener(new BuyDeviceAltListener(this));
	}

	@Override
	public void onClick(View v) {
		// Only the dots use this listener. setCurrentItem also fires onPageSelected, so setCurDot
		// may be reached twice, and whichever call runs second returns at its equality guard.
		int position = (Integer) v.getTag();
		setCurView(position);
		setCurDot(position);
	}

	@Override
	public void onPageSelected(int position) {
		// This is the swipe path; it updates only the indicators, because the pager has already
		// moved.
		setCurDot(position);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/**
	 * Returns early when the position is outside 0..2 or is already current. Otherwise it swaps
	 * the dot states, resets all three tab icons to their plain versions, then marks the chosen
	 * tab. Example from 0 to 2: dot 2 is disabled and solid, dot 0 is re-enabled and faded, and
	 * tab 3 gets its selected icon. mCurrentIndex is updated last, because the dot swap still
	 * needs the old value.
	 */
	final void setCurDot(int positon) {
		if (positon < 0 || positon > 2 || mCurrentIndex == positon) {
			return;
		}

		mDots[positon].setEnabled(false);
		mDots[positon].setBackgroundResource(R.drawable.circle_red);
		mDots[mCurrentIndex].setEnabled(true);
		mDots[mCurrentIndex].setBackgroundResource(R.drawable.circle_red_alpha);
		mTextView1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yuanli,
				0, 0);
		mTextView2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lanya,
				0, 0);
		mTextView3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.kaishi,
				0, 0);

		if (positon == 0) {
			mTextView1.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.yuanlixuanzhong, 0, 0);
		} else if (positon == 1) {
			mTextView2.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.lanyaxuanzhong, 0, 0);
		} else if (positon == 2) {
			mTextView3.setCompoundDrawablesWithIntrinsicBounds(0,
					R.drawable.kaishiceliangxuanzhong, 0, 0);
		}

		mCurrentIndex = positon;
	}

	/**
	 * The bound 0..2 matches the three pages added in initView; the dot highlight follows via
	 * onPageSelected or the caller.
	 */
	final void setCurView(int position) {
		if (position < 0 || position > 2) {
			return;
		}
		mViewPager.setCurrentItem(position);
	}

	/**
	 * Stores true under a key built from the short app version, so each version keeps its own
	 * flag. It then opens MainActivity and finishes, so Back does not return to the guide.
	 */
	private void startbutton() {
		PreferenceUtils.set(this.getApplicationContext(), "guide_"
				+ AppVersion.getShortAppVersion(), true);
		Intent intent = new Intent(MeasureFixGuideActivity.this,
				MainActivity.class);
		startActivity(intent);
		this.finish();
	}

	/**
	 * Picks the Chinese or English store page by the app language and opens it in
	 * CommonWebViewActivity40. The URL goes under the "z5" extra and an empty string under "z6".
	 */
	final void buyBP_device() {
		// Go to buy pager
		String url;
		if (BloodApp.getInstance().isLanguageCN()) {
			url = "http://www.bp-helper.example/store/bp.php";
		} else {
			url = "http://www.bp-helper.example/store/bp_en.php";
		}
		NV.o(MeasureFixGuideActivity.this, CommonWebViewActivity40.class,
				"z5", url,
				"z6", "");
	}
}
