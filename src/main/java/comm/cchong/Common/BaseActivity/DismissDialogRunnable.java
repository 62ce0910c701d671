package comm.cchong.Common.BaseActivity;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

/** Closes the screen's dialog shown under the tag, if it is still there. */
class DismissDialogRunnable implements Runnable {
	final CCSupportNetworkActivity activity;
	final String tag;

	DismissDialogRunnable(CCSupportNetworkActivity activity, String tag) {
		this.activity = activity;
		this.tag = tag;
	}

	@Override
	public void run() {
		Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
		if (dialog instanceof DialogFragment)
			((DialogFragment) dialog).dismiss();
	}
}
