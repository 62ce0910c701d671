/*
 * Shows a day-by-day health record screen driven by a calendar. For the selected day it reads each
 * stored item from a local data store, writes it into that row's text view, and ticks a matching
 * header checkbox when a value exists. initView links the calendar, the month arrows, the pull
 * button and an expandable scroll view, so the calendar animates between its two hint heights. It
 * also binds each row's add button, and usually the row itself, to an input dialog seeded from the
 * row's current text. updateListData re-reads every row; it runs on resume, on returning to today,
 * on each month step and on selecting a day that does not compare after today. Many rows hide
 * their add buttons unless the selected day is today.
 */
package comm.cchong.DataRecorder;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chongchong.cardioface.camera.views.WaveView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.data.HealthDataHelper;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;
import comm.cchong.HealthPlan.UpgradeClickListener;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.Measure.emoface.EmoRateRequest;
import comm.cchong.data.model.TitleAdItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Registers itself with the calendar through setCallfuc in initView. It then receives
 * calenderMonthChange, calenderSelectDayChange and restoreNormalSize callbacks.
 */
public class DataRecorderFragment extends CCCheckFragment implements
        CalenderChangeListener {
    /**
     * Holds the listen range as "low~high" followed by the unit text. addListenData reads this
     * text back and splits it on "~" to seed the dialog, so the format written here and the
     * parsing there must stay in step.
     */
    TextView mListenTxt;

    /**
     * Shows the stored value followed by the blood pressure unit. addBloodPressureData strips the
     * unit and splits on "/" to get two dialog defaults.
     */
    TextView mBloodPressureTxt;

    /**
     * The Seruo and Semang pairs are two fixed option texts per item, a "left" one and a "right"
     * one. The update methods disable whichever option's text equals the stored value, and the add
     * buttons read that enabled state to pick the side.
     */
    TextView mVisonSeruoTxt;
    TextView mVisonSeruoTxt2;
    TextView mVisonSemangTxt;
    TextView mVisonSemangTxt2;

    /**
     * Shows the raw stored vision value with no unit. addVisonValueData parses this text as a
     * float, so it must stay numeric or empty.
     */
    TextView mVisonValueTxt;

    /**
     * Per-day item store, assigned in initView from LocalDataStore. Every update method reads
     * through it, so it must be set before updateListData first runs.
     */
    private HealthDataHelper helper;

    /**
     * Source of the selected date, the two hint heights, the info text and the comparison with
     * today. Nearly every method here consults it.
     */
    CalenderViewWithoutLayout mCalender;

    View mRootView;

    /**
     * Reports whether it is spread and calls back through its expand listener. ResizeCalenderView
     * animations are paired with its state so the calendar and the list stay in agreement.
     */
    private ExpandScrollView mScrollView;

    /**
     * Each arrow gets a MonthClickListener: the left one steps back (false), the right one steps
     * forward (true).
     */
    private ImageView mPreMonthImg;
    private ImageView mNextMonthImg;

    // 今日按钮
    private TextView mTodayBtn;

    // 趋势按钮
    private View mGrapViewBtn;

    private View mReportBtn;

    /**
     * Toggles the calendar between its two hint heights, depending on whether the scroll view is
     * currently spread.
     */
    private View mPullBtn;

    /**
     * Shows the calendar's info text. It is set once in onStart and again on each month change
     * callback.
     */
    private TextView mDayMessage;

    private TextView mStatureTxt;
    private View mStatureAdd;

    private TextView mWeightTxt;
    private View mWeightAdd;

    private TextView mTemperatureTxt;
    private View mTemperatureAdd;

    /**
     * The breath rate row has one add button that opens the input dialog and two measure views
     * that open the measuring dialog. The measure views are shown only when the selected day is
     * today.
     */
    private TextView mBreathRateTxt;
    private View mBreathRateAdd;
    private View mBreathRateMeasure;
    private View mBreathRateMeasure2;

    private TextView mHeartRateTxt;
    private View mHeartRateAdd;
    private View mHeartRateAdd2;

    private TextView mLungsBreathTxt;
    private View mLungsBreathAdd;
    private View mLungsBreathAdd2;

    /**
     * Filled from the "kkk" item. Unlike most rows, its single add view is the one hidden on days
     * other than today.
     */
    private TextView mKKKTxt;
    private View mKKKAdd;

    private TextView mOxygenTxt;
    private View mOxygenAdd;
    private View mOxygenAdd2;

    private TextView mXinliKangyaTxt;
    private View mXinliKangyaAdd;
    private View mXinliKangyaAdd2;

    /**
     * The Yiyu and Zibi text pairs use the same left/right selection scheme as the vision pairs:
     * the option whose text equals the stored value is disabled.
     */
    TextView mXinliYiyuTxt;
    TextView mXinliYiyuTxt2;
    private View mXinliYiyuAdd;

    TextView mXinliZibiTxt;
    TextView mXinliZibiTxt2;
    private View mXinliZibiAdd;

    private TextView mBmiTxt;
    private View mBmiAdd;

    private TextView mEmoText;
    private View mEmoAdd;

    private View mColorGameAdd;
    private TextView mColorGameText;

    /**
     * Filled from the step counter's daily data rather than the local store, so it has no input
     * dialog, only an info dialog.
     */
    private TextView mStepNumer;

    private View mListenAdd;
    private View mListenAdd2;

    private View mBloodPressureAdd;
    private View mBloodPressureAdd2;

    private View mVisonValueAdd;
    private View mVisonValueAdd2;

    private View mVisonSemangAdd;

    private View mVisonSeruoAdd;

    /**
     * Header checkboxes, ticked when a row has data for the selected day. mCheckView1 to
     * mCheckView14 map in order to vision value, Semang, Seruo, listen, blood pressure, heart
     * rate, lungs breath, oxygen, Kangya, Yiyu, Zibi, stature, weight and steps.
     */
    private CheckBox mCheckView1;
    private CheckBox mCheckView2;
    private CheckBox mCheckView3;
    private CheckBox mCheckView4;
    private CheckBox mCheckView5;
    private CheckBox mCheckView6;
    private CheckBox mCheckView7;
    private CheckBox mCheckView8;
    private CheckBox mCheckView9;
    private CheckBox mCheckView10;
    private CheckBox mCheckView11;
    private CheckBox mCheckView12;
    private CheckBox mCheckView13;
    private CheckBox mCheckView14;
    private CheckBox mCheckViewTemperature;
    private CheckBox mCheckViewBreathRate;
    private CheckBox mCheckViewBmi;
    private CheckBox mCheckViewEmo;
    private CheckBox mCheckViewColorGame;

    /**
     * mCheckView40 follows the "kkk" item and mCheckView41 follows the "wave" item.
     */
    private CheckBox mCheckView40;
    private CheckBox mCheckView41;
    /**
     * Draws the stored wave samples. It is made GONE when the selected day has no "wave" item.
     */
    private WaveView mWaveView;
    private View mWaveAdd;

    /**
     * Does the same work as mTodayBtn: return to today, refresh, shrink the calendar and reset the
     * list.
     */
    private View mBacktoTodayBtn;
    /**
     * The two panels are swapped by calenderSelectDayChange. The enable panel shows for today or
     * earlier, and the disable panel shows for a selected day that compares after today.
     */
    private View mInputEnable;
    private View mInputDisable;

    /**
     * Finds every view, wires all click handlers and obtains the data store. It is called from
     * onViewCreated, so all fields are ready before onStart and onResume use them.
     */
    @Override
    protected void initView(View convertView) {
        super.initView(convertView);

        // Keeps the inflated root so the title bar views can be looked up on it directly.
        mRootView = convertView;

        // Any exception thrown while wiring the title bar is swallowed, so the calendar and the
        // data rows below still get set up.
        try {
            this.mRootView.findViewById(R.id.cc_title_buy).setOnClickListener(new UpgradeClickListener(this));

            this.mRootView.findViewById(R.id.cc_title_share).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    gotoShareApp(v);
                }
            });

            // The ad view is only made visible when the app-level title ad list has entries. The
            // check also keeps nextInt from receiving a bound of zero, which would throw
            // IllegalArgumentException.
            if (!BloodApp.getInstance().getCCTitleAd().isEmpty()) {
                final View adView = this.mRootView.findViewById(R.id.cc_title_ad);

                WebImageView icon = (WebImageView) this.mRootView.findViewById(R.id.cc_title_ad_icon);

                // 随机选一个标题广告
                Random r = new Random(System.currentTimeMillis());
                // Picks a uniform index in [0, size) with a time-seeded Random. For example, a
                // list of 3 ads yields 0, 1 or 2.
                int index = r.nextInt(BloodApp.getInstance().getCCTitleAd().size());

                final TitleAdItem adItem = (TitleAdItem) BloodApp.getInstance().getCCTitleAd().get(index);

                adView.setVisibility(View.VISIBLE);
                // The click handler receives the chosen item, so the icon shown and the action
                // taken on tap refer to the same entry.
                adView.setOnClickListener(new TitleAdClickListener(this, adItem));

                // ad
                icon.setImageURL(adItem.Icon, getActivity());
            }
        } catch (Exception e) {
        }

        mTodayBtn = (TextView) this.findViewById(R.id.today_btn);

        // 日历
        mCalender = (CalenderViewWithoutLayout) this.findViewById(R.id.calender);

        mPreMonthImg = (ImageView) this.findViewById(R.id.left_img);
        mNextMonthImg = (ImageView) this.findViewById(R.id.right_img);

        mDayMessage = (TextView) this.findViewById(R.id.day_message);

        mPullBtn = this.findViewById(R.id.pull_botton);

        mScrollView = (ExpandScrollView) this.findViewById(R.id.scroll_list);

        // 趋势
        mGrapViewBtn = this.findViewById(R.id.btn_trend);

        // 报表
        mReportBtn = this.findViewById(R.id.btn_report);

        // isAdd is passed straight to mCalender.monthStep, so false moves one month back and true
        // moves one month forward.
        mPreMonthImg.setOnClickListener(new MonthClickListener(false));
        mNextMonthImg.setOnClickListener(new MonthClickListener(true));

        // 日历
        mCalender.setCallfuc(this);

        // 下拉按钮
        mPullBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A spread list animates the calendar from heightHint down to heightHintLow over
                // 500 ms. Otherwise it animates the other way and gives the scroll view the
                // difference as its collapsed height; for example, hints of 600 and 200 give 400.
                if (mScrollView.isSpread()) {
                    ResizeCalenderView(mCalender.heightHint(), mCalender
                            .heightHintLow(), 500);
                } else {
                    ResizeCalenderView(mCalender.heightHintLow(), mCalender
                            .heightHint(), 500);

                    mScrollView.setCollapsedHeight(mCalender.heightHint()
                            - mCalender.heightHintLow());
                }
            }
        });

        // 调用日历的高度改变
        mScrollView.setExpandListener(new ScrollExpandListener() {
            // When the scroll view expands on its own, the calendar is animated back from its low
            // hint to its full hint height over 500 ms.
            @Override
            public void onExpand() {
                ResizeCalenderView(mCalender.heightHintLow(), mCalender.heightHint(),
                        500);
            }
        });

        // 回到今天
        mTodayBtn.setOnClickListener(new OnClickListener() {

            // backToToday must run before updateListData so that the refresh reads today's date.
            // The calendar is then shrunk and the scroll view reset so both return to their
            // starting state.
            @Override
            public void onClick(View v) {
                // 更新
                mCalender.backToToday();
                updateListData();

                // 关闭点点
                ResizeCalenderView(mCalender.heightHint(), mCalender
                        .heightHintLow(), 500);

                mScrollView.reset();
            }
        });

        // 跳转到趋势
        mGrapViewBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the trend screen as a separate activity; this fragment passes no extras.
                Intent intent = new Intent(getActivity(),
                        DataRecorderTrendActivity.class);
                startActivity(intent);
            }
        });

        // 身高
        mStatureTxt = (TextView) this.findViewById(R.id.stature_value_txt);
        mStatureAdd = this.findViewById(R.id.edit_stature);
        // 体重
        mWeightTxt = (TextView) this.findViewById(R.id.weight_value_txt);
        mWeightAdd = this.findViewById(R.id.edit_weight);
        // 视力
        mVisonValueTxt = (TextView) this.findViewById(R.id.eyes_value_txt);
        mVisonValueAdd = this.findViewById(R.id.edit_vision_value);
        mVisonValueAdd2 = this.findViewById(R.id.add_vision_value2);
        // 视觉灵敏度
        mVisonSemangTxt = (TextView) this.findViewById(R.id.eyes_semang_txt);
        mVisonSemangTxt2 = (TextView) this
                .findViewById(R.id.eyes_semang_txt_2);
        mVisonSemangAdd = this.findViewById(R.id.add_vision_semang);
        // 视觉噪声
        mVisonSeruoTxt = (TextView) this.findViewById(R.id.eyes_seruo_txt);
        mVisonSeruoTxt2 = (TextView) this.findViewById(R.id.eyes_seruo_txt_2);
        mVisonSeruoAdd = this.findViewById(R.id.add_vision_seruo);
        // 听力
        mListenTxt = (TextView) this.findViewById(R.id.listen_value_txt_2);
        mListenAdd = this.findViewById(R.id.edit_listen_value);
        mListenAdd2 = this.findViewById(R.id.add_listen);
        // 血压
        mBloodPressureTxt = (TextView) this.findViewById(R.id.icon_blood_measure_value_txt_2);
        mBloodPressureAdd = this.findViewById(R.id.edit_blood_pressure);
        mBloodPressureAdd2 = this.findViewById(R.id.add_blood_pressure2);
        // 心率
        mHeartRateTxt = (TextView) this.findViewById(R.id.icon_heart_rate_value_txt_2);
        mHeartRateAdd = this.findViewById(R.id.add_heart_rate);
        mHeartRateAdd2 = this.findViewById(R.id.add_heart_rate2);
        // 肺活量
        mLungsBreathTxt = (TextView) this.findViewById(R.id.icon_lungs_breathe_value_txt_2);
        mLungsBreathAdd = this.findViewById(R.id.add_lungs_breath);
        mLungsBreathAdd2 = this.findViewById(R.id.add_lungs_breath2);
        // KKK
        mKKKTxt = (TextView) this
                .findViewById(R.id.kkk_value_txt);
        mKKKAdd = this.findViewById(R.id.add_kkk);
        // 血氧
        mOxygenTxt = (TextView) this.findViewById(R.id.icon_oxygen_value_txt_2);
        mOxygenAdd = this.findViewById(R.id.add_oxygen);
        mOxygenAdd2 = this.findViewById(R.id.add_oxygen2);
        // 心理抗压
        mXinliKangyaTxt = (TextView) this.findViewById(R.id.icon_kangya_value_txt_2);
        mXinliKangyaAdd = this.findViewById(R.id.edit_kangya);
        mXinliKangyaAdd2 = this.findViewById(R.id.add_kangya);
        // 心理抑郁
        mXinliYiyuTxt = (TextView) this
                .findViewById(R.id.xinli_yiyu_txt);
        mXinliYiyuTxt2 = (TextView) this
                .findViewById(R.id.xinli_yiyu_txt_2);
        mXinliYiyuAdd = this.findViewById(R.id.add_yiyu);
        // 心理自闭
        mXinliZibiTxt = (TextView) this
                .findViewById(R.id.xinli_zibi_txt);
        mXinliZibiTxt2 = (TextView) this
                .findViewById(R.id.xinli_zibi_txt_2);
        mXinliZibiAdd = this.findViewById(R.id.add_zibi);

        // 体温
        mTemperatureTxt = (TextView) this.findViewById(R.id.temperature_value_txt);
        mTemperatureAdd = this.findViewById(R.id.edit_temperature);
        // 呼吸率
        mBreathRateTxt = (TextView) this.findViewById(R.id.breath_rate_value_txt);
        mBreathRateAdd = this.findViewById(R.id.add_breath_rate);
        mBreathRateMeasure = this.findViewById(R.id.breath_rate_measure_1);
        mBreathRateMeasure2 = this.findViewById(R.id.breath_rate_measure_2);

        // 计步计数
        this.mStepNumer = (TextView) this.findViewById(R.id.icon_step_value_txt_2);

        // BMI
        mBmiTxt = (TextView) this.findViewById(R.id.icon_bmi_txt_2);
        mBmiAdd = this.findViewById(R.id.edit_bmi);

        // Emo
        mEmoText = (TextView) this.findViewById(R.id.cc_value_emo);
        mEmoAdd = this.findViewById(R.id.add_emo);

        // Color game
        mColorGameText = (TextView) this.findViewById(R.id.cc_value_color_game);
        mColorGameAdd = this.findViewById(R.id.add_color_game);

        mCheckView1 = (CheckBox) this.findViewById(R.id.cc_head_1);
        mCheckView2 = (CheckBox) this.findViewById(R.id.cc_head_2);
        mCheckView3 = (CheckBox) this.findViewById(R.id.cc_head_3);
        mCheckView4 = (CheckBox) this.findViewById(R.id.cc_head_4);
        mCheckView5 = (CheckBox) this.findViewById(R.id.cc_head_5);
        mCheckView6 = (CheckBox) this.findViewById(R.id.cc_head_6);
        mCheckView7 = (CheckBox) this.findViewById(R.id.cc_head_7);
        mCheckView8 = (CheckBox) this.findViewById(R.id.cc_head_8);
        mCheckView9 = (CheckBox) this.findViewById(R.id.cc_head_9);
        mCheckView10 = (CheckBox) this.findViewById(R.id.cc_head_10);
        mCheckView11 = (CheckBox) this.findViewById(R.id.cc_head_11);
        mCheckView12 = (CheckBox) this.findViewById(R.id.cc_head_12);
        mCheckView13 = (CheckBox) this.findViewById(R.id.cc_head_13);
        mCheckView14 = (CheckBox) this.findViewById(R.id.cc_head_14);
        mCheckView40 = (CheckBox) this.findViewById(R.id.cc_head_40);
        mCheckView41 = (CheckBox) this.findViewById(R.id.cc_head_41);
        mCheckViewTemperature = (CheckBox) this.findViewById(R.id.cc_head_temperature);
        mCheckViewBreathRate = (CheckBox) this.findViewById(R.id.cc_head_breath_rate);
        mCheckViewBmi = (CheckBox) this.findViewById(R.id.cc_head_bmi);
        mCheckViewEmo = (CheckBox) this.findViewById(R.id.cc_head_emo);
        mCheckViewColorGame = (CheckBox) this.findViewById(R.id.cc_head_color_game);

        // wave
        mWaveView = (WaveView) this.findViewById(R.id.wave_view);
        mWaveAdd = this.findViewById(R.id.add_wave);

        mBacktoTodayBtn = this.findViewById(R.id.back_to_today);

        mInputEnable = this.findViewById(R.id.input_enable);
        mInputDisable = this.findViewById(R.id.input_disable);

        // 设置本地存储
        helper = LocalDataStore.getInstance(getActivity());

        // 身高
        mStatureAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addStatureData();
            }
        });
        ((View) mStatureAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addStatureData();
            }
        });
        // 体重
        mWeightAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addWeightData();
            }
        });
        ((View) mWeightAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addWeightData();
            }
        });

        // 视力
        mVisonValueAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addVisonValueData();
            }
        });
        mVisonValueAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addVisonValueData();
            }
        });
        ((View) mVisonValueAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addVisonValueData();
            }
        });

        // 视觉灵敏度
        mVisonSemangAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the first option is enabled (not the stored value), the dialog opens on
                // "left"; if the first is disabled because it matches, it opens on "right". With
                // nothing stored both are enabled, so "left" is used.
                String text = mVisonSemangTxt.isEnabled() ? "left" : "right";
                new VisonSemangInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });
        // 视觉灵敏度
        mVisonSemangTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping an option text opens the dialog on that side directly: the first text
                // always passes "left", and the second text and its parent pass "right".
                String text = "left";
                new VisonSemangInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });
        // 视觉灵敏度
        mVisonSemangTxt2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "right";
                new VisonSemangInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });
        ((View) mVisonSemangTxt2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "right";
                new VisonSemangInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });

        // 视觉噪声
        mVisonSeruoAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same side choice as the Semang add button, but read from the Seruo pair's first
                // text.
                String text = mVisonSeruoTxt.isEnabled() ? "left" : "right";
                new VisonSeruoInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });
        // 视觉噪声
        mVisonSeruoTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "left";
                new VisonSeruoInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });
        // 视觉噪声
        mVisonSeruoTxt2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "right";
                new VisonSeruoInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });
        ((View) mVisonSeruoTxt2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = "right";
                new VisonSeruoInputDialog(DataRecorderFragment.this, getActivity(), text).show();
            }
        });

        // 听力
        mListenAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addListenData();
            }
        });
        mListenAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addListenData();
            }
        });
        ((View) mListenAdd2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addListenData();
            }
        });

        // 血压
        mBloodPressureAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addBloodPressureData();
            }
        });

        // This separate add_blood_pressure view, distinct from edit_blood_pressure and
        // add_blood_pressure2, is given its own click handler only when the app language is
        // Chinese. Otherwise it is removed from layout with GONE.
        if (BloodApp.getInstance().isLanguageCN())
            findViewById(R.id.add_blood_pressure).setOnClickListener(new AddBloodPressureClickListener(this));
        else findViewById(R.id.add_blood_pressure).setVisibility(View.GONE);

        mBloodPressureAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addBloodPressureData();
            }
        });

        ((View) mBloodPressureAdd2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addBloodPressureData();
            }
        });

        // 心率
        mHeartRateAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addHeartRateData();
            }
        });
        mHeartRateAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addHeartRateData();
            }
        });
        ((View) mHeartRateAdd2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addHeartRateData();
            }
        });

        // 肺活量
        mLungsBreathAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addLungsBreathData();
            }
        });
        mLungsBreathAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addLungsBreathData();
            }
        });
        ((View) mLungsBreathAdd2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addLungsBreathData();
            }
        });

        // 血氧
        mOxygenAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOxygenData();
            }
        });
        mOxygenAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOxygenData();
            }
        });
        ((View) mOxygenAdd2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addOxygenData();
            }
        });

        // KKK
        mKKKAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The KKK add view and its parent open the same input dialog. No default is read
                // from the row text here.
                new KKKInputDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        ((View) mKKKAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new KKKInputDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });

        // 悬浮波
        mWaveAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new WaveInputDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        // 悬浮波
        ((View) mWaveView.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new WaveInputDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });

        // 抗压性
        mXinliKangyaAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addXinliKangyaData();
            }
        });
        mXinliKangyaAdd2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addXinliKangyaData();
            }
        });
        ((View) mXinliKangyaAdd2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addXinliKangyaData();
            }
        });

        // 忧郁
        mXinliYiyuAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the vision add buttons, the Yiyu and Zibi add buttons always open on
                // "left" regardless of which option is disabled.
                new XinliYiyuInputDialog(DataRecorderFragment.this, getActivity(), "left").show();
            }
        });
        // 自闭
        mXinliZibiAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliZibiInputDialog(DataRecorderFragment.this, getActivity(), "left").show();
            }
        });
        // 忧郁
        mXinliYiyuTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliYiyuInputDialog(DataRecorderFragment.this, getActivity(), "left").show();
            }
        });
        mXinliYiyuTxt2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliYiyuInputDialog(DataRecorderFragment.this, getActivity(), "right").show();
            }
        });
        ((View) mXinliYiyuTxt2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliYiyuInputDialog(DataRecorderFragment.this, getActivity(), "right").show();
            }
        });
        // 自闭
        mXinliZibiTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliZibiInputDialog(DataRecorderFragment.this, getActivity(), "left").show();
            }
        });
        mXinliZibiTxt2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliZibiInputDialog(DataRecorderFragment.this, getActivity(), "right").show();
            }
        });
        ((View) mXinliZibiTxt2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XinliZibiInputDialog(DataRecorderFragment.this, getActivity(), "right").show();
            }
        });

        // 体温
        mTemperatureAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addTemperatureData();
            }
        });
        ((View) mTemperatureAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addTemperatureData();
            }
        });

        mBreathRateAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addBreathRateData();
            }
        });
        // Both measure views and the second one's parent open the measuring dialog. mBreathRateAdd
        // alone opens the manual input dialog.
        mBreathRateMeasure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new BreathRateMeasureDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        mBreathRateMeasure2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new BreathRateMeasureDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        ((View) mBreathRateMeasure2.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new BreathRateMeasureDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        ((View) this.mStepNumer.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new StepInfoDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });

        // BMI uses two dedicated listener classes, one for the add button and one for the row,
        // instead of a shared anonymous handler.
        mBmiAdd.setOnClickListener(new BmiAddClickListener(this));
        ((View) mBmiAdd.getParent()).setOnClickListener(new BmiItemClickListener(this));

        mBacktoTodayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新
                mCalender.backToToday();
                updateListData();

                // 关闭点点
                ResizeCalenderView(mCalender.heightHint(), mCalender
                        .heightHintLow(), 500);

                mScrollView.reset();
            }
        });

        // Both the emo add button and its parent row open the rating dialog.
        mEmoAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new EmoRateDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        ((View) mEmoAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new EmoRateDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });

        // Both the color game add button and its parent row open the result dialog.
        mColorGameAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ColorGameResultDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
        ((View) mColorGameAdd.getParent()).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ColorGameResultDialog(DataRecorderFragment.this, getActivity()).show();
            }
        });
    }

    // 更新重绘
    public void updateListData() {
        // 显示数据
        updateStatureData();
        // Each update method reads the calendar's selected date itself, so the calls do not depend
        // on one another's output. updateBmiData reads stored weight and stature from the helper,
        // not from the text views set just before it.
        updateWeightData();
        updateTemperatureData();
        updateBreathRateData();
        updateVisonValueData();
        updateVisonSemangData();
        updateVisonSeruoData();
        updateListenData();
        updateBloodPressureData();
        updateHeartRateData();
        updateLungsBreathData();
        updateKKKData();
        updateOxygenData();
        updateXinliKangyaData();
        updateXinliYiyuData();
        updateXinliZiData();
        updateStepInfo();
        updateBmiData();
        updateEmoData();
        updateWaveData();
        updateColorGameData();
    }

    /**
     * Builds the share body with the download link appended and collects every activity that
     * answers a text/plain ACTION_SEND intent. Both are handed to the share dialog, which is then
     * shown with the tag "DAUshare".
     */
    protected void gotoShareApp(View v) {
        // The plain text without the link and the final text with the link are both passed to
        // setDauInfo, so changes to one should be checked against the other.
        String sharedTxt = "Suggest an application [ iCare Health Monitor ], without peripherals, direct measurement of blood pressure, heart rate, blood oxygen, vision using a mobile phone.\r\n" + getString(R.string.cc_measure_result_share_try) + "\n #iCareHealthMonitor# @SampleHealthApp\r\n";
        String sharedLink = getString(R.string.cc_measure_result_share_download_link) + "http://www.share.example/share_en.php";
        String sharedTxtFinal = sharedTxt + sharedLink;

        String shareContent = getString(R.string.share) + " " + getString(R.string.app_name);

        CChongShareDialogEn shareDlg = new CChongShareDialogEn();
        shareDlg.setData(getActivity());
        shareDlg.setDauInfo(shareContent, sharedTxt, sharedTxtFinal);

        Intent intent = new Intent(Intent.ACTION_SEND);

        intent.setType("text/plain");
        PackageManager pm = getActivity().getPackageManager();
        // queryIntentActivities with flags 0 returns the matching activities; an empty list is
        // passed on as is.
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);

        shareDlg.setResolveData(resInfo);
        showDialog(shareDlg, "DAUshare");
    }

    /**
     * Shows the given text in a custom toast near the bottom, offset upward by 20 times margin1;
     * for example, a margin1 of 8 px gives 160 px. TextUtils.isEmpty covers both null and "", so
     * neither shows anything.
     */
    public void showAdWhenGoto(String Text) {
        if (TextUtils.isEmpty(Text)) return;

        View layout = this.getActivity().getLayoutInflater().inflate(R.layout.view_ad_guide, null);

        TextView tv = (TextView) layout.findViewById(R.id.ad_content);

        tv.setText(Text);

        int base_margin = this.getResources().getDimensionPixelSize(R.dimen.margin1);

        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, base_margin * 20);
        toast.setView(layout);
        toast.show();

        // A second long toast using the same inflated view and placement is shown right after the
        // first.
        toast = new Toast(getActivity().getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, base_margin * 20);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Posts ShowFlashRunnable on the main looper after 10 ms, so it runs after the current
     * onResume work finishes. If the fragment is detached, getActivity() returns null and the
     * resulting exception is swallowed.
     */
    public void showFlash() {
        try {
            Handler h = new Handler(this.getActivity().getMainLooper());
            h.postDelayed(new ShowFlashRunnable(this), 10);
        } catch (Exception e) {
        }
    }

    /**
     * The view returned by super is discarded. The layout is inflated with a null parent, so the
     * layout XML's root layout_ attributes are not resolved against the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_data_recorder, null);
    }

    /**
     * Refreshes every row whenever the fragment returns to the foreground, so values saved
     * elsewhere appear. The flash is then scheduled.
     */
    @Override
    public void onResume() {
        super.onResume();

        updateListData();

        showFlash();
    }

    /**
     * Resets the calendar to its full heightHint each time the fragment starts; later resize
     * animations begin from this height. It runs after onViewCreated, so mCalender is already
     * found.
     */
    @Override
    public void onStart() {
        super.onStart();

        ViewGroup.LayoutParams param = mCalender.getLayoutParams();
        param.height = mCalender.heightHint();
        mCalender.setLayoutParams(param);

        // 设置日历提示文字
        mDayMessage.setText(mCalender.getInfoTxt());
    }

    /**
     * initView runs here rather than in onCreateView, because it needs the inflated view hierarchy
     * that onCreateView has just returned.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

        view.invalidate();
    }

    /**
     * One instance per arrow; isAdd fixes the direction for that arrow's whole life.
     */
    private class MonthClickListener implements OnClickListener {
        private boolean isAdd;

        public MonthClickListener(boolean isAdd) {
            this.isAdd = isAdd;

        }

        @Override
        public void onClick(View v) {
            try {
                mCalender.monthStep(isAdd);

                // After a month step while the list is spread, the calendar is snapped to its full
                // hint height with a 10 ms animation instead of the usual 500 ms.
                if (mScrollView.isSpread()) {
                    ResizeCalenderView(mCalender.heightHintLow(), mCalender
                            .heightHint(), 10);
                }

                // Any exception from the step, the resize or the refresh is swallowed, so a failed
                // month step leaves the screen as it was.
                updateListData();

            } catch (Exception e) {
            }
        }

    }

    /**
     * Animates an int from a to b over time milliseconds. ResizeUpdateListener receives each
     * intermediate value; the first is a and the last is b, and ValueAnimator's default
     * interpolation is not linear.
     */
    final void ResizeCalenderView(int a, int b, int time) {
        ValueAnimator anim = ValueAnimator.ofInt(a, b);
        anim.addUpdateListener(new ResizeUpdateListener(this));
        anim.setDuration(time);
        anim.start();
    }

    // Add
    final void addStatureData() {
        // Dialog strings are passed in the order max, "000.0", then the value held in min. Metric
        // values are "299.9" and "170.0"; US units switch them to "199.9" and "67.0". The title
        // reads "title(unit) - date".
        String min = "170.0";
        String max = "299.9";

        if (BloodApp.getInstance().isUSUnit()) {
            min = "67.0";
            max = "199.9";
        }
        new StatureInputDialog(DataRecorderFragment.this, getActivity(), max, "000.0", min, getAddStatureTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addWeightData() {
        // Metric passes "299.9", "000.0" and "050.0"; US units switch to "599.9", "000.0" and
        // "110.0", keeping the same argument order as stature.
        String min = "050.0";
        String max = "299.9";

        if (BloodApp.getInstance().isUSUnit()) {
            min = "110.0";
            max = "599.9";
        }
        new WeightInputDialog(DataRecorderFragment.this, getActivity(), max, "000.0", min, getAddWeightTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addTemperatureData() {
        // Temperature also swaps its zero string: "00.0" for metric and "000.0" for US units,
        // alongside "49.9"/"37.2" and "199.9"/"098.9".
        String min = "37.2";
        String max = "49.9";
        String min_500 = "00.0";
        if (BloodApp.getInstance().isUSUnit()) {
            min = "098.9";
            max = "199.9";
            min_500 = "000.0";
        }
        new TemperatureInputDialog(DataRecorderFragment.this, getActivity(), max, min_500, min, getAddTemperatureTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addBreathRateData() {
        // Seeds the dialog from the displayed text by removing spaces, "bpm" and the breath rate
        // unit; for example, "18 bpm" becomes "18". With no text shown, "16" is used, and "99" and
        // "00" are passed as the other two strings.
        String default_data = mBreathRateTxt.getText().toString();
        if (!TextUtils.isEmpty(default_data)) {
            default_data = default_data.replace(" ", "").replace("bpm", "").replace(DataRecorderUnitUtils.getUnit(getActivity(), "breathRate"), "");
        } else {
            default_data = "16";
        }

        new BreathRateInputDialog(DataRecorderFragment.this, getActivity(), "99", "00", default_data, getAddBreathTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addHeartRateData() {
        // Strips spaces, "bpm" and the heart rate unit from the shown text; for example, "72 bpm"
        // becomes "72". An empty row falls back to "75", passed alongside "299" and "000".
        String default_data = mHeartRateTxt.getText().toString();
        if (!TextUtils.isEmpty(default_data) && default_data.contains("")) {
            default_data = default_data.replace(" ", "").replace("bpm", "").replace(DataRecorderUnitUtils.getUnit(getActivity(), "heartRate"), "");
        } else {
            default_data = "75";
        }
        new HeartRateInputDialog(DataRecorderFragment.this, getActivity(), "299", "000", default_data, getHeartRateTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addListenData() {
        String default_data = mListenTxt.getText().toString();
        if (!TextUtils.isEmpty(default_data)) {
            // A shown text like "250~8000Hz" becomes "250~8000" and splits into two parts. Each
            // part is parsed as a float and truncated, giving defaults 250 and 8000 within bounds
            // 20 and 20000. Non-numeric parts make Float.parseFloat throw NumberFormatException.
            default_data = default_data.replace("Hz", "").replace(DataRecorderUnitUtils.getUnit(getActivity(), "listen"), "");
            String[] datas = default_data.split("~");
            if (datas.length == 2) {
                new ListenInputDialog(DataRecorderFragment.this, getActivity(), 20f, 20000f, (int) Float.parseFloat(datas[0]), (int) Float.parseFloat(datas[1]), getListenTitle() + " - " + mCalender.getSelectDate2()).show();
            } else {
                // Any text that does not split into exactly two parts falls back to the full range
                // of 20 to 20000, the same as an empty row.
                new ListenInputDialog(DataRecorderFragment.this, getActivity(), 20f, 20000f, 20, 20000, getListenTitle() + " - " + mCalender.getSelectDate2()).show();
            }
        } else {
            new ListenInputDialog(DataRecorderFragment.this, getActivity(), 20f, 20000f, 20, 20000, getListenTitle() + " - " + mCalender.getSelectDate2()).show();
        }
    }

    final void addBloodPressureData() {
        // Spaces, "mmHg" and the blood pressure unit are removed before splitting; for example,
        // "80/120 mmHg" becomes "80/120".
        String default_data = mBloodPressureTxt.getText().toString().replace(" ", "").replace("mmHg", "").replace(DataRecorderUnitUtils.getUnit(getActivity(), "bloodPressure"), "");

        int p_l = 75;
        int p_r = 115;

        // Only a two-part split replaces the defaults 75 and 115; for example, "80/120" gives p_l
        // 80 and p_r 120. Each part is truncated, so "80.6" gives 80. The dialog bounds are 30 and
        // 250.
        if (!TextUtils.isEmpty(default_data)) {
            String[] datas = default_data.split("/");
            if (datas.length == 2) {
                p_l = (int) Float.parseFloat(datas[0]);
                p_r = (int) Float.parseFloat(datas[1]);
            }
        }

        new BloodPressureInputDialog(this, getActivity(), 30f, 250f, p_l, p_r, getBloodPressTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addVisonValueData() {
        // Empty text uses "1.50". Above 2.0 the value is clamped to "2.00" and below 0.01 to
        // "0.01"; for example, "2.5" becomes "2.00". Otherwise the shown text is kept as is.
        String df = mVisonValueTxt.getText().toString();

        // 默认值限制在 0.01 ~ 2.00
        if (TextUtils.isEmpty(df)) {
            df = "1.50";
        } else if (Float.parseFloat(df) > 2.0) {
            df = "2.00";
        } else if (Float.parseFloat(df) < 0.01) {
            df = "0.01";
        }

        String defaultData = df;
        // Pads a short value with one trailing zero, so "1.2" becomes "1.20" before being passed
        // with "2.99" and "0.00".
        if (defaultData.length() < 4) {
            defaultData += "0";
        }

        new VisionValueInputDialog(DataRecorderFragment.this, getActivity(), "2.99", "0.00", defaultData, getString(R.string.cc_data_vision_value) + " - " + mCalender.getSelectDate2()).show();
    }

    final void addLungsBreathData() {
        // Only spaces are stripped because updateLungsBreathData shows the value without a unit.
        // An empty row falls back to "2000", passed with "9999" and "0000".
        String default_data = mLungsBreathTxt.getText().toString();
        if (!TextUtils.isEmpty(default_data) && default_data.contains("")) {
            default_data = default_data.replace(" ", "");
        } else {
            default_data = "2000";
        }
        new LungsBreathInputDialog(DataRecorderFragment.this, getActivity(), "9999", "0000", default_data, getString(R.string.cc_data_lungsbreath) + " - " + mCalender.getSelectDate2()).show();
    }

    final void addOxygenData() {
        String default_data = mOxygenTxt.getText().toString();
        if (!TextUtils.isEmpty(default_data) && default_data.contains("")) {
            // Spaces and "%" are removed; for example, "97 %" becomes "97". An empty row falls
            // back to "94", passed with "199" and "000".
            default_data = default_data.replace(" ", "").replace("%", "");
        } else {
            default_data = "94";
        }
        new OxygenInputDialog(DataRecorderFragment.this, getActivity(), "199", "000", default_data, getOxygenTitle() + " - " + mCalender.getSelectDate2()).show();
    }

    final void addXinliKangyaData() {
        String default_data = mXinliKangyaTxt.getText().toString();
        // Only spaces are stripped because updateXinliKangyaData shows the raw value. An empty row
        // falls back to "80".
        if (!TextUtils.isEmpty(default_data) && default_data.contains("")) {
            default_data = default_data.replace(" ", "");
        } else {
            default_data = "80";
        }
        new XinliKangyaInputDialog(DataRecorderFragment.this, getActivity(), "199", "000", default_data, getString(R.string.cc_data_xinli_kangya) + " - " + mCalender.getSelectDate2()).show();
    }

    /**
     * Updates only the info text; the row data for a new month is refreshed by MonthClickListener
     * instead.
     */
    @Override
    public void calenderMonthChange() {
        // 如果出现日历文字
        mDayMessage.setText(mCalender.getInfoTxt());
    }

    /**
     * A positive selectCmpToday swaps in the disabled panel and skips the refresh, so the hidden
     * rows keep the last values loaded. Zero or negative shows the input panel and reloads every
     * row for the selected day.
     */
    @Override
    public void calenderSelectDayChange() {
        if (mCalender.selectCmpToday() > 0) {
            mInputEnable.setVisibility(View.GONE);
            mInputDisable.setVisibility(View.VISIBLE);
        } else {
            mInputEnable.setVisibility(View.VISIBLE);

            updateListData();

            mInputDisable.setVisibility(View.GONE);
        }
    }

    /**
     * Animates the calendar from its low hint back to its full hint over 500 ms, the same move the
     * scroll view's expand listener makes.
     */
    @Override
    public void restoreNormalSize() {
        ResizeCalenderView(mCalender.heightHintLow(), mCalender.heightHint(), 500);
    }

    /**
     * Each title helper returns the localized label followed by the unit in parentheses, as
     * "label(unit)". The add methods then append " - " and the selected date.
     */
    private String getAddWeightTitle() {
        String title = getString(R.string.cc_data_weight);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "weight");
        return title + "(" + unit + ")";
    }

    private String getAddStatureTitle() {
        String title = getString(R.string.cc_data_height);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "stature");
        return title + "(" + unit + ")";
    }

    private String getAddBreathTitle() {
        String title = getString(R.string.cc_data_breathrate);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "breathRate");
        return title + "(" + unit + ")";
    }

    private String getAddTemperatureTitle() {
        String title = getString(R.string.cc_data_temperature);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "temperature");
        return title + "(" + unit + ")";
    }

    private String getOxygenTitle() {
        String title = getString(R.string.cc_data_oxygen);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "oxygen");
        return title + "(" + unit + ")";
    }

    private String getHeartRateTitle() {
        String title = getString(R.string.cc_data_heartrate);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "heartRate");
        return title + "(" + unit + ")";
    }

    private String getBloodPressTitle() {
        String title = getString(R.string.cc_data_bloodpress);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "bloodPressure");
        return title + "(" + unit + ")";
    }

    private String getListenTitle() {
        String title = getString(R.string.cc_data_listen);
        String unit = DataRecorderUnitUtils.getUnit(getActivity(), "listen");
        return title + "(" + unit + ")";
    }


    // Update
    private void updateStepInfo() {
        // Reads the selected day's record from the step counter. Zero is shown as "0" and leaves
        // mCheckView14 unticked; any positive count ticks it.
        int step = StepCounterManager.sharedInstance().getDailyData(this.mCalender.getSelectDate(), getActivity()).getStep();

        mStepNumer.setText(step + "");
        this.mCheckView14.setChecked(step > 0);
    }

    /**
     * A stored "bmi" value is shown as is and ticks the box. Otherwise BMI is derived from the
     * stored weight and stature, and the box is ticked whenever both exist, even if the result
     * stays 0.
     */
    private void updateBmiData() {
        String s = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "bmi").getValue();
        // Stays 0 unless both converted values are positive, in which case "0.0" is shown. A
        // non-numeric stored weight or stature makes Float.parseFloat throw.
        float value = 0;

        if (!TextUtils.isEmpty(s)) {
            mBmiTxt.setText(s);

            mCheckViewBmi.setChecked(true);
        } else {
            String weight = helper.getTijianItemByDay(mCalender.getSelectDate(),
                    "weight").getValue_multilang(this.getActivity());
            String stature = helper.getTijianItemByDay(mCalender.getSelectDate(),
                    "stature").getValue_multilang(this.getActivity());

            if (!TextUtils.isEmpty(weight)
                    && !TextUtils.isEmpty(stature)) {

                mCheckViewBmi.setChecked(true);

                // Otherwise BMI is weight / (stature/100)² in kg and cm, rounded to two decimals. For
                // example, 70 and 175 give 70 / 1.75² = 22.857…, shown as 22.86. Values in US units
                // are converted first.
                float fweight = DataRecorderUnitUtils.getWeightUnitFromLocal(Float.parseFloat(weight));
                float fstature = DataRecorderUnitUtils.getHeightUnitFromLocal(Float.parseFloat(stature)) / 100f;
                if (fweight > 0.0f && fstature > 0.0f) {
                    value = Math.round(fweight / (fstature * fstature) * 100f) / 100f;
                }
                // Float concatenation prints the rounded result, so 22.86 shows as "22.86" and a
                // whole 22 shows as "22.0".
                mBmiTxt.setText(value + "");
            } else {
                mCheckViewBmi.setChecked(false);

                mBmiTxt.setText("");
            }
        }
    }

    // 身高
    final void updateStatureData() {
        // Uses the language-aware value and appends the stature unit. Empty or null clears the
        // text and unticks mCheckView12.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "stature").getValue_multilang(getActivity());
        if (value != null && !value.isEmpty()) {
            mStatureTxt.setText(value + DataRecorderUnitUtils.getUnit(getActivity(), "stature"));

            mCheckView12.setChecked(true);
        } else {
            mStatureTxt.setText("");

            mCheckView12.setChecked(false);
        }
    }

    // 体重
    final void updateWeightData() {
        // Appends the weight unit to the language-aware value. The show and checked values are set
        // in both branches, so the row shows "" and an unticked mCheckView13 when nothing is
        // stored.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "weight").getValue_multilang(getActivity());
        String show = "0kg";
        boolean checked = false;
        if (!TextUtils.isEmpty(value)) {
            show = value + DataRecorderUnitUtils.getUnit(getActivity(), "weight");
            checked = true;
        } else {
            show = "";
            checked = false;
        }
        mWeightTxt.setText(show);
        mCheckView13.setChecked(checked);
    }

    // 体温
    final void updateTemperatureData() {
        // Same pattern as weight, with the temperature unit and mCheckViewTemperature.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "temperature").getValue_multilang(getActivity());
        String show = "0'C";
        boolean checked = false;
        if (value != null && !value.isEmpty()) {
            show = value + DataRecorderUnitUtils.getUnit(getActivity(), "temperature");
            checked = true;
        } else {
            show = "";
            checked = false;
        }

        mCheckViewTemperature.setChecked(checked);
        mTemperatureTxt.setText(show);
    }

    final void updateBreathRateData() {
        // Uses the raw stored value, not the language-aware one, plus the breath rate unit. The
        // two measure views are shown only when selectCmpToday is exactly 0.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "breathRate").getValue();
        String show = "0bpm";
        boolean checked = false;
        if (value != null && !value.isEmpty()) {
            show = value + DataRecorderUnitUtils.getUnit(getActivity(), "breathRate");
            checked = true;
        } else {
            show = "";
            checked = false;
        }

        mCheckViewBreathRate.setChecked(checked);

        mBreathRateTxt.setText(show);

        if (mCalender.selectCmpToday() == 0) {
            mBreathRateMeasure.setVisibility(View.VISIBLE);
            mBreathRateMeasure2.setVisibility(View.VISIBLE);
        } else {
            mBreathRateMeasure.setVisibility(View.GONE);
            mBreathRateMeasure2.setVisibility(View.GONE);
        }
    }

    // 视力
    final void updateVisonValueData() {
        // Shows the raw value with no unit, so addVisonValueData can parse the text straight back
        // as a float.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "visionValue").getValue();
        String show = "0'/0";
        boolean b = false;
        if (value != null && !value.isEmpty()) {
            b = true;
            show = value;
        } else {
            show = "";
            b = false;
        }
        mVisonValueTxt.setText(show);
        mCheckView1.setChecked(b);

        if (mCalender.selectCmpToday() == 0) {
            mVisonValueAdd2.setVisibility(View.VISIBLE);
        } else {
            mVisonValueAdd2.setVisibility(View.GONE);
        }
    }

    // 视觉灵敏度
    final void updateVisonSemangData() {

        // The stored language-aware value is compared with the two option texts. The match is
        // disabled and the box ticked; with no match both are enabled and mCheckView2 is unticked.
        // The option texts themselves are never rewritten here.
        String semangData = helper.getTijianItemByDay(
                mCalender.getSelectDate(), "visionSemang").
                getValue_multilang(getActivity());

        String txtdata_1 = mVisonSemangTxt.getText().toString();
        String txtdata_2 = mVisonSemangTxt2.getText().toString();

        if (txtdata_1.equals(semangData)) {
            mVisonSemangTxt.setEnabled(false);
            mVisonSemangTxt2.setEnabled(true);

            mCheckView2.setChecked(true);
        } else if (txtdata_2.equals(semangData)) {
            mVisonSemangTxt.setEnabled(true);
            mVisonSemangTxt2.setEnabled(false);

            mCheckView2.setChecked(true);
        } else {
            mVisonSemangTxt.setEnabled(true);
            mVisonSemangTxt2.setEnabled(true);

            mCheckView2.setChecked(false);
        }

        // The add button is hidden on any day other than today; the two option texts stay tappable
        // on every day.
        if (mCalender.selectCmpToday() == 0) {
            mVisonSemangAdd.setVisibility(View.VISIBLE);
        } else {
            mVisonSemangAdd.setVisibility(View.GONE);
        }
    }

    // 视觉噪声
    final void updateVisonSeruoData() {
        // Same selection logic as Semang, read from the "visonSeruo" key and reflected in
        // mCheckView3.
        String semangData = helper.getTijianItemByDay(
                mCalender.getSelectDate(), "visonSeruo")
                .getValue_multilang(getActivity());

        String txtData_1 = mVisonSeruoTxt.getText().toString();
        String txtData_2 = mVisonSeruoTxt2.getText().toString();

        if (txtData_1.equals(semangData)) {
            mVisonSeruoTxt.setEnabled(false);
            mVisonSeruoTxt2.setEnabled(true);

            mCheckView3.setChecked(true);
        } else if (txtData_2.equals(semangData)) {
            mVisonSeruoTxt.setEnabled(true);
            mVisonSeruoTxt2.setEnabled(false);

            mCheckView3.setChecked(true);
        } else {
            mVisonSeruoTxt.setEnabled(true);
            mVisonSeruoTxt2.setEnabled(true);

            mCheckView3.setChecked(false);
        }

        if (mCalender.selectCmpToday() == 0) {
            mVisonSeruoAdd.setVisibility(View.VISIBLE);
        } else {
            mVisonSeruoAdd.setVisibility(View.GONE);
        }
    }

    // 听力
    final void updateListenData() {
        // The value is used without a null check. A stored "250~8000" shows as "250~8000" plus the
        // listen unit, which addListenData later splits on "~".
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "listen").getValue();
        boolean b = false;
        String show = "0~0";
        if (!value.isEmpty()) {
            b = true;
            show = value + DataRecorderUnitUtils.getUnit(getActivity(), "listen");
        } else {
            b = false;
            show = "";
        }
        mCheckView4.setChecked(b);
        mListenTxt.setText(show);

        if (mCalender.selectCmpToday() == 0) {
            mListenAdd2.setVisibility(View.VISIBLE);
        } else {
            mListenAdd2.setVisibility(View.GONE);
        }
    }

    // 血压
    final void updateBloodPressureData() {
        // Uses the language-aware value plus the blood pressure unit, giving text such as "80/120"
        // followed by the unit that addBloodPressureData splits on "/".
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "bloodPressure").getValue_multilang(getActivity());
        if (value != null && !value.isEmpty()) {
            mBloodPressureTxt.setText(value + DataRecorderUnitUtils.getUnit(getActivity(), "bloodPressure"));

            mCheckView5.setChecked(true);
        } else {
            mBloodPressureTxt.setText("");

            mCheckView5.setChecked(false);
        }

        if (mCalender.selectCmpToday() == 0) {
            mBloodPressureAdd2.setVisibility(View.VISIBLE);
        } else {
            mBloodPressureAdd2.setVisibility(View.GONE);
        }
    }

    // 心率
    final void updateHeartRateData() {
        // Uses the raw value plus the heart rate unit and ticks mCheckView6. The second add view
        // is shown only for today.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "heartRate").getValue();
        boolean b = false;
        String show = "0bpm";
        if (value != null && !value.isEmpty()) {
            b = true;
            show = value + DataRecorderUnitUtils.getUnit(getActivity(), "heartRate");
        } else {
            b = false;
            show = "";
        }
        mCheckView6.setChecked(b);
        mHeartRateTxt.setText(show);

        if (mCalender.selectCmpToday() == 0) {
            mHeartRateAdd2.setVisibility(View.VISIBLE);
        } else {
            mHeartRateAdd2.setVisibility(View.GONE);
        }
    }

    // 肺活量
    final void updateLungsBreathData() {
        // Shows the raw value with no unit and ticks mCheckView7. The second add view is shown
        // only for today.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "lungsBreath").getValue();
        boolean b = false;
        String show = "";
        if (value != null && !value.isEmpty()) {
            b = true;
            show = value;
        } else {
            b = false;
            show = "";
        }
        mCheckView7.setChecked(b);
        mLungsBreathTxt.setText(show);

        if (mCalender.selectCmpToday() == 0) {
            mLungsBreathAdd2.setVisibility(View.VISIBLE);
        } else {
            mLungsBreathAdd2.setVisibility(View.GONE);
        }
    }

    // KKK
    private void updateKKKData() {
        // Shows the raw "kkk" value and ticks mCheckView40. It hides its only add view on any day
        // other than today.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "kkk").getValue();
        boolean b = false;
        String show = "";
        if (value != null && !value.isEmpty()) {
            b = true;
            show = value;
        } else {
            b = false;
            show = "";
        }
        mCheckView40.setChecked(b);
        mKKKTxt.setText(show);
        if (mCalender.selectCmpToday() == 0) {
            mKKKAdd.setVisibility(View.VISIBLE);
        } else {
            mKKKAdd.setVisibility(View.GONE);
        }
    }

    // 血氧
    final void updateOxygenData() {
        // Appends the oxygen unit to the raw value and ticks mCheckView8. The second add view is
        // shown only for today.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "oxygen").getValue();
        boolean b = false;
        String show = "0%";
        if (value != null && !value.isEmpty()) {
            b = true;
            show = value + DataRecorderUnitUtils.getUnit(getActivity(), "oxygen");
        } else {
            b = false;
            show = "";
        }
        mCheckView8.setChecked(b);
        mOxygenTxt.setText(show);
        if (mCalender.selectCmpToday() == 0) {
            mOxygenAdd2.setVisibility(View.VISIBLE);
        } else {
            mOxygenAdd2.setVisibility(View.GONE);
        }
    }

    // 心理抗压
    final void updateXinliKangyaData() {
        // Shows the raw value without a unit and ticks mCheckView9. The second add view is shown
        // only for today.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "xinliKangya").getValue();
        boolean b = false;
        String show = "0%";
        if (value != null && !value.isEmpty()) {
            b = true;
            show = value;
        } else {
            b = false;
            show = "";
        }
        mCheckView9.setChecked(b);
        mXinliKangyaTxt.setText(show);
        if (mCalender.selectCmpToday() == 0) {
            mXinliKangyaAdd2.setVisibility(View.VISIBLE);
        } else {
            mXinliKangyaAdd2.setVisibility(View.GONE);
        }
    }

    // 心理忧郁
    private void updateXinliYiyuData() {
        // Same left/right selection as the vision pairs, keyed on "xinliYiyu" and reflected in
        // mCheckView10.
        String semangData = helper.getTijianItemByDay(
                mCalender.getSelectDate(), "xinliYiyu")
                .getValue_multilang(getActivity());

        String txtData_1 = mXinliYiyuTxt.getText().toString();
        String txtData_2 = mXinliYiyuTxt2.getText().toString();

        if (txtData_1.equals(semangData)) {
            mXinliYiyuTxt.setEnabled(false);
            mXinliYiyuTxt2.setEnabled(true);

            mCheckView10.setChecked(true);
        } else if (txtData_2.equals(semangData)) {
            mXinliYiyuTxt.setEnabled(true);
            mXinliYiyuTxt2.setEnabled(false);

            mCheckView10.setChecked(true);
        } else {
            mXinliYiyuTxt.setEnabled(true);
            mXinliYiyuTxt2.setEnabled(true);

            mCheckView10.setChecked(false);
        }

        if (mCalender.selectCmpToday() == 0) {
            mXinliYiyuAdd.setVisibility(View.VISIBLE);
        } else {
            mXinliYiyuAdd.setVisibility(View.GONE);
        }
    }

    // 心理自闭
    private void updateXinliZiData() {
        // Same left/right selection, keyed on "xinliZibi" and reflected in mCheckView11.
        String semangData = helper.getTijianItemByDay(
                mCalender.getSelectDate(), "xinliZibi")
                .getValue_multilang(getActivity());

        String txtData_1 = mXinliZibiTxt.getText().toString();
        String txtData_2 = mXinliZibiTxt2.getText().toString();

        if (txtData_1.equals(semangData)) {
            mXinliZibiTxt.setEnabled(false);
            mXinliZibiTxt2.setEnabled(true);

            mCheckView11.setChecked(true);
        } else if (txtData_2.equals(semangData)) {
            mXinliZibiTxt.setEnabled(true);
            mXinliZibiTxt2.setEnabled(false);

            mCheckView11.setChecked(true);
        } else {
            mXinliZibiTxt.setEnabled(true);
            mXinliZibiTxt2.setEnabled(true);

            mCheckView11.setChecked(false);
        }

        if (mCalender.selectCmpToday() == 0) {
            mXinliZibiAdd.setVisibility(View.VISIBLE);
        } else {
            mXinliZibiAdd.setVisibility(View.GONE);
        }
    }

    private void updateWaveData() {
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(),
                "wave").getValue();
        boolean b = false;
        if (!TextUtils.isEmpty(value)) {
            b = true;
            // Only the brackets are removed, so spaces survive the split; for example, "[3,5, 7]"
            // gives "3", "5" and " 7". The view is reset before the new list is handed to
            // updateVisualizer.
            value = value.replace("[", "").replace("]", "");

            String[] s_value = value.split(",");

            ArrayList<String> waves = new ArrayList<String>();
            for (int i = 0; i < s_value.length; ++i) {
                waves.add(s_value[i]);
            }

            mWaveView.setVisibility(View.VISIBLE);
            mWaveView.reset();
            mWaveView.updateVisualizer(waves);
        } else {
            b = false;

            // With no stored wave, the view is removed from layout and mCheckView41 is unticked.
            mWaveView.setVisibility(View.GONE);
        }
        mCheckView41.setChecked(b);

        if (mCalender.selectCmpToday() == 0) {
            mWaveAdd.setVisibility(View.VISIBLE);
        } else {
            mWaveAdd.setVisibility(View.GONE);
        }
    }

    private void updateEmoData()
    {
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(), "emo").getValue();

        if(!TextUtils.isEmpty(value))
        {
            // Only the first ";"-separated part is turned into text through
            // EmoRateRequest.getStrBy_rc. A value made only of separators, such as ";", splits to
            // an empty array and takes the else branch.
            String[] values = value.split(";");
            if(values.length > 0)
            {
                mEmoText.setText(EmoRateRequest.getStrBy_rc(getActivity(),values[0]));
                mCheckViewEmo.setChecked(true);
            }
            else
            {
                mEmoText.setText("");
                mCheckViewEmo.setChecked(false);
            }
        }
        else
        {
            mEmoText.setText("");
            mCheckViewEmo.setChecked(false);
        }

        // The emo add view shows only when the selected day is today; the parent row handler still
        // opens the dialog on other days.
        if(mCalender.selectCmpToday() == 0)
            mEmoAdd.setVisibility(View.VISIBLE);
        else
            mEmoAdd.setVisibility(View.GONE);
    }

    private void updateColorGameData()
    {
        // The stored "visonColorGame" value is shown exactly as stored, and mCheckViewColorGame
        // follows whether it is empty.
        String value = helper.getTijianItemByDay(mCalender.getSelectDate(), "visonColorGame").getValue();

        if(!TextUtils.isEmpty(value)) {
            mColorGameText.setText(value);
            mCheckViewColorGame.setChecked(true);
        } else {
            mColorGameText.setText("");
            mCheckViewColorGame.setChecked(false);
        }

        // Like the other dated rows, the add view is hidden for any day other than today.
        if(mCalender.selectCmpToday() == 0)
            mColorGameAdd.setVisibility(View.VISIBLE);
        else
            mColorGameAdd.setVisibility(View.GONE);
    }
}
