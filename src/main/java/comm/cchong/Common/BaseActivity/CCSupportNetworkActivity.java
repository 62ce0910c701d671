package comm.cchong.Common.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ProgressDialogFragment;
import comm.cchong.G7Annotation.Utils.AnnotationUtils;

/**
 * Base screen: reads its @IntentArgs, shows its @ContentView under its own action bar, binds its
 * views, then hands on to onContinueCreate.
 */
public class CCSupportNetworkActivity extends FragmentActivity {

	private static final String PROGRESS_TAG = "progress";

	private CCSupportActionBar mActionBar;
	private OperationSender mScheduler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		AnnotationUtils.readIntentArgs(this, getIntent());
		int layout = AnnotationUtils.getContentViewId(this);
		if (layout != 0) {
			setContentView(layout);
			AnnotationUtils.bindViews(findViewById(android.R.id.content), this);
		}
		onContinueCreate(savedInstanceState);
	}

	protected void onContinueCreate(Bundle savedInstanceState) {
	}

	/**
	 * True: the layout is shown under the bar of view_cc_action_bar. False: the layout holds the
	 * bar's views itself, or has none.
	 */
	protected boolean useDefaultActionBar() {
		return true;
	}

	@Override
	public void setContentView(int layoutResID) {
		if (useDefaultActionBar()) {
			super.setContentView(R.layout.activity_cc_support);
			mActionBar = new CCSupportActionBar(this);
			getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.cc_support_content));
		} else {
			super.setContentView(layoutResID);
			mActionBar = new CCSupportActionBar(this);
		}
		mActionBar.setTitle(getTitle());
	}

	/** A layout's <fragment> is a support fragment, which FragmentActivity makes. */
	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		if ("fragment".equals(name))
			return onCreateView(name, context, attrs);
		return super.onCreateView(parent, name, context, attrs);
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		if (mActionBar != null)
			mActionBar.setTitle(title);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BloodApp.topMostActivity = this;
	}

	@Override
	protected void onPause() {
		if (BloodApp.topMostActivity == this)
			BloodApp.topMostActivity = null;
		super.onPause();
	}

	public CCSupportActionBar getCCSupportActionBar() {
		return mActionBar;
	}

	public OperationSender getScheduler() {
		if (mScheduler == null)
			mScheduler = new OperationSender(this);
		return mScheduler;
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showToast(int textRes) {
		showToast(getString(textRes));
	}

	public void showDialog(DialogFragment dialog, String tag) {
		dialog.show(getSupportFragmentManager(), tag);
	}

	/** A progress dialog with the message, closed by dismissDialog(tag). */
	public void showDialog(int msgRes, String tag) {
		showDialog(new ProgressDialogFragment().setTitle(getString(msgRes)), tag);
	}

	/** Closes the dialog shown under the tag; safe from any thread. */
	public void dismissDialog(String tag) {
		runOnUiThread(new DismissDialogRunnable(this, tag));
	}

	public void showProgressDialog(String message) {
		showDialog(new ProgressDialogFragment().setTitle(message), PROGRESS_TAG);
	}

	public void dismissProgressDialog() {
		dismissDialog(PROGRESS_TAG);
	}

	/**
	 * The bar's views, found by id in the window: a title and two hidden navigation buttons that
	 * a screen fills in. Views the layout lacks are skipped.
	 */
	public static class CCSupportActionBar {

		private final TextView mTitle;
		private final Button mNaviBtn;
		private final Button mNaviImgBtn;

		CCSupportActionBar(FragmentActivity activity) {
			mTitle = (TextView) activity.findViewById(R.id.cc_action_bar_title);
			mNaviBtn = (Button) activity.findViewById(R.id.cc_action_bar_navi_btn);
			mNaviImgBtn = (Button) activity.findViewById(R.id.cc_action_bar_navi_img_btn);
		}

		public void setTitle(CharSequence title) {
			if (mTitle != null)
				mTitle.setText(title);
		}

		public void setNaviBtn(String text, View.OnClickListener listener) {
			if (mNaviBtn != null) {
				mNaviBtn.setText(text);
				mNaviBtn.setOnClickListener(listener);
				mNaviBtn.setVisibility(View.VISIBLE);
			}
		}

		public void setNaviImgBtn(int drawableRes, View.OnClickListener listener) {
			if (mNaviImgBtn != null) {
				mNaviImgBtn.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
				mNaviImgBtn.setText(drawableRes == R.drawable.icon_video ? R.string.cc_video : R.string.cc_history);
				mNaviImgBtn.setOnClickListener(listener);
				mNaviImgBtn.setVisibility(View.VISIBLE);
			}
		}
	}
}
