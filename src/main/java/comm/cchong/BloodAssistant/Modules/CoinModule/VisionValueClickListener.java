/*
 * Click handler that starts VisionValueActivity from its owning MyTaskActivity, putting the
 * boolean extra finishFlg as false on the Intent before starting it.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.Measure.vision.VisionValueActivity;

class VisionValueClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	VisionValueClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity, VisionValueActivity.class);
		intent.putExtra("finishFlg", false);			
		activity.startActivity(intent);
	}
	
}
