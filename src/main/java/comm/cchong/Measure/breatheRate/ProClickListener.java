package comm.cchong.Measure.breatheRate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

/** Shows the upgrade guide and opens the Pro version's store page. */
class ProClickListener implements View.OnClickListener {
	final BreathRateResultActivity activity;

	ProClickListener(BreathRateResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, activity.getResources().getDimensionPixelSize(R.dimen.margin1) * 20);
		toast.setView(activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null));
		toast.show();
		String pro = activity.getPackageName() + "Pro";
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pro)));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pro)));
		}
	}
}
