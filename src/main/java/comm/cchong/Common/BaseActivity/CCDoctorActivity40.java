package comm.cchong.Common.BaseActivity;

import android.os.Bundle;
import android.view.WindowManager;

import comm.cchong.G7Annotation.Annotation.FullScreen;

/**
 * Screen that covers the status bar when its class carries @FullScreen.
 */
public class CCDoctorActivity40 extends CCSupportNetworkActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (getClass().isAnnotationPresent(FullScreen.class)) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		super.onCreate(savedInstanceState);
	}
}
