package comm.cchong.G7Annotation.Service;

import android.content.Context;

/**
 * Service registry of the framework.
 */
public class SV {

	/**
	 * The app's services are declared in its manifest and started by class, so there is nothing
	 * to register here.
	 */
	public static void explorePackage(Context context) {
	}
}
