/*
 * Collects build constants from android.os.Build and client, network, screen and package details
 * from ScreenInfo into a DeviceInfo. It then encrypts that object's string form with CryptoUtil.
 * The report path, an OperationSender factory and a preference-style key are kept as private
 * helpers next to it.
 */
package comm.cchong.BloodApp;

import android.content.Context;
import android.os.Build;

import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.CryptoUtil;
import comm.cchong.Common.Utility.ScreenInfo;

public class DeviceInfoReporter {

	private static final String DEVICE_INFO_SEND = "deviceinfosend";

	/**
	 * When the on_test boolean resource is true it returns false at once, and the other path
	 * returns false as well.
	 */
	public static boolean hasSend(Context context) {

		if (context.getResources().getBoolean(R.bool.on_test))
			return false;

		return false;
	}

	private static String getParam(Context context) {
		ScreenInfo info = ScreenInfo.getInstance(context);
		DeviceInfo dev = new DeviceInfo();
		dev.board = Build.BOARD;
		dev.brand = Build.BRAND;
		dev.display = Build.DISPLAY;
		dev.fingerprint = Build.FINGERPRINT;
		dev.hardware = Build.HARDWARE;
		dev.host = Build.HOST;
		dev.model = Build.MODEL;
		dev.product = Build.PRODUCT;
		dev.manufacturer = Build.MANUFACTURER;
		dev.sdk = Build.VERSION.SDK;
		dev.release = Build.VERSION.RELEASE;
		dev.clientId = info.getClientId();
		// The imei and operator fields take the device id and IMSI from ScreenInfo.
		dev.imei = info.getDeviceId();
		dev.network = info.getConnectionType();
		dev.operator = info.getImsi();
		dev.resolution = info.getScreenResolution();
		dev.packages = (info.getPackages());
		dev.density = String.valueOf(info.getScreenDensity());
		// The whole toString output is encrypted in one piece, so device, which is never set here,
		// goes in with its default.
		return CryptoUtil.encrypt(dev.toString());
	}

	private static String getUrl() {
		return "/api/android/device_info/";
	}

	private static OperationSender getScheduler(Context context) {
		return new OperationSender(context);
	}

	public static void sendDeviceInfo(Context context) {
	}

}
