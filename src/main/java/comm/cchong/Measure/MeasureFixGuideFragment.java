/*
 * Fragment form of the same three-page guide. onCreateView inflates the layout, and onViewCreated
 * builds the pager, tabs and dots. Taps and swipes go through onClick and onPageSelected into
 * setCurDot, which keeps mCurrentIndex as the one highlighted position. Unlike the activity, it
 * adds no action-bar button, wires one buy button instead of two, and gives that button
 * NoOpClickListener.
 */
package comm.cchong.Measure;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckNetworkFragment;
import comm.cchong.Common.Utility.LayoutUtils;

import java.util.ArrayList;

public class MeasureFixGuideFragment extends CCCheckNetworkFragment implements OnPageChangeListener, View.OnClickListener{
	private ViewPager mViewPager; // android-support-v4中的滑动组件
	private ArrayList<View> mViews; // 滑动的图片集合
	/**
	 * Always 0..2 after initDots. It holds the index of the only disabled, solid dot, which
	 * setCurDot must reset before it moves.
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

	private ViewPagerAdapter mVpAdapter; // ViewPager适配器
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflating with a null parent means the layout root's own layout parameters are not
		// applied here.
		return inflater.inflate(R.layout.activity_measure_fix_guide, null);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after onCreateView has returned the layout, so the lookups in initView have views
		// to find. initView must come before initData and initDots, which use the fields it sets.
		this.initView();
		this.initData();
		this.initDots();
		view.invalidate();
	}

	private void initData() {
		mViewPager.setOnPageChangeListener(this);
		mViewPager.setAdapter(mVpAdapter);
	}

	private void initDots() {
		// Takes the first three children of this layout as dots; fewer than three children makes
		// getChildAt return null and the loop throw.
		LinearLayout ll = (LinearLayout) findViewById(R.id.ll);
		mDots = new View[3];
		View dot;
		for (int i = 0; i < 3; i++) {
			dot = ll.getChildAt(i);
			mDots[i] = dot;
			mDots[i].setEnabled(true);
			mDots[i].setOnClickListener(this);
			// Stores the page index as an Integer, which onClick casts back.
			mDots[i].setTag(i);
			mDots[i].setBackgroundResource(R.drawable.circle_red_alpha);
		}

		// Page 0 begins as the current page, matching the pager's starting item.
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
		mTextView1.setOnClickListener(new FragmentFirstPageListener(this));
		mTextView2.setOnClickListener(new FragmentSecondPageListener(this));
		mTextView3.setOnClickListener(new FragmentThirdPageListener(this));
		// Uses the host activity as the inflater's context, since the fragment itself is not a
		// Context.
		LayoutInflater mLi = LayoutInflater.from(getActivity());

		mView1 = mLi.inflate(R.layout.view_measure_fix_guide_view01, null);
		mView2 = mLi.inflate(R.layout.view_measure_fix_guide_view02, null);
		mView3 = mLi.inflate(R.layout.view_measure_fix_guide_view03, null);

		mViewPager = (ViewPager) findViewById(R.id.viewpager);

		mViews = new ArrayList<View>();
		mViews.add(mView1);
		mViews.add(mView2);
		mViews.add(mView3);

		// The adapter is given the fragment rather than an activity.
		mVpAdapter = new ViewPagerAdapter(this, mViews);
		mHeaderImg1 = (ImageView) mView1.findViewById(R.id.header_img_1);
		mHeaderImg2 = (ImageView) mView2.findViewById(R.id.header_img_2);
		mHeaderImg3 = (ImageView) mView3.findViewById(R.id.header_img_3);
		LayoutUtils.adjustHeight(mHeaderImg1);
		LayoutUtils.adjustHeight(mHeaderImg2);
		LayoutUtils.adjustHeight(mHeaderImg3);

		mStartBt = (Button) mView3.findViewById(R.id.btn_start_fix);
		mBuyBt = (Button) mView2.findViewById(R.id.btn_buy_device);
		mStartBt.setOnClickListener(new FragmentStartBtFixListener(this));
		mBuyBt.setOnClickListener(new NoOpClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// The tag comes from initDots. setCurrentItem also fires onPageSelected, and setCurDot's
		// equality guard makes the repeated call return early.
		int position = (Integer) v.getTag();
		setCurView(position);
		setCurDot(position);
	}

	@Override
	public void onPageSelected(int position) {
		setCurDot(position);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/**
	 * Skips positions outside 0..2 or equal to the current one. Otherwise it swaps the old and new
	 * dot states, resets all tab icons, and marks the chosen tab. Example from 1 to 0: dot 0 is
	 * disabled and solid, dot 1 is faded, and tab 1 gets its selected icon. mCurrentIndex changes
	 * last because the swap reads the old value.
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
	 * Bound matches the three pages; the indicator update arrives through onPageSelected.
	 */
	final void setCurView(int position) {
		if (position < 0 || position > 2) {
			return;
		}
		mViewPager.setCurrentItem(position);
	}

	
	
}
