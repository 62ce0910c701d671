/*
 * Promotes the "Pro" package of this app from any activity. It shows a long toast holding the
 * upgrade guide view, opens the store page for that package, and then shows the same view in a
 * second toast.
 */
package comm.cchong.Measure.vision;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

public class UpgradeGuideClickListener implements OnClickListener {

	final private Activity activity;
	
	public UpgradeGuideClickListener(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		// 显示图标
		View guide = activity.getLayoutInflater().inflate(R.layout.view_upgrade_guide, null);
		// Each toast sits twenty margins above the bottom edge; with margin1 at 8 px that is 160
		// px.
		int margin = activity.getResources().getDimensionPixelSize(R.dimen.margin1);
		Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin* 20);
        toast.setView(guide);
        toast.show();
        
        // 引导安装
        String packageName = activity.getPackageName() + "Pro";
		try
        {
	        // The market scheme is tried first. If no installed app handles it, the web store
	        // address is opened, and that call has no catch of its own.
	        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
	                .parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException anfe)
        {
        	activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
	                .parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        
        // 显示图标
        Toast toast2 = new Toast(activity.getApplicationContext());
        toast2.setDuration(Toast.LENGTH_LONG);
        toast2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, margin* 20);
        toast2.setView(guide);
        toast2.show();
    }
}
