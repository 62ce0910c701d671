package comm.cchong.Common.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;

// Declared in the manifest for BOOT_COMPLETED; BloodApp also starts the services at its start.
public class BootBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		startServices(context);
	}

	// The background service of the app is the step counter.
	public static void startServices(Context context) {
		StepCounterManager.sharedInstance(context);
	}
}
