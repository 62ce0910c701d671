/*
 * Shows the current user's photo, nickname, sign-in label and coin balance, with a list of daily
 * tasks each marked unfinished, finished without reward, or finished with reward taken. Each
 * onResume redraws the profile from BloodApp's user and the task rows from LocalDataStore records
 * keyed by today's date, then queries the server for today's task status. Tapping the photo or
 * name opens the login activity when no username is set, and otherwise shows a dialog. modifyName,
 * modifyPhoto and uploadAndModifyPhoto are package-private entry points that send requests through
 * the scheduler or start a photo upload thread.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.Common.Dialog.ChoosePhotoDialogFragment;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;
import comm.cchong.Common.Utility.StringUtil;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Account.BindPhoneActivity;
import comm.cchong.PersonCenter.Account.CChongLoginActivity40;
import comm.cchong.PersonCenter.api.request.ModifyNameRequest;
import comm.cchong.PersonCenter.api.request.ModifyPhotoRequest;
import comm.cchong.user.model.CCUser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 我的积分和任务activity
 * */
@ContentView(id = R.layout.activity_my_task)
public class MyTaskActivity extends CCSupportNetworkActivity {

	@ViewBinding(id = R.id.mytask_tv_phone_num)
	private TextView phoneNumView;
	@ViewBinding(id = R.id.mytask_tv_coin_num)
	private TextView coinNumView;
	@ViewBinding(id = R.id.mytask_btn_goto_bind)
	private TextView gotoBindBtn;
	@ViewBinding(id = R.id.mytask_iv_photo)
	WebImageView photoView;
	@ViewBinding(id = R.id.mytask_tv_name)
	TextView nameView;
	@ViewBinding(id = R.id.mytask_btn_set_name)
	private View setName;
	@ViewBinding(id = R.id.mytask_sv)
	private ScrollView scrollView;

	/**
	 * Shared tag for showing the photo dialog in onPhotoClicked and finding it again in
	 * onContinueCreate; the two uses must match or the lookup misses a restored dialog.
	 */
	private static final String CHOOSE_PHOTO_DIALOG_TAG = "choos_photo_dialog";

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.mytask_title);

		scrollView.smoothScrollTo(0, 0);
		nameView.addTextChangedListener(new NameTextWatcher(this));
		// A photo dialog the fragment manager restored from an earlier instance is found by tag
		// and given a new PhotoPickCallback tied to this activity; null means none is showing.
		ChoosePhotoDialogFragment chooseDialog = (ChoosePhotoDialogFragment) getSupportFragmentManager()
				.findFragmentByTag(CHOOSE_PHOTO_DIALOG_TAG);
		if (chooseDialog != null) {
			initChoosePhotoDialog(chooseDialog);
		}
		// The coin-store entry is hidden whenever the language is not Chinese; the null check
		// covers layouts without that button.
		if (!BloodApp.getInstance().isLanguageCN()) {
			View exchangeView = findViewById(R.id.mytask_btn_goto_exchange);
			if (exchangeView != null) {
				exchangeView.setVisibility(View.GONE);
			}
		
		}
	}

	private void initChoosePhotoDialog(ChoosePhotoDialogFragment dialog) {
		// Both the restore path and onPhotoClicked route through here, so each dialog gets a
		// callback bound to the current activity.
		dialog.setPhotoCompletedCallback(new PhotoPickCallback(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, so the rows pick up records written elsewhere:
		// profile first, then local task rows, then a server query whose reply goes to
		// CoinStatusCallback.
		renderUserInfo();
		loadAndRenderTaskInfo();
		getTaskStatusFromServer();
	}

	private void getTaskStatusFromServer() {
		CCUser ccUser = BloodApp.getInstance().getCCUser();
		// With an empty username no request is sent; otherwise the username is appended as the
		// last query value.
		if (!TextUtils.isEmpty(ccUser.Username)) {
			String url = "http://www.healthapp.example/api/do_task.php?Action=getTodayTaskStatus&username="
					+ ccUser.Username;
			CoinStatusRequest request = new CoinStatusRequest(url, new CoinStatusCallback(this));
			getScheduler().sendOperation(request);
		}
	}

	private void renderUserInfo() {
		CCUser ccUser = BloodApp.getInstance().getCCUser();
		if (!TextUtils.isEmpty(ccUser.Username)) {
		}

		// With no username the phone and coin fields are cleared and the bind button is shown,
		// wired to the login listener instead of phone binding.
		if (TextUtils.isEmpty(ccUser.Username)) {
			phoneNumView.setText("");
			coinNumView.setText("");
			gotoBindBtn.setVisibility(View.VISIBLE);
			gotoBindBtn.setOnClickListener(new LoginClickListener(this));
		} else {
			// For a signed-in user an empty Type hides the bind button; any Type value relabels it
			// and wires it to phone binding.
			if (TextUtils.isEmpty(ccUser.Type)) {
				gotoBindBtn.setVisibility(View.INVISIBLE);
			} else {
				gotoBindBtn.setText("绑定手机号");
				gotoBindBtn.setOnClickListener(new BindPhoneClickListener(this));
			}

			// 设置头像
			if (!TextUtils.isEmpty(ccUser.Photo)) {
				// A stored photo is loaded through CCUser.getUsablePhoto; without one, the default
				// image is chosen by passing the username to getDefaultUserPhoto.
				photoView.setImageURL(CCUser.getUsablePhoto(ccUser.Photo),
						this);
			} else {
				photoView.setImageResource(CCUser
						.getDefaultUserPhoto(ccUser.Username));
			}

			// 设置昵称
			if (!TextUtils.isEmpty(ccUser.Nickname)) {
				nameView.setText(ccUser.Nickname);
			} else {
				nameView.setText("");
			}

			// 设置用户名、积分
			if (!TextUtils.isEmpty(ccUser.Username)) {
				// Usernames starting with weibo, qq or weixin show a fixed label for that sign-in
				// method; any other username is shown as is.
				if (ccUser.Username.startsWith("weibo")) {
					phoneNumView.setText("微博登陆用户");
				} else if (ccUser.Username.startsWith("qq")) {
					phoneNumView.setText("QQ登陆用户");
				} else if (ccUser.Username.startsWith("weixin")) {
					phoneNumView.setText("微信登陆用户");
				} else {
					phoneNumView.setText(ccUser.Username);
				}
			}
			coinNumView.setText(ccUser.Coin + "");
		}
	}

	@ClickResponder(idStr = "mytask_btn_goto_exchange")
	protected void onGotoExchange(View v) {
		CCUser ccUser = BloodApp.getInstance().getCCUser();
		// Without a username the login activity class is passed to NV.o; otherwise the coin-store
		// address ending in the username goes to NV.o with CommonWebViewActivity40 and the store
		// title string.
		if (TextUtils.isEmpty(ccUser.Username)) {
			NV.o(this, CChongLoginActivity40.class);
		} else {
			String url = "http://www.healthapp.example/api/do_coin.php?Action=openCoinStore&username="
					+ ccUser.Username;
			NV.o(this, CommonWebViewActivity40.class,
					"z5", url,
					"z6",
					getString(R.string.cc_health_coin_store));
		}

	}

	/**
	 * Rebuilds the local task rows for today and sets their click listeners. It is called from
	 * onResume and onActivityResult, so the listeners are replaced each time. Most rows have three
	 * states: no record leaves the mark hidden with unfinished text, a record without its Coin
	 * counterpart shows finished-not-taken, and both records show the mark with finished-taken.
	 */
	private void loadAndRenderTaskInfo() {
		// 分享app
		View shareBtn = findViewById(R.id.ly_share);
		shareBtn.setOnClickListener(new ShareAppClickListener(this));

		// 发帖 随机、每日积累任务
		Random random = new Random();
		// nextInt(4) yields 0 to 3, and the same number goes to the reply listener, so both forum
		// listeners get one shared value per render.
		int topic = random.nextInt(4);
		View botsBtn = findViewById(R.id.ly_topic);
		botsBtn.setOnClickListener(new ForumClickListener(this, topic));

		// 回复 随机、每日积累任务
		int reply = topic;
		View replyBtn = findViewById(R.id.ly_reply);
		replyBtn.setOnClickListener(new ForumTabClickListener(this, reply));

		// 评论 每日积累任务
		View commentBtn = findViewById(R.id.ly_comment);
		commentBtn.setOnClickListener(new NewsClickListener(this));

		// 测量血压 每日积累任务
		View bpBtn = findViewById(R.id.ly_1);
		bpBtn.setOnClickListener(new BloodPressureClickListener(this));
		View bpDone = findViewById(R.id.done_1);
		TextView bpUndo = (TextView) findViewById(R.id.undo_1);
		// Example: a non-empty bloodPressure value with no bloodPressureCoin value leaves the mark
		// hidden and shows the finished-not-taken text.
		if (hasCheckToday("bloodPressure")) {
			if (hasCheckToday("bloodPressureCoin")) {
				bpDone.setVisibility(View.VISIBLE);
				bpUndo.setText(getString(R.string.mytask_task_finished_take));
			} else {
				bpDone.setVisibility(View.INVISIBLE);
				bpUndo.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			bpDone.setVisibility(View.INVISIBLE);
			bpUndo.setText(getString(R.string.mytask_task_unfinished));
		}

		// 自测视力 每日积累任务
		View visionValueBtn = findViewById(R.id.ly_2);
		visionValueBtn.setOnClickListener(new VisionValueClickListener(this));
		View visionValueDone = findViewById(R.id.done_2);
		TextView visionValueUndo = (TextView) findViewById(R.id.undo_2);
		if (hasCheckToday("visionValue")) {
			if (hasCheckToday("visionValueCoin")) {
				visionValueDone.setVisibility(View.VISIBLE);
				visionValueUndo.setText(getString(R.string.mytask_task_finished_take));
			} else {
				visionValueDone.setVisibility(View.INVISIBLE);
				visionValueUndo.setText(getString(R.string.mytask_task_finished_no_take));
			}

		} else {
			visionValueDone.setVisibility(View.INVISIBLE);
			visionValueUndo.setText(getString(R.string.mytask_task_unfinished));
		}

		// 测量心率 每日积累任务
		View heartRateBtn = findViewById(R.id.ly_3);
		heartRateBtn.setOnClickListener(new HeartRateClickListener(this));
		View heartRateDone = findViewById(R.id.done_3);
		TextView heartRateUndo = (TextView) findViewById(R.id.undo_3);
		if (hasCheckToday("heartRate")) {
			if (hasCheckToday("heartRateCoin")) {
				heartRateDone.setVisibility(View.VISIBLE);
				heartRateUndo.setText(getString(R.string.mytask_task_finished_take));
			} else {
				heartRateDone.setVisibility(View.INVISIBLE);
				heartRateUndo.setText(getString(R.string.mytask_task_finished_no_take));
			}

		} else {
			heartRateDone.setVisibility(View.INVISIBLE);
			heartRateUndo.setText(getString(R.string.mytask_task_unfinished));
		}

		// 肺功能呼吸 每日积累任务
		View lungsBreathBtn = findViewById(R.id.ly_4);
		lungsBreathBtn.setOnClickListener(new LungsBreatheClickListener(this));
		View lungsBreathDone = findViewById(R.id.done_4);
		TextView lungsBreathUndo = (TextView) findViewById(R.id.undo_4);
		if (hasCheckToday("lungsBreath")) {
			if (hasCheckToday("lungsBreathCoin")) {
				lungsBreathDone.setVisibility(View.VISIBLE);
				lungsBreathUndo
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				lungsBreathDone.setVisibility(View.INVISIBLE);
				lungsBreathUndo
						.setText(getString(R.string.mytask_task_finished_no_take));
			}

		} else {
			lungsBreathDone.setVisibility(View.INVISIBLE);
			lungsBreathUndo
					.setText(getString(R.string.mytask_task_unfinished));
		}

		// 计步任务
		StepCounterManager.sharedInstance().getDataToday();
		View pedometerBtn = findViewById(R.id.ly_5);
		pedometerBtn.setOnClickListener(new PedometerClickListener(this));
		View pedometerDone = findViewById(R.id.done_5);
		TextView pedometerUndo = (TextView) findViewById(R.id.undo_5);
		pedometerUndo.setText(getString(R.string.mytask_task_finished_no_take));
		pedometerDone.setVisibility(View.INVISIBLE);

		// 视力训练 每日积累任务
		View visionExercise1Btn = findViewById(R.id.ly_6);
		visionExercise1Btn
				.setOnClickListener(new VisionTrainExerciseClickListener(this));
		View visionTrainDone = findViewById(R.id.done_6);
		TextView visionTrainUndo = (TextView) findViewById(R.id.undo_6);
		// Training rows test the task key with hasDoneToday, which needs a positive integer, and
		// the reward key with hasCheckToday. The vision keys pair visionTrainN with visionCoinN
		// for N = 1, 4, 5 and 7.
		if (hasDoneToday("visionTrain1")) {
			if (hasCheckToday("visionCoin1")) {
				visionTrainDone.setVisibility(View.VISIBLE);
				visionTrainUndo
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				visionTrainDone.setVisibility(View.INVISIBLE);
				visionTrainUndo
						.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			visionTrainDone.setVisibility(View.INVISIBLE);
			visionTrainUndo
					.setText(getString(R.string.mytask_task_unfinished));
		}

		View visionExercise2Btn = findViewById(R.id.ly_7);
		visionExercise2Btn.setOnClickListener(new VisionTrainRandomBallClickListener(this));
		View visionTrainDone2 = findViewById(R.id.done_7);
		TextView visionTrainUndo2 = (TextView) findViewById(R.id.undo_7);
		if (hasDoneToday("visionTrain4")) {
			if (hasCheckToday("visionCoin4")) {
				visionTrainDone2.setVisibility(View.VISIBLE);
				visionTrainUndo2
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				visionTrainDone2.setVisibility(View.INVISIBLE);
				visionTrainUndo2
						.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			visionTrainDone2.setVisibility(View.INVISIBLE);
			visionTrainUndo2
					.setText(getString(R.string.mytask_task_unfinished));
		}

		View visionExercise3Btn = findViewById(R.id.ly_8);
		visionExercise3Btn.setOnClickListener(new VisionTrainLeftRightBallClickListener(this));
		View visionTrainDone3 = findViewById(R.id.done_8);
		TextView visionTrainUndo3 = (TextView) findViewById(R.id.undo_8);
		if (hasDoneToday("visionTrain5")) {
			if (hasCheckToday("visionCoin5")) {
				visionTrainDone3.setVisibility(View.VISIBLE);
				visionTrainUndo3
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				visionTrainDone3.setVisibility(View.INVISIBLE);
				visionTrainUndo3
						.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			visionTrainDone3.setVisibility(View.INVISIBLE);
			visionTrainUndo3
					.setText(getString(R.string.mytask_task_unfinished));
		}

		View visionExercise4Btn = findViewById(R.id.ly_9);
		visionExercise4Btn.setOnClickListener(new VisionTrainFocusClickListener(this));
		View visionTrainDone4 = findViewById(R.id.done_9);
		TextView visionTrainUndo4 = (TextView) findViewById(R.id.undo_9);
		if (hasDoneToday("visionTrain7")) {
			if (hasCheckToday("visionCoin7")) {
				visionTrainDone4.setVisibility(View.VISIBLE);
				visionTrainUndo4
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				visionTrainDone4.setVisibility(View.INVISIBLE);
				visionTrainUndo4
						.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			visionTrainDone4.setVisibility(View.INVISIBLE);
			visionTrainUndo4
					.setText(getString(R.string.mytask_task_unfinished));
		}

		// 血压训练 每日积累任务
		View bloodExercise1Btn = findViewById(R.id.ly_10);
		bloodExercise1Btn.setOnClickListener(new BloodPressTrainExerciseClickListener(this));
		View bloodTrainDone = findViewById(R.id.done_10);
		TextView bloodTrainUndo = (TextView) findViewById(R.id.undo_10);
		// bloodPressTrain1 pairs with bloodPressCoin1, and weightTrain1 below pairs with
		// weightCoin1, under the same positive-count rule.
		if (hasDoneToday("bloodPressTrain1")) {
			if (hasCheckToday("bloodPressCoin1")) {
				bloodTrainDone.setVisibility(View.VISIBLE);
				bloodTrainUndo
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				bloodTrainDone.setVisibility(View.INVISIBLE);
				bloodTrainUndo
						.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			bloodTrainDone.setVisibility(View.INVISIBLE);
			bloodTrainUndo
					.setText(getString(R.string.mytask_task_unfinished));
		}

		// 减肥训练 每日积累任务
		View loseWeightExercise1Btn = findViewById(R.id.ly_11);
		loseWeightExercise1Btn.setOnClickListener(new LoseWeightTrainExerciseClickListener(this));
		View loseWeightTrainDone = findViewById(R.id.done_11);
		TextView loseWeightTrainUndo = (TextView) findViewById(R.id.undo_11);
		if (hasDoneToday("weightTrain1")) {
			if (hasCheckToday("weightCoin1")) {
				loseWeightTrainDone.setVisibility(View.VISIBLE);
				loseWeightTrainUndo
						.setText(getString(R.string.mytask_task_finished_take));
			} else {
				loseWeightTrainDone.setVisibility(View.INVISIBLE);
				loseWeightTrainUndo
						.setText(getString(R.string.mytask_task_finished_no_take));
			}
		} else {
			loseWeightTrainDone.setVisibility(View.INVISIBLE);
			loseWeightTrainUndo
					.setText(getString(R.string.mytask_task_unfinished));
		}

		View shareDone = findViewById(R.id.done_share);
		TextView shareUndo = (TextView) findViewById(R.id.undo_share);
		// The share row has two states keyed only on shareCoin: with it the mark shows, and
		// without it the text is finished-not-taken, never unfinished.
		if (hasCheckToday("shareCoin")) {
			shareDone.setVisibility(View.VISIBLE);
			shareUndo.setText(getString(R.string.mytask_task_finished_take));
		} else {
			shareDone.setVisibility(View.INVISIBLE);
			shareUndo.setText(getString(R.string.mytask_task_finished_no_take));
		}
	}

	/**
	 * Formats the current time in the default time zone as year-month-day joined by hyphens. This
	 * string is the day key for every LocalDataStore lookup here, so the task states reset when
	 * the local date changes.
	 */
	private String getCurrentDate() {
		String date;
		Date d = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		date = sdf.format(d);
		return date;
	}

	/**
	 * True when today's stored value for the key is non-empty, whatever it holds, so a value of 0
	 * counts here but not in hasDoneToday.
	 */
	private boolean hasCheckToday(String type) {
		return !TextUtils.isEmpty(LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), type)
				.getValue());
	}

	/**
	 * Needs a non-empty value that parses to an integer above zero: "0" gives false and "3" gives
	 * true. A non-numeric value makes Integer.parseInt throw NumberFormatException, which is not
	 * caught here.
	 */
	private boolean hasDoneToday(String type) {
		String val = LocalDataStore.getInstance(this).getTijianItemByDay(getCurrentDate(), type).getValue();
		if (!TextUtils.isEmpty(val)
				&& Integer.parseInt(val) > 0) {
			return true;
		} else {
			return false;
		}
	}

	@ClickResponder(idStr = "mytask_btn_goto_bind")
	private void onBindPhoneClicked(View source) {
		// Request code 39 is the one onActivityResult checks before reloading the task rows.
		NV.or(this, 39, BindPhoneActivity.class);
	}

	@ClickResponder(idStr = "mytask_btn_set_name")
	private void onSetNameClicked(View source) {
		CCUser user = BloodApp.getInstance().getCCUser();
		// An empty username starts the login activity with extra j8 set to false; otherwise a
		// NameDialogFragment built with this activity is shown under the tag set_name.
		if (TextUtils.isEmpty(user.Username)) {
			// need login
			Intent intent = new Intent(this, CChongLoginActivity40.class);
			intent.putExtra("j8", false);
			startActivity(intent);
		} else {
			// just modify name
			NameDialogFragment nameDialog = new NameDialogFragment(this);
			showDialog(nameDialog, "set_name");
		}
	}

	@ClickResponder(idStr = "mytask_iv_photo")
	private void onPhotoClicked(View source) {
		CCUser user = BloodApp.getInstance().getCCUser();
		// Signed-in users get a new photo dialog. Its callback is attached before it is shown,
		// cropping is set to 100 by 100, and the shared tag lets onContinueCreate find it again.
		if (TextUtils.isEmpty(user.Username)) {
			// need login
			Intent intent = new Intent(this, CChongLoginActivity40.class);
			intent.putExtra("j8", false);
			startActivity(intent);
		} else {
			// just modify photo
			ChoosePhotoDialogFragment chooseDialog = ChoosePhotoDialogFragment
					.getNewInstance();
			initChoosePhotoDialog(chooseDialog);
			chooseDialog.setNeedCrop(true, 100, 100);
			showDialog(chooseDialog, CHOOSE_PHOTO_DIALOG_TAG);
		}
	}

	/**
	 * Renders the topic, reply and comment rows from three flags. Unlike the local rows these have
	 * only two states, so a false flag shows unfinished and the finished-not-taken text never
	 * appears.
	 */
	final void setBBSCoinStatus(boolean topic, boolean reply, boolean comment) {
		View doneTopic = findViewById(R.id.done_topic);
		TextView undoTopic = (TextView) findViewById(R.id.undo_topic);
		if (topic) {
			doneTopic.setVisibility(View.VISIBLE);
			undoTopic.setText(getString(R.string.mytask_task_finished_take));
		} else {
			doneTopic.setVisibility(View.INVISIBLE);
			undoTopic.setText(getString(R.string.mytask_task_unfinished));
		}
		View doneReply = findViewById(R.id.done_reply);
		TextView undoReply = (TextView) findViewById(R.id.undo_reply);
		if (reply) {
			doneReply.setVisibility(View.VISIBLE);
			undoReply.setText(getString(R.string.mytask_task_finished_take));
		} else {
			doneReply.setVisibility(View.INVISIBLE);
			undoReply.setText(getString(R.string.mytask_task_unfinished));
		}
		View doneComment = findViewById(R.id.done_comment);
		TextView undoComment = (TextView) findViewById(R.id.undo_comment);
		if (comment) {
			doneComment.setVisibility(View.VISIBLE);
			undoComment.setText(getString(R.string.mytask_task_finished_take));
		} else {
			doneComment.setVisibility(View.INVISIBLE);
			undoComment.setText(getString(R.string.mytask_task_unfinished));
		}
	}

	/**
	 * Builds a NameUpdateOperation from this activity and the new name and wraps it in a
	 * ModifyNameRequest with the stored username and password. It then sends the request through
	 * sendBlockOperation with the modifying-name message.
	 */
	final void modifyName(String name) {
		NameUpdateOperation nameUpdateOperation = new NameUpdateOperation(this,
				this, name);
		CCUser user = BloodApp.getInstance().getCCUser();
		 ModifyNameRequest request = new ModifyNameRequest(
		 user.Username, user.Password, name, nameUpdateOperation);
		getScheduler().sendBlockOperation(this, request,
				getString(R.string.mytask_modifying_name));
	}

	/**
	 * Same pattern as modifyName, with a PhotoUpdateOperation and ModifyPhotoRequest carrying the
	 * image path.
	 */
	final void modifyPhoto(String path) {
		PhotoUpdateOperation operation = new PhotoUpdateOperation(this, this, path);
		CCUser user = BloodApp.getInstance().getCCUser();
		 ModifyPhotoRequest request = new ModifyPhotoRequest(user.Username,
		 user.Password, path, operation);
		getScheduler().sendBlockOperation(this, request,
				getString(R.string.mytask_modifying_photo));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 39, from onBindPhoneClicked, and code 807 reload only the task rows, and only on
		// RESULT_OK; any other result leaves the screen unchanged.
		if (requestCode == 39 && resultCode == Activity.RESULT_OK) {
			loadAndRenderTaskInfo();
		} else if (requestCode == 807 && resultCode == Activity.RESULT_OK) {
			loadAndRenderTaskInfo();
		}
	}

	// upload photo
	final void uploadAndModifyPhoto(String path) {
		// Scales the image to 200 by 200 through LayoutUtils, and an empty result stops here
		// without a progress dialog. The path is stored in mUploadFilePath before the thread
		// starts because PhotoUploadThread receives only the activity.
		String imgPath = LayoutUtils.scaleImageTo(path, 200, 200);
		if (!StringUtil.isEmpty(imgPath)) {
			mUploadFilePath = imgPath;
			showProgressDialog(getString(R.string.uploading_hint));
			UploadPhotoFile();
		}

	}

	/**
	 * Path of the scaled image; it stays empty until uploadAndModifyPhoto scales one and is
	 * overwritten on each later upload.
	 */
	String mUploadFilePath = "";

	public void UploadPhotoFile() {
		// Each call creates and starts a new PhotoUploadThread given this activity.
		PhotoUploadThread uploadThread = new PhotoUploadThread(this);
		uploadThread.start();
	}

	/**
	 * Builds the share text, a variant carrying the link, and a title, then passes the dialog a
	 * list of apps able to receive a plain-text send.
	 */
	protected void gotoShareApp() {
		String shareContent = "Suggest an application [ iCare Health Monitor ], without peripherals, direct measurement of blood pressure, heart rate, blood oxygen, vision using a mobile phone."
				+ "\r\n"
				+ getString(R.string.cc_measure_result_share_try)
				+ "\n #iCareHealthMonitor# @ExampleHealthApp\r\n";

		String shortLink = getString(R.string.cc_measure_result_share_download_link);
		final String phoneMaskShareLink = shortLink
				+ "http://www.healthmonitor.example/share_en.php";
		// shareContent carries no link; shareByContent appends the download-link text and address,
		// and both are handed to the dialog.
		String shareByContent = shareContent + phoneMaskShareLink;
		String shareTitle = getString(R.string.share) + " "
				+ getString(R.string.app_name);

		CChongShareDialogEn dlg = new CChongShareDialogEn();
		dlg.setData(this);
		dlg.setDauInfo(shareTitle, shareContent, shareByContent);

		// 查看可以发送的应用列表
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		intent.setType("text/plain");
		List<ResolveInfo> list = getPackageManager().queryIntentActivities(
				intent, 0);
		dlg.setResolveData(list);
		showDialog(dlg, "DAUshare");
	}
}
