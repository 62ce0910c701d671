/*
 * Has two buttons, each handled by a listener that holds this fragment: one starts the meter
 * measurement, and the other calls buyBP_device.
 */
package comm.cchong.Measure.bloodpressure;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.Common.BaseFragment.CCCheckFragment;
import comm.cchong.G7Annotation.Navigator.NV;

/** Measuring with the Bluetooth meter: starts the measurement, or opens the meter's store page. */
public class BloodPressureDeviceMeasureFragment2 extends CCCheckFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_measure_device2, null);
		view.findViewById(R.id.btn_start_measure).setOnClickListener(new OpenFixClickListener(this));
		view.findViewById(R.id.btn_buy_device).setOnClickListener(new BuyDeviceClickListener(this));
		return view;
	}

	void buyBP_device() {
		// The app language picks the store page: the Chinese page when isLanguageCN is true, the
		// English one otherwise. The page opens in the common web view, with "z5" carrying the
		// address and "z6" left empty.
		String url = BloodApp.getInstance().isLanguageCN() ? "http://www.bp-helper.example/store/bp.php"
				: "http://www.bp-helper.example/store/bp_en.php";
		NV.o(getActivity(), CommonWebViewActivity40.class, "z5", url, "z6", "");
	}
}
