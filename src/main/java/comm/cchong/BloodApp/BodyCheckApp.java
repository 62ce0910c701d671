/*
 * Turns off the features BloodApp asks about: there is no MiPush configuration, the app id is 0,
 * and both operator VIP flags are false.
 */
package comm.cchong.BloodApp;

import comm.cchong.BloodAssistant.push.MiPushConfig;

// The application named in the manifest.
public class BodyCheckApp extends BloodApp {

	@Override
	protected MiPushConfig getMiPushConf() {
		return null;
	}

	@Override
	public int appId() {
		return 0;
	}

	@Override
	public boolean showUnicomVip() {
		return false;
	}

	@Override
	public boolean isTelecomVip() {
		return false;
	}
}
