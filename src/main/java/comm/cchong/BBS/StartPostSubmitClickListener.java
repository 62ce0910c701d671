/*
 * Passes a tap on the action bar button to the activity's submit.
 */
package comm.cchong.BBS;

import android.view.View;

/** Sends the new post. */
class StartPostSubmitClickListener implements View.OnClickListener {
	final BBSStartPostActivity activity;

	StartPostSubmitClickListener(BBSStartPostActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
