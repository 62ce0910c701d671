/*
 * Runs a staircase vision test in which each of the four direction controls reports an answer
 * index to onClickControlPannel. Three right answers in a row move the level up, and the fourth
 * wrong answer at a level moves it down. Each move keeps the Gallery selection in step through
 * mTableDashu. The test ends when the top level is passed, or when a level is failed that is level
 * 0 or whose next lower level was already passed. At the end the result is stored, handed to the
 * listener and optionally opened in VisionValueResultActivity. onResume restarts the test each
 * time.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

public class VisionValueFragment extends CCCheckFragment {
	static public int MIN_HEIGHT = 30;
	static public int MAX_HEIGHT = 52;
	static public int DEFAULT_MALE_HEIGHT = 35;
	/**
	 * Parallel to mTableDashu by index; both have 23 entries, one per level and per gallery item.
	 */
	public static float[] mTableXiaoshu = new float[] { 1.5f, 1.2f, 1.0f,
			0.8f, 0.6f, 0.5f, 0.4f, 0.3f, 0.25f, 0.2f, 0.15f, 0.12f, 0.1f, 0.08f,
			0.06f, 0.05f, 0.04f, 0.03f, 0.025f, 0.02f, 0.015f, 0.012f, 0.01f };
	public static float[] mTableDashu = new float[] { 5.2f, 5.1f, 5.0f,
			4.9f, 4.8f, 4.7f, 4.6f, 4.5f, 4.4f, 4.3f, 4.2f, 4.1f, 4.0f, 3.9f,
			3.8f, 3.7f, 3.6f, 3.5f, 3.4f, 3.3f, 3.2f, 3.1f, 3.0f };

	/**
	 * Static, so its state is shared by every instance: 0 means untouched, 1 means passed and left
	 * upward, 2 means failed and left downward.
	 */
	public static int[] mScoreList = new int[23]; // 这里判断某个档位是否做过

	/**
	 * Maps a value to its counterpart at the same index by exact float equality, so only exact
	 * table entries match; for example 4.9 gives 0.8, and anything else gives 0.
	 */
	public static float getStringXiaoshu(final float x) {
		for (int i = 0; i < mTableDashu.length; ++i)
			if (x == mTableDashu[i])
				return mTableXiaoshu[i];
		return 0f;
	}

	int nCurStep = 0;
	int nErrStep = 0;

	/**
	 * Clears the shared score marks, both counters and the icon row; it runs before every stored
	 * result and on each resume.
	 */
	private void initData() {
		for (int i = 0; i < mScoreList.length; ++i)
			mScoreList[i] = 0;

		nCurStep = 0;
		nErrStep = 0;

		cleanScoreList();
	}

	final void onClickControlPannel(int nClickView) {
		// An index outside 0..3 is handled exactly like a wrong answer.
		if (nClickView < 0 || nClickView > 3) {
			this.onClickControlPannel_ErrProc();
			return;
		}
		if (!mCheckImg.isRightAnswser(nClickView)) {
			this.onClickControlPannel_ErrProc();
			return;
		}
		// nCurStep is 2 after two right answers in a row, so this right answer is the third at
		// this level.
		if (nCurStep == 2) {
			if (mCheckImg.isTheBossLevel()) {
				// 最后一步了
				this.initData();
				storeData(true);
				onShowResult(true);
				return;
			}

			cleanScoreList();
			mScoreList[mCheckImg.mCurLevel] = 1;

			// 晋级
			mCheckImg.gradeLevel();
			// Entries step by 0.1 from 3.0 at the last index, so the computed index equals the
			// level; for level 7, 10 × 3.7 − 30 = 7.
			mGallery.setSelection((int) (10f * mTableDashu[mTableDashu.length
					- 1 - mCheckImg.mCurLevel])
					- MIN_HEIGHT);

			nCurStep = 0;
			nErrStep = 0;
		} else {
			// nErrStep is not cleared here, so wrong answers keep adding up within a level.
			++nCurStep;
			addToScoreList(true);
			mCheckImg.newStep();
		}
	}

	private void onClickControlPannel_ErrProc() {
		// nErrStep reaches 3 only after three earlier misses, so this branch runs on the fourth
		// wrong answer at a level.
		if (nErrStep >= 3) {
			// 已到最低级，或下一级已通过
			if (mCheckImg.mCurLevel == 0
					|| mScoreList[mCheckImg.mCurLevel - 1] == 1) {
				this.initData();
				storeData(false);
				onShowResult(false);
				return;
			}

			cleanScoreList();
			mScoreList[mCheckImg.mCurLevel] = 2;

			// 降幅
			mCheckImg.reduceLevel();
			mGallery.setSelection((int) (10f * mTableDashu[mTableDashu.length
					- 1 - mCheckImg.mCurLevel])
					- MIN_HEIGHT);

			nCurStep = 0;
			nErrStep = 0;
		} else {
			// A miss breaks the streak, so a promotion needs three right answers in a row again.
			nCurStep = 0;
			addToScoreList(false);
			mCheckImg.newStep();

			++nErrStep;
		}

	}

	/**
	 * bTakeCoin is true after a pass and false after a fail, and it is forwarded to
	 * getResultStrXiaoshu. The result string must parse as a float for the "value" extra that the
	 * result activity reads.
	 */
	private void onShowResult(boolean bTakeCoin) {
		if (null != mCb) {
			mCb.addScore(3);
			mCb.syncResult(0, 0, mCheckImg.getResultStrXiaoshu(bTakeCoin));
		}

		if (mbShowResult) {
			Bundle resb = new Bundle();
			resb.putFloat("value",
					Float.parseFloat(mCheckImg.getResultStrXiaoshu(bTakeCoin)));
			Intent intent = new Intent(getActivity(),
					VisionValueResultActivity.class);
			intent.putExtras(resb);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 清除上面的Activity
			startActivity(intent);
		}
	}

	private void storeData(boolean bResult) {
		// Writes under "visionValue", the same type that
		// VisionValueResultActivity.gotoResultHistory charts.
		LocalDataStore.writeDataWithExtra(getActivity(), "visionValue", mCheckImg.getResultStrXiaoshu(bResult), "type:mobile;");

		Toast.makeText(
				getActivity(),
				getResources().getString(
						R.string.cc_measure_check_data_had_store),
				Toast.LENGTH_SHORT).show();
	}

	protected Gallery mGallery;

	/**
	 * The adapter spans 30..52, which is 23 items matching the tables, and selection index = value
	 * − MIN_HEIGHT; the default 35 selects index 5.
	 */
	protected void initAdapter() {
		ValueScaleAdapter mValueScaleAdapter = new ValueScaleAdapter(
				getActivity(), MIN_HEIGHT, MAX_HEIGHT);

		// 设置选中监听
		mGallery.setOnItemSelectedListener(new ValueSpinnerListener(this,
				mValueScaleAdapter));
		mGallery.setAdapter(mValueScaleAdapter);
		// 设默认值
		mGallery.setSelection(DEFAULT_MALE_HEIGHT - MIN_HEIGHT);
	}

	private ViewGroup mControlPannel;
	public EyeItem mCheckImg;
	public ViewGroup mCheckImgLayout;
	public ViewGroup mImgScoreList;
	private View mBtnUp, mBtnDown, mBtnLeft, mBtnRight, mGuideTxt;
	private TouchEventListener myOnTouchListener;
	GestureDetector gestureDetector;
	private View mRootView;

	@Override
	protected void initView(View fragmentView) {
		mRootView = fragmentView;
		mCheckImg = (EyeItem) findViewById(R.id.vision_value_check_img);
		mCheckImgLayout = (ViewGroup) findViewById(R.id.vision_value_check_img_layout);
		mImgScoreList = (ViewGroup) findViewById(R.id.vision_value_check_score);
		mBtnUp = findViewById(R.id.vision_value2_up);
		mBtnDown = findViewById(R.id.vision_value2_down);
		mBtnLeft = findViewById(R.id.vision_value2_left);
		mBtnRight = findViewById(R.id.vision_value2_right);
		mGuideTxt = findViewById(R.id.guide_info);

		mGallery = (Gallery) findViewById(R.id.level_setting);
		mBtnUp.setOnClickListener(new ValueControlZeroListener(this));
		mBtnDown.setOnClickListener(new ValueControlTwoListener(this));
		mBtnLeft.setOnClickListener(new ValueControlOneListener(this));
		mBtnRight.setOnClickListener(new ValueControlThreeListener(this));

		initAdapter();

		gestureDetector = new GestureBuilder(getActivity(),
				new ValueGestureListener(this)).Buile();

		myOnTouchListener = new ValueTouchListener(this);
		// Touch forwarding is registered only with these two host types; under any other host, no
		// touch listener is registered.
		if (getActivity() instanceof VisionMeasureActivity)
			((VisionMeasureActivity) getActivity())
					.registerMyOnTouchListener(myOnTouchListener);
		else if (getActivity() instanceof VisionValueActivity)
			((VisionValueActivity) getActivity())
					.registerMyOnTouchListener(myOnTouchListener);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		return inflater.inflate(R.layout.fragment_vision_value_measure, null);
	}

	/**
	 * Every resume restarts from the default gallery position with cleared scores.
	 */
	@Override
	public void onResume() {
		super.onResume();

		this.initData();
		mGallery.setSelection(DEFAULT_MALE_HEIGHT - MIN_HEIGHT);
		mCheckImg.resetCheck();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView(view);
		view.invalidate();
	}

	private CardioFaceListener mCb = null; // 把结果返回给Activity

	/**
	 * Each icon is inserted at index 0, so the newest result appears first. LayoutParams sizes and
	 * margins are raw pixels.
	 */
	private void addToScoreList(boolean bOK) {
		ImageView oImage = new ImageView(getActivity());
		if (bOK) {
			oImage.setImageResource(R.drawable.icon_done_green);
		} else {
			oImage.setImageResource(R.drawable.icon_close_red);
		}

		final LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(40,
				40);
		mlp.leftMargin = 10;
		mlp.rightMargin = 10;
		mImgScoreList.addView(oImage, 0, mlp);
	}

	private void cleanScoreList() {
		mImgScoreList.removeAllViews();
	}

	public void setCb(CardioFaceListener mCb) {
		this.mCb = mCb;
	}

	boolean mClickable = true;

	public void setClickable(boolean mClickable) {
		this.mClickable = mClickable;
	}

	/**
	 * When false, the result reaches only mCb and no result screen is opened.
	 */
	private boolean mbShowResult = true;

	public void setMbShowResult(boolean mbShowResult) {
		this.mbShowResult = mbShowResult;
	}

}
