/*
 * On click it shows an upgrade guide toast, opens the store page of a package named after this
 * app's own package plus "Pro", and then shows the guide toast again. The store is tried with a
 * market: link first and falls back to the web store page when no activity handles that scheme.
 */
package comm.cchong.Measure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeGuideClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	UpgradeGuideClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		LayoutInflater li = owner.getActivity().getLayoutInflater();
		View view = li.inflate(R.layout.view_upgrade_guide, null);

		int offset = owner.getResources().getDimensionPixelSize(R.dimen.margin1);
		Toast toast = new Toast(owner.getActivity().getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		// The toast sits at bottom centre, raised by twenty times the margin1 dimension; a 4-pixel
		// margin gives an 80-pixel offset.
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset * 20);
		toast.setView(view);
		toast.show();

		// 转向市场
		String proAppName = owner.getActivity().getPackageName() + "Pro";
		// For a package a.b, the target id becomes a.bPro.
		try {
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + proAppName)));
		} catch (ActivityNotFoundException e) {
			owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=" + proAppName)));
		}

		// A new Toast reuses the same inflated view, so the guide is shown a second time after the
		// store is launched.
		toast = new Toast(owner.getActivity().getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, offset * 20);
		toast.setView(view);
		toast.show();
	}
}
