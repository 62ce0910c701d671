// Stand-in for the usage statistics service (not rebuilt here): events are written to the local
// log.
package comm.cchong.Common.Utility;

import android.app.Activity;
import android.util.Log;

public class UsageReporter {

	public static void uploadUsageInfo(Activity activity, String event) {
		Log.i("UsageReporter", activity.getClass().getSimpleName() + ": " + event);
	}
}
