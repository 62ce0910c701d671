/*
 * Passes each GPS status event, together with the current GpsStatus read from the fragment's
 * LocationManager, to StatureFragment.GetGPSStatus.
 */
package comm.cchong.Measure.stature;

import android.location.GpsStatus;

class GpsStatusListener implements GpsStatus.Listener {
	final StatureFragment fragment;

	GpsStatusListener(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void onGpsStatusChanged(int event) {
		// 卫星状态
		GpsStatus gpsstatus = fragment.mLocationManager.getGpsStatus(null);
		fragment.GetGPSStatus(event, gpsstatus);
	}
}
