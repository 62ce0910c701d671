/*
 * Shows a long custom toast near the bottom of the screen, then opens the store listing for this
 * app's package name with "Pro" appended. When no store app handles the market link, it opens the
 * store web page instead. Afterwards it shows the same toast view once more.
 */
package comm.cchong.Measure.heartrate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeGuideClickListener implements OnClickListener {

	final HeartrateResultActivity activity;
	
	UpgradeGuideClickListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onClick(View v) {

		// 创建自定义View内容
		View toastRoot = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);

		int margin1 = activity.getResources().getDimensionPixelSize(R.dimen.margin1);

		// 初始化Toast
		Toast mToast = new Toast(activity.getApplicationContext());
		mToast.setDuration(Toast.LENGTH_LONG);
		// The toast sits 20 margins above the bottom edge, so a margin of 4 px gives 80 px.
		mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, margin1 * 20);
		mToast.setView(toastRoot);
		mToast.show();

		// For example, package a.b becomes a.bPro.
		String appPackageName = activity.getPackageName() + "Pro";

		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
		}

		// The second toast reuses the view inflated above, so the same guide shows again after the
		// store is opened.
		mToast = new Toast(activity.getApplicationContext());
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, margin1 * 20);
		mToast.setView(toastRoot);
		mToast.show();

	}

}
