package comm.cchong.BloodApp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Registered by BloodApp for PACKAGE_ADDED/REPLACED; no job of the app depends on other packages yet.
class PackageChangeReceiver extends BroadcastReceiver {
	final BloodApp app;

	PackageChangeReceiver(BloodApp app) {
		this.app = app;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
