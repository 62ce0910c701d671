package comm.cchong.Measure.lungsbreathe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

/**
 * Shows the upgrade hint and opens the store page of the Pro package.
 */
public class ProButtonClickListener implements View.OnClickListener {
    final Activity activity;

    public ProButtonClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        View guide = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin1);
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin * 20);
        toast.setView(guide);
        toast.show();
        String packageName = activity.getPackageName() + "Pro";
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
