package comm.cchong.Common.Utility.SNSUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the apps that can share text; the chosen one gets the share text, and the share earns
 * the day's share coin.
 */
public class CChongShareDialogEn extends DialogFragment {

	private Activity mActivity;
	private String mTitle;
	private String mSubject;
	private String mContent;
	private List<ResolveInfo> mTargets = new ArrayList<ResolveInfo>();

	/** The first five share targets, for a row of five icons. */
	public static List<ResolveInfo> getkeyFive(List<ResolveInfo> targets) {
		return new ArrayList<ResolveInfo>(targets.subList(0, Math.min(5, targets.size())));
	}

	/** Takes the day's share coin once a share has gone out. */
	public static void cc_takeCoin(Activity activity) {
		// The coin request comes with the coin rewards (CoinGainRequest).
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
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		PackageManager pm = mActivity.getPackageManager();
		CharSequence[] labels = new CharSequence[mTargets.size()];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = mTargets.get(i).loadLabel(pm);
		}
		return new AlertDialog.Builder(mActivity).setTitle(mTitle).setItems(labels, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				NVDauBroadcastAction action = new NVDauBroadcastAction();
				action.setInfo(mTargets.get(which));
				action.setDauInfo(mTitle, mSubject, mContent);
				action.share();
				cc_takeCoin(mActivity);
			}
		}).create();
	}
}
