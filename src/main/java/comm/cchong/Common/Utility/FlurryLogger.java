// Stand-in for the analytics service (not rebuilt here): events are written to the local log.
package comm.cchong.Common.Utility;

import android.util.Log;

import java.util.Arrays;

public class FlurryLogger {

	/** keyValues: alternating parameter name and value. */
	public static void logFlurry(String event, String... keyValues) {
		Log.i("FlurryLogger", event + " " + Arrays.toString(keyValues));
	}
}
