/*
 * Builds the main measuring menu. It wires each measure tile to its listener, shows today's step
 * count and a news tip, may show one random title ad, loads a banner ad, and pulses ripple images
 * around the main button. onViewCreated runs initView, which finds the views and makes the
 * animation sets. onStart starts the first wave and queues two delayed messages for
 * WaveAnimationHandler, and onStop removes them and clears every wave. onResume re-reads today's
 * steps and requests the news tip, and a step-change broadcast refreshes the count from the data
 * onResume cached.
 */
package comm.cchong.Measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import comm.cchong.BBS.News.LatestInfoListRequest;
import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.DailyStepData;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckNetworkFragment;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.data.model.TitleAdItem;
import comm.cchong.G7Annotation.Annotation.BroadcastResponder;

import java.util.List;
import java.util.Random;

public class MeasureMenuFragment extends CCCheckNetworkFragment {
	private ImageView wave1;
	ImageView wave2, wave3;
	/**
	 * Delay in milliseconds between queued wave messages: message 546 is delivered after 1000 ms
	 * and 819 after 2000 ms.
	 */
	private final static int ANIMATIONEACHOFFSET = 1000;
	private AnimationSet aniSet;
	private View btn;
	/**
	 * The handler keeps a reference to this fragment, so pending messages are removed in onStop.
	 */
	private Handler handler = new WaveAnimationHandler(this);
	private DailyStepData mDailyData;
	private StepCounterManager mPedometerManager;
	TextView mNewsInfo;
	
	private TextView mStepInfo;
	View mTopView;

	/**
	 * Stops all three waves, including any started by the handler.
	 */
	private void cancalWaveAnimation() {
		wave1.clearAnimation();
		wave2.clearAnimation();
		wave3.clearAnimation();
	}

	/**
	 * Multiplies dp by the screen density and adds 0.5 before the int cast truncates, so positive
	 * results round to the nearest pixel. Example: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0,
	 * which becomes 8 px.
	 */
	public static int dip2px(Context context, float dpValue){  
        final float scale = context.getResources().getDisplayMetrics().density;  
        return (int) (dpValue * scale + 0.5f);  
} 
	
	/**
	 * Each call returns a new set, one per wave. The set scales 1.0 to 2.5 about the view's center
	 * while fading almost to transparent. The set's 3000 ms duration applies to both children, and
	 * both repeat without end.
	 */
	private AnimationSet getNewAnimationSet() {
		AnimationSet as = new AnimationSet(true);
		// 放大
		ScaleAnimation sa = new ScaleAnimation(1.0f, 2.5f, 1.0f, 2.5f,// X方向1.0-->2.5
																		// Y轴1.0-->2.5
				Animation.RELATIVE_TO_SELF, 0.5f,// 中心点坐标 x轴距中心点X轴的00.5以此为圆心
				Animation.RELATIVE_TO_SELF, 0.5f);// 中心点Y轴0.5
		sa.setDuration(1000 * 3);// 动画执行3000毫秒，就是3秒
		sa.setRepeatCount(Animation.INFINITE);// 无限循环播放
		// 逐渐消失的动画
		AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0001f);// 1.0到0.0之间执行渐变动画
		aa.setRepeatCount(Animation.INFINITE);
		as.setDuration(1000 * 3);// 动画执行3000毫秒，就是3秒
		as.addAnimation(sa);
		as.addAnimation(aa);
		return as;
	}

	/**
	 * Sent again on every resume. The reply is handled by NewsTipCallback, which holds this
	 * fragment.
	 */
	private void getNewsInfo() {
		LatestInfoListRequest req = new LatestInfoListRequest(new NewsTipCallback(this)) ;
		getScheduler().sendOperation(req);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.fragment_measure_menu_list, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.initView(view);
		view.invalidate();
	}

	private void showWaveAnimation() {
		wave1.startAnimation(aniSet);
		// The wave2 and wave3 fields are not started here; only the two delayed messages are
		// queued for the handler.
		handler.sendEmptyMessageDelayed(546, ANIMATIONEACHOFFSET);
		handler.sendEmptyMessageDelayed(819, ANIMATIONEACHOFFSET * 2);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// mDailyData is cached here so stepCounterChanged can re-read it without another manager
		// call.
		mPedometerManager = StepCounterManager.sharedInstance();
		mDailyData = mPedometerManager.getDataToday();
		mStepInfo.setText(""+mDailyData.getStep());
		getNewsInfo();
	}

	View mRootView;
	AnimationSet aniSet2;
	AnimationSet aniSet3;

	private View mInfoLayout;
	
	@Override
	protected void initView(View view) {
		super.initView(view);
		mRootView = view;

		// Covers the buy button, share button and title ad. An exception anywhere inside stops the
		// rest of this block only; the tile wiring below still runs.
		try {
		mRootView.findViewById(R.id.cc_title_buy).setOnClickListener(new UpgradeGuideClickListener(this));
		
		Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.scale);
		mRootView.findViewById(R.id.cc_title_share_img).setAnimation(animation);
		mRootView.findViewById(R.id.cc_title_share).setOnClickListener(new ShareAppClickListener(this));
		
		if (!BloodApp.getInstance().getCCTitleAd().isEmpty()) {
			View v = mRootView.findViewById(R.id.cc_title_ad);
			WebImageView icon = (WebImageView) mRootView.findViewById(R.id.cc_title_ad_icon);
			// The list was checked as non-empty above, so nextInt gets a positive bound. With
			// three ads the index is 0, 1 or 2.
			int index = new Random(System.currentTimeMillis()).nextInt(BloodApp.getInstance().getCCTitleAd().size());
			TitleAdItem item = (TitleAdItem) BloodApp.getInstance().getCCTitleAd().get(index);
			v.setVisibility(View.VISIBLE);
			v.setOnClickListener(new AdClickListener(this, item));
			icon.setImageURL(item.Icon, getActivity());
		}
		} catch (Exception e) { 
		}
		
		
		mRootView.findViewById(R.id.help).setOnClickListener(new HeartRateBasedClickListener(this));
		mRootView.findViewById(R.id.measure_list_blood_pressure).setOnClickListener(new BloodPressureMeasureClickListener(this));
		mRootView.findViewById(R.id.measure_list_heart_rate).setOnClickListener(new HeartRateMeasureClickListener(this));
		mRootView.findViewById(R.id.measure_cardiogram).setOnClickListener(new BreathRateMenuClickListener(this));
		mRootView.findViewById(R.id.measure_lungs_breathe).setOnClickListener(new LungsBreatheMeasureClickListener(this));
		mRootView.findViewById(R.id.measure_oxygen).setOnClickListener(new OxygenMeasureClickListener(this));
		mRootView.findViewById(R.id.measure_eyes).setOnClickListener(new VisionMeasureClickListener(this));
		mRootView.findViewById(R.id.measure_tingli).setOnClickListener(new ListenMeasureClickListener(this));
		mRootView.findViewById(R.id.measure_xinli).setOnClickListener(new XinliMeasureClickListener(this));
		
		mTopView = mRootView.findViewById(R.id.top);

		// Three separate sets are built so that each wave can run its own copy.
		aniSet = getNewAnimationSet();
		aniSet2 = getNewAnimationSet();
		aniSet3 = getNewAnimationSet();
		btn =  findViewById(R.id.measure_main_btn);

		wave1 =  (ImageView)findViewById(R.id.wave1);
		wave2 =  (ImageView)findViewById(R.id.wave2);
		wave3 =  (ImageView)findViewById(R.id.wave3);

		mStepInfo = (TextView) findViewById(R.id.index_info_step);
		mNewsInfo = (TextView) findViewById(R.id.index_info_news);

		// The main round button uses the same listener style as the tiles.
		btn.setOnClickListener(new BreathRateMeasureClickListener(this));
		((AdView)findViewById(R.id.adView)).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	@Override
	public void onStart() {
		super.onStart();
		// The waves start on every onStart, after initView has created aniSet and found the wave
		// views.
		this.showWaveAnimation();
	}

	@Override
	public void onStop() {
		super.onStop();
		// Both pending messages are removed before the animations are cleared, so neither is
		// delivered after the stop.
		handler.removeMessages(546);
		handler.removeMessages(819);
		this.cancalWaveAnimation();
	}

	/**
	 * Does nothing for null or empty text. Otherwise it shows the same ad view in two long toasts,
	 * one after the other, both at bottom center and raised 20 times the margin1 dimension in
	 * pixels.
	 */
	public void showAdWhenGoto(String ad) {
		if (!TextUtils.isEmpty(ad)) {
			LayoutInflater inflater = getActivity().getLayoutInflater();
			View v = inflater.inflate(R.layout.view_ad_guide, null);
			TextView content = (TextView)v.findViewById(R.id.ad_content);
			content.setText(ad);
			int offset_n = getResources().getDimensionPixelSize(R.dimen.margin1);
			Toast t1 = new Toast(getActivity().getApplicationContext());
			t1.setDuration(Toast.LENGTH_LONG);
			t1.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, offset_n * 20);
			t1.setView(v);
			t1.show();
			
			t1 = new Toast(getActivity().getApplicationContext());
			t1.setDuration(Toast.LENGTH_LONG);
			t1.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, offset_n * 20);
			t1.setView(v);
			t1.show();
		}
	}
	
	/**
	 * The dialog receives the subject, the short text, and the text with the download link
	 * appended. It also receives the list of activities that accept a plain-text ACTION_SEND, and
	 * it is shown under the tag "DAUshare".
	 */
	protected void gotoShareApp(View parent) {
		String content = "Suggest an application [ Pulse Check App ], without peripherals, direct measurement of blood pressure, heart rate, blood oxygen, vision using a mobile phone.\r\n" 
				+ getString(R.string.cc_measure_result_share_try) + "\n #PulseCheckApp# @PulseCheckTeam\r\n";
		String content2 = getString(R.string.cc_measure_result_share_download_link) + "http://www.pulse-check.example/share_en.php";
		String subject = getString(R.string.share) + " " + getString(R.string.app_name);
		CChongShareDialogEn d = new CChongShareDialogEn();
		d.setData(getActivity());
		d.setDauInfo(subject, content, content + content2);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		List<ResolveInfo> resInfo = getActivity().getPackageManager().queryIntentActivities(shareIntent, 0);
		d.setResolveData(resInfo);
		showDialog(d, "DAUshare");
	}
	
	@BroadcastResponder(action="STEP_COUNTER_STEPS_CHANGED")
	public void stepCounterChanged(Context context, Intent intent) {
		mStepInfo.setText(""+mDailyData.getStep());
	}
}
