/*
 * The caller fills the dialog through setData, setDauInfo and setResolveData before showing it.
 * onCreateDialog turns each target into its app label, and a tap hands the target and the share
 * text to ShareItemClickListener. Title, subject, content and targets go into the saved state, so
 * a recreated dialog rebuilds the same list. When setData was not called, getActivity() supplies
 * the activity.
 */
package comm.cchong.Common.Utility.SNSUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.PersonCenter.coin.operation.CoinGainRequest;
import comm.cchong.user.model.CCUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps that can share text; the chosen one gets the share text, and the share earns
 * the day's share coin.
 */
public class CChongShareDialogEn extends DialogFragment {

	Activity mActivity;
	String mTitle;
	String mSubject;
	String mContent;
	List<ResolveInfo> mTargets = new ArrayList<ResolveInfo>();

	/** The first five share targets, for a row of five icons. */
	public static List<ResolveInfo> getkeyFive(List<ResolveInfo> targets) {
		// Copies the sublist, so later changes to targets do not reach the result. Fewer than five
		// targets give them all, and an empty list gives an empty list.
		return new ArrayList<ResolveInfo>(targets.subList(0, Math.min(5, targets.size())));
	}

	/** Takes the day's share coin (the share badge's +1) once a share has gone out: signed in, once a day. */
	public static void cc_takeCoin(Activity activity) {
		CCUser user = BloodApp.getInstance().getCCUser();
		// Sends nothing when no one is signed in or today's "shareCoin" flag is set.
		// ShareCoinCallback sets that flag only once the server grants the coin.
		if (TextUtils.isEmpty(user.Username) || LocalDataStore.hasGainCoinToday(activity, "shareCoin")) {
			return;
		}
		// The request carries the user's name, password and current coin total, and the reply goes
		// to ShareCoinCallback.
		new OperationSender(activity).sendOperation(new CoinGainRequest(user.Username, user.Password, "1", user.Coin, "shareCoin",
				new ShareCoinCallback(activity)));
	}

	public void setData(Activity activity) {
		mActivity = activity;
	}

	public void setDauInfo(String title, String subject, String content) {
		mTitle = title;
		mSubject = subject;
		mContent = content;
	}

	public void setResolveData(List<ResolveInfo> targets) {
		mTargets = targets;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("share_title", mTitle);
		outState.putString("share_subject", mSubject);
		outState.putString("share_content", mContent);
		outState.putParcelableArrayList("share_targets", new ArrayList<ResolveInfo>(mTargets));
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (mActivity == null) {
			mActivity = getActivity();
		}
		// Restores only when targets were saved, so a first creation keeps the values given
		// through the setters.
		if (savedInstanceState != null && savedInstanceState.containsKey("share_targets")) {
			mTitle = savedInstanceState.getString("share_title");
			mSubject = savedInstanceState.getString("share_subject");
			mContent = savedInstanceState.getString("share_content");
			ArrayList<ResolveInfo> targets = savedInstanceState.getParcelableArrayList("share_targets");
			mTargets = targets != null ? targets : new ArrayList<ResolveInfo>();
		}
		PackageManager pm = mActivity.getPackageManager();
		CharSequence[] labels = new CharSequence[mTargets.size()];
		// Labels follow mTargets' order, so the index tapped in ShareItemClickListener picks the
		// same target.
		for (int i = 0; i < labels.length; i++) {
			labels[i] = mTargets.get(i).loadLabel(pm);
		}
		return new AlertDialog.Builder(mActivity).setTitle(mTitle).setItems(labels, new ShareItemClickListener(this)).create();
	}
}
