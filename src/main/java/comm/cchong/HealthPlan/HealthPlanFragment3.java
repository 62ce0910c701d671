/*
 * Hosts a daily health-plan screen. It picks a Chinese or English layout, wires each training,
 * history, diet and video entry to its own click listener holding this fragment, and shows flags
 * for trainings not yet done today next to today's step count. onViewCreated runs initView, which
 * fills the view fields and the step-counter references. onResume then reads per-day records from
 * LocalDataStore to toggle the flags, refreshes the step numbers, bar and banner ad, and plays a
 * count-up animation. A step-change broadcast repeats the refresh without the animation.
 */
package comm.cchong.HealthPlan;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.DailyStepData;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Widget.CYNumberSwitcherRed;
import comm.cchong.Common.Widget.CYNumberSwitcherRedSmall;
import comm.cchong.Common.Widget.SpringProgressView;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.BroadcastResponder;
import comm.cchong.data.model.TitleAdItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class HealthPlanFragment3 extends CCCheckFragment{

	/**
	 * Reminder flags, one per training; each stays visible until that training's record for today
	 * shows it done, and onResume then hides it.
	 */
	private View mBPFlgView1;
	private View mBPFlgView2;
	private View mWeightFlgView1;
	private View mWeightFlgView2;
	private View mVisionFlgView1;
	private View mVisionFlgView2;
	private View mVisionFlgView3;
	private View mVisionFlgView4;
	private View mVisionFlgView5;
	private View mVisionFlgView6;
	private View mVisionFlgView7;
	private View mVisionFlgView8;
	private View mVisionFlgView9;
	private View mListenFlgView1;
	private View mListenFlgView2;
	private View mListenFlgView3;
	private View mListenFlgView4;
	private View mListenFlgView5;
	private TextView mVideoPlan;
	/**
	 * Today's step record, fetched once in initView; every refresh reads getStep from this same
	 * object.
	 */
	private DailyStepData mDailyData;
	private CYNumberSwitcherRed mStepNum;
	private CYNumberSwitcherRedSmall mDistanceNum;
	private CYNumberSwitcherRedSmall mCalariesNum;
	private StepCounterManager mPedometerManager;
	SpringProgressView mStepBar;

	/**
	 * Formats the current time as year-month-day with zero-padded month and day, in the default
	 * time zone, giving the day key for per-day records.
	 */
	private String getCurrentDate() {
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(d);
	}

	/**
	 * True only if today's value for key is non-empty and parses to a positive integer, so "0" or
	 * an empty value counts as not done. A non-numeric value makes parseInt throw
	 * NumberFormatException, which onResume's catch swallows, leaving the later flags unchanged.
	 */
	private boolean hasDoneToday(String key) {
		String date = getCurrentDate();
		String v = LocalDataStore.getInstance(getActivity()).getTijianItemByDay(date, key).getValue();
		return !TextUtils.isEmpty(v) && Integer.parseInt(v) > 0;

	}

	/**
	 * Needs initView to have set the manager, today's data and the number views first; otherwise
	 * the first dereference throws NullPointerException.
	 */
	private void updateStepInfo() {
		int stepCount = mDailyData.getStep();
		mStepNum.setNumber(stepCount);
		// step length in meters: 40% of the body height in centimeters
		float stepLength = 0.4f * mPedometerManager.getHeight(getActivity()) / 100;
		// Worked example: a height of 170 gives 0.68 m per step, so 2,500 steps show 1,700 m; the
		// int cast drops any fractional meters.
		mDistanceNum.setNumber((int) (stepCount * stepLength));
		mCalariesNum.setNumber(mPedometerManager.getCalories(stepCount, getActivity()));
		// The bar's maximum is a fixed 5000 steps, whatever the count passed next.
		mStepBar.setMaxCount(5000);
		mStepBar.setCurrentCount(stepCount);
		// A new ad request is built on every refresh, so each resume and each step broadcast loads
		// the banner again; the view with id adView must be an AdView or the cast throws.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

	}

	/**
	 * Builds three share texts: a short line for SMS, the promotional text, and that text with the
	 * download link appended. They go to the share dialog together with the list of share targets.
	 */
	protected void gotoShareApp(View view) {

		String content = "Suggest an application [ iCare Health Monitor ], without peripherals, direct measurement of blood pressure, heart rate, blood oxygen, vision using a mobile phone.\r\n"
				+ getString(R.string.cc_measure_result_share_try) + "\n #iCareHealthMonitor# @SampleVitals\r\n";

		String downloadLink = getString(R.string.cc_measure_result_share_download_link) + "http://www.healthapp.example/share_en.php";

		String content_sms = getString(R.string.share) + " " + getString(R.string.app_name);

		CChongShareDialogEn dialog = new CChongShareDialogEn();
		dialog.setData(getActivity());
		dialog.setDauInfo(content_sms, content, content + downloadLink);
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");

		// Lists installed activities that accept a plain-text ACTION_SEND; flags 0 applies no
		// extra filter, and the dialog offers these as targets.
		List<ResolveInfo> resolveInfo = getActivity().getPackageManager().queryIntentActivities(intent, 0);
		dialog.setResolveData(resolveInfo);

		// Shown through the base class under the tag "DAUshare".
		showDialog(dialog, "DAUshare");
	}

	/**
	 * All lookups and listeners sit in one try block. Any exception, such as calling
	 * setOnClickListener on an id the current layout lacks, stops the remaining wiring and is
	 * swallowed. Fields assigned after that point stay null.
	 */
	@Override
	protected void initView(View root) {
		super.initView(root);
		try {
		findViewById(R.id.cc_title_buy).setOnClickListener(new UpgradeClickListener(this));
		findViewById(R.id.cc_title_share).setOnClickListener(new ShareAppClickListener(this));
		// Title Ad
		if (!BloodApp.getInstance().getCCTitleAd().isEmpty()) {
			View titleAd = findViewById(R.id.cc_title_ad);
			WebImageView icon = (WebImageView) findViewById(R.id.cc_title_ad_icon);
			// Picks one ad uniformly; with three items the index is 0, 1 or 2.
			Random r = new Random(System.currentTimeMillis());
			int index = r.nextInt(BloodApp.getInstance().getCCTitleAd().size());
			TitleAdItem item = BloodApp.getInstance().getCCTitleAd().get(index);
			titleAd.setVisibility(View.VISIBLE);
			titleAd.setOnClickListener(new AdClickListener(this, item));
			icon.setImageURL(item.Icon, getActivity());
		}
		mVisionFlgView1 = findViewById(R.id.train_flg_vision_1);
		mVisionFlgView2 = findViewById(R.id.train_flg_vision_2);
		mVisionFlgView3 = findViewById(R.id.train_flg_vision_3);
		mVisionFlgView4 = findViewById(R.id.train_flg_vision_4);
		mVisionFlgView5 = findViewById(R.id.train_flg_vision_5);
		mVisionFlgView6 = findViewById(R.id.train_flg_vision_6);
		mVisionFlgView7 = findViewById(R.id.train_flg_vision_7);
		mVisionFlgView8 = findViewById(R.id.train_flg_vision_8);
		mVisionFlgView9 = findViewById(R.id.train_flg_vision_9);
		findViewById(R.id.random_move).setOnClickListener(new VisionTrainRandomBallClickListener(this));
		findViewById(R.id.up_down).setOnClickListener(new VisionTrainUpDownBallClickListener(this));
		findViewById(R.id.left_right).setOnClickListener(new VisionTrainLeftRightBallClickListener(this));
		findViewById(R.id.two_object).setOnClickListener(new VisionTrainTwoObjectClickListener(this));
		findViewById(R.id.circle_focus).setOnClickListener(new VisionTrainFocusClickListener(this));
		findViewById(R.id.blind_move).setOnClickListener(new VisionTrainBlindMoveClickListener(this));
		findViewById(R.id.zayan).setOnClickListener(new VisionTrainZayanClickListener(this));
		findViewById(R.id.close_two_eye).setOnClickListener(new VisionTrainCloseTwoEyeClickListener(this));
		findViewById(R.id.yanbaojiancao).setOnClickListener(new VisionTrainExerciseClickListener(this));
		findViewById(R.id.vision_fenxi).setOnClickListener(new VisionPlanHistoryClickListener(this));
		findViewById(R.id.vision_food).setOnClickListener(new VisionDietNewsClickListener(this));
		findViewById(R.id.vision_video).setOnClickListener(new VisionVideoClickListener(this));
        mListenFlgView1 = findViewById(R.id.train_flg_listen_1);
        mListenFlgView2 = findViewById(R.id.train_flg_listen_2);
        mListenFlgView3 = findViewById(R.id.train_flg_listen_3);
        mListenFlgView4 = findViewById(R.id.train_flg_listen_4);
        mListenFlgView5 = findViewById(R.id.train_flg_listen_5);
        findViewById(R.id.nieerlang).setOnClickListener(new ListenTrainStep1ClickListener(this));
        findViewById(R.id.nieerping).setOnClickListener(new ListenTrainStep2ClickListener(this));
        findViewById(R.id.songerlang).setOnClickListener(new ListenTrainStep3ClickListener(this));
        findViewById(R.id.ningertuo).setOnClickListener(new ListenTrainStep4ClickListener(this));
        findViewById(R.id.laerlang).setOnClickListener(new ListenTrainStep5ClickListener(this));
        findViewById(R.id.listen_fenxi).setOnClickListener(new ListenPlanHistoryClickListener(this));
        findViewById(R.id.listen_food).setOnClickListener(new ListenDietNewsClickListener(this));
        findViewById(R.id.listen_video).setOnClickListener(new ListenVideoClickListener(this));

        mWeightFlgView1 = findViewById(R.id.train_flg_weight_1);
        mWeightFlgView2 = findViewById(R.id.train_flg_weight_2);
        findViewById(R.id.kuaisujianfei).setOnClickListener(new LoseWeightTrainClickListener(this));
        findViewById(R.id.shuiqianjianfei).setOnClickListener(new LoseWeightShuiqianClickListener(this));
        findViewById(R.id.fengmijianfei).setOnClickListener(new LoseWeightFengmiClickListener(this));
        findViewById(R.id.weight_fenxi).setOnClickListener(new LoseWeightPlanHistoryClickListener(this));
        findViewById(R.id.weight_food).setOnClickListener(new WeightDietNewsClickListener(this));
        findViewById(R.id.weight_video).setOnClickListener(new WeightControlVideoClickListener(this));

        mBPFlgView1 = findViewById(R.id.train_flg_bp_1);
        mBPFlgView2 = findViewById(R.id.train_flg_bp_2);
        findViewById(R.id.jiangyacao).setOnClickListener(new BloodPressTrainClickListener(this));
        findViewById(R.id.zhuyu).setOnClickListener(new BloodPressZhuyuClickListener(this));
        findViewById(R.id.tea).setOnClickListener(new BloodPressTeaClickListener(this));
        findViewById(R.id.bp_fenxi).setOnClickListener(new BpHistoryClickListener(this));
        findViewById(R.id.bp_food).setOnClickListener(new BpDietClickListener(this));
        findViewById(R.id.bp_video).setOnClickListener(new BpVideoClickListener(this));
        findViewById(R.id.yiyuzheng).setOnClickListener(new YiyuzhengTrainClickListener(this));
        findViewById(R.id.zibizheng).setOnClickListener(new ZibizhengTrainClickListener(this));
        findViewById(R.id.kangya).setOnClickListener(new KangyaTrainClickListener(this));
        findViewById(R.id.xinli_fenxi).setOnClickListener(new XinliHistoryClickListener(this));
        findViewById(R.id.xinli_food).setOnClickListener(new XinliDietNewsClickListener(this));
        findViewById(R.id.xinli_video).setOnClickListener(new XinliVideoClickListener(this));
		mVideoPlan = (TextView) findViewById(R.id.video_plan);
		// Only for Chinese is the video-plan text replaced with the workout-video string;
		// otherwise the layout's own text stays.
		if(BloodApp.getInstance().isLanguageCN()){
			mVideoPlan.setText(getString(R.string.workout_video));
		}
		mVideoPlan.setOnClickListener(new HealthPlanWebClickListener(this));
		
		// These must be set here, because onResume, which runs after onViewCreated, calls
		// updateStepInfo on them.
		mPedometerManager = StepCounterManager.sharedInstance();
		mDailyData = mPedometerManager.getDataToday();
		mStepNum = (CYNumberSwitcherRed) findViewById(R.id.step_numbers);
		mCalariesNum = (CYNumberSwitcherRedSmall) findViewById(R.id.step_calories);
		mDistanceNum = (CYNumberSwitcherRedSmall) findViewById(R.id.step_meter);
		mStepBar = (SpringProgressView) findViewById(R.id.step_bar);
		findViewById(R.id.step_ly).setOnClickListener(new PedometerClickListener(this));
		}
		catch(Exception e){
			
		}

	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// The view returned by the base class is discarded. Inflating with a null parent means the
		// layout root's XML layout params are not applied during inflation.
		return BloodApp.getInstance().isLanguageCN() ? inflater.inflate(R.layout.fragment_health_plan3, null):inflater.inflate(R.layout.fragment_health_plan_en, null);
	}

	@Override
	public void onResume() {
		// Re-reads today's records on every resume, so a training finished in another screen hides
		// its flag on return.
		super.onResume();
		try {
			// INVISIBLE rather than GONE keeps the flag's space, so the row does not shift once a
			// training is done.
			mVisionFlgView1.setVisibility(hasDoneToday("visionTrain1") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView2.setVisibility(hasDoneToday("visionTrain2") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView3.setVisibility(hasDoneToday("visionTrain3") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView4.setVisibility(hasDoneToday("visionTrain4") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView5.setVisibility(hasDoneToday("visionTrain5") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView6.setVisibility(hasDoneToday("visionTrain6") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView7.setVisibility(hasDoneToday("visionTrain7") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView8.setVisibility(hasDoneToday("visionTrain8") ? View.INVISIBLE : View.VISIBLE);
			mVisionFlgView9.setVisibility(hasDoneToday("visionTrain9") ? View.INVISIBLE : View.VISIBLE);	
			mListenFlgView1.setVisibility(hasDoneToday("listenTrain1") ? View.INVISIBLE : View.VISIBLE);
			mListenFlgView2.setVisibility(hasDoneToday("listenTrain2") ? View.INVISIBLE : View.VISIBLE);
			mListenFlgView3.setVisibility(hasDoneToday("listenTrain3") ? View.INVISIBLE : View.VISIBLE);
			mListenFlgView4.setVisibility(hasDoneToday("listenTrain4") ? View.INVISIBLE : View.VISIBLE);
			mListenFlgView5.setVisibility(hasDoneToday("listenTrain5") ? View.INVISIBLE : View.VISIBLE);
			mWeightFlgView1.setVisibility(hasDoneToday("weightTrain1") ? View.INVISIBLE : View.VISIBLE);
			mWeightFlgView2.setVisibility(hasDoneToday("weightTrain2") ? View.INVISIBLE : View.VISIBLE);
			mBPFlgView1.setVisibility(hasDoneToday("bloodPressTrain1") ? View.INVISIBLE : View.VISIBLE);
			mBPFlgView2.setVisibility(hasDoneToday("bloodPressTrain2") ? View.INVISIBLE : View.VISIBLE);
			// update step count
			updateStepInfo();
			// Any exception above skips the remaining steps, including this animation.
			showFlash();
		   }
		catch (Exception e) {
			
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView's lookups need the view created just before this call.
		initView(view);

		view.invalidate();
	}

	/**
	 * For a non-empty url, shows its text in a custom long toast centered near the bottom; a null
	 * or empty url shows nothing. The offset is 20 times margin1, for example 160 px when margin1
	 * is 8 px.
	 */
	public void showAdWhenGoto(String url) {
		if (!TextUtils.isEmpty(url)) {
			View layout = getActivity().getLayoutInflater().inflate(R.layout.view_ad_guide, null);
			((TextView) layout.findViewById(R.id.ad_content)).setText(url);
			int margin1 = getResources().getDimensionPixelSize(R.dimen.margin1);
			Toast toast = new Toast(getActivity().getApplicationContext());
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 20 * margin1);
			toast.setView(layout);
			toast.show();

			// A second toast with the same view is queued after the first, so the message shows
			// for two long durations in a row.
			toast = new Toast(getActivity().getApplicationContext());
			toast.setDuration(Toast.LENGTH_LONG);
			toast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 20 * margin1);
			toast.setView(layout);
			toast.show();
		}
	}

	public void showFlash() {
		try {
			
			// Counts from 0 up to the number currently shown, over 1000 ms; each frame goes to a
			// StepBarAnimationListener built with this fragment. Any exception, including one from
			// null views, is ignored.
			ValueAnimator animation = ValueAnimator.ofInt(0, mStepNum.getNumber());
			animation.addUpdateListener(new StepBarAnimationListener(this));
			animation.setDuration(1000);
			animation.start();
			mStepNum.start();
			mCalariesNum.start();
			mDistanceNum.start();
		}
		catch (Exception e) {
			
		}
	}

	/**
	 * Runs for the STEP_COUNTER_STEPS_CHANGED action and refreshes without the count-up animation.
	 * Unlike onResume it has no try block, so an exception here reaches its caller.
	 */
	@BroadcastResponder(action = "STEP_COUNTER_STEPS_CHANGED")
	public void stepCounterChanged(Context context, Intent intent) {

		updateStepInfo();

	}

}
