package comm.cchong.PersonCenter.Sync;

import android.content.Context;

// Stand-in for the push service's registration sync (a service, not rebuilt): push is off
// (BloodApp.initMiPush() returns false), so there is no registration id to send.
public class MiRegistrationSync {

	public static void trySyncMiRegID(Context context) {
	}
}
