/*
 * Shows an upgrade guide toast, then starts a view intent for the store page of a package named
 * after this app's package with "Pro" appended, for example "com.example.app" becomes
 * "com.example.appPro".
 */
package comm.cchong.HealthPlan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

public class UpgradeClickListener implements View.OnClickListener{
	
	final CCCheckFragment fragment;
	
	public UpgradeClickListener(CCCheckFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View arg0) {
		View layout = fragment.getActivity().getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
		int margin1 = fragment.getResources().getDimensionPixelSize(R.dimen.margin1);		
		Toast mToast = new Toast(fragment.getActivity().getApplicationContext());
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 20 * margin1); 
		mToast.setView(layout);
		mToast.show();

		// The package name is taken from the running activity, so the target follows whichever
		// package this build runs as.
		String proPackageName = fragment.getActivity().getPackageName() + "Pro";

		try {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + proPackageName)));
		} catch (ActivityNotFoundException anfe) {
			fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + proPackageName)));
		}
		
		// A second toast with the same guide view is queued after the store intent starts, so the
		// guide shows for two long durations in a row.
		mToast = new Toast(fragment.getActivity().getApplicationContext());
		mToast.setDuration(Toast.LENGTH_LONG);
		mToast.setGravity(Gravity.BOTTOM | Gravity.CENTER, 0, 20 * margin1); 
		mToast.setView(layout);
		mToast.show();
		
	}
}
