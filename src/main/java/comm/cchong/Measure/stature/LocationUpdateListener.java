/*
 * Receives location fixes and shows latitude, longitude and altitude in the fragment's test text
 * views. The altitude also goes to mGaodu1 during the ground step, or to mGaodu2 during the head
 * step. While mGPSDone is set, that field is left alone, so the value freezes once the user locks
 * it through Gaodu1ClickListener or Gaodu2ClickListener.
 */
package comm.cchong.Measure.stature;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

class LocationUpdateListener implements LocationListener // 位置监听
{
	final StatureFragment fragment;

	LocationUpdateListener(StatureFragment statureFragment) {
		fragment = statureFragment;
	}

	@Override
	public void onLocationChanged(Location location) {
		if (location != null) {
			// 经纬度
			fragment.mWeiduTxt.setText("test-维度:" + location.getLatitude());
			fragment.mJingduTxt.setText("test-经度:" + location.getLongitude());
			// 海拔
			fragment.mGaoduTxt.setText("test-高度:" + location.getAltitude());

			// Any state other than GROUND is treated as the head step.
			if (fragment.mStepState == StepState.SetepState_GROUND) {
				if (!fragment.mGPSDone) {
					fragment.mGaodu1.setText(location.getAltitude() + "");
				}
			} else {
				if (!fragment.mGPSDone) {
					fragment.mGaodu2.setText(location.getAltitude() + "");
				}
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
