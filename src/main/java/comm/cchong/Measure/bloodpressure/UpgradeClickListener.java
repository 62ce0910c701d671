/*
 * Shows a guide toast and opens the store page for the package named after this app's own package
 * with "Pro" appended. It tries a market: link first and falls back to the https store page when
 * no activity handles that scheme. Afterwards it shows the same guide layout again in a second
 * toast.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class UpgradeClickListener implements View.OnClickListener
{
	final BloodPressureResultActivity activity;
	UpgradeClickListener(BloodPressureResultActivity activity) 
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		View layout = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
		
		int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin1);
		Toast toast = new Toast(activity.getApplicationContext());
		
		toast.setDuration(Toast.LENGTH_LONG);
		// The toast sits at the bottom centre, raised by twenty times the margin1 dimension.
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
		toast.setView(layout);
		toast.show();

		String pkg = activity.getPackageName() + "Pro";
		// When no installed app handles market: links, startActivity throws
		// ActivityNotFoundException, and the https page can still open in a browser.
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(
					new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)) 
					);
		}
		
		toast = new Toast(activity.getApplicationContext());
		
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
		toast.setView(layout);
		toast.show();
	}
}
