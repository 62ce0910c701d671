/*
 * Click handler that delegates to MyTaskActivity.gotoShareApp, so all sharing behavior lives in
 * the activity.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.view.View;
import android.view.View.OnClickListener;

class ShareAppClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	ShareAppClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.gotoShareApp();
	}
	
}
