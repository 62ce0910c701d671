/*
 * Defines the HTTP request for the banner list. buildUrlQuery picks one of two endpoint actions
 * according to BloodApp.isLanguageCN. prepareResultObject supplies a fresh BannerListResult as the
 * request's result object.
 */
package comm.cchong.Banner;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.Api.BaseHttpRequest;
import comm.cchong.G7Annotation.Json.JSONableObject;

public class BannerListRequest extends BaseHttpRequest {
	public BannerListRequest(OperationListener listener) {
		super(listener);
	}

	@Override
	public String buildUrlQuery() {
		// Relies on BloodApp.getInstance having been set in onCreate. Every language other than
		// Chinese gets the action with the _en suffix.
		if (BloodApp.getInstance().isLanguageCN())
			return "http://www.app-server.example/api/do_banner.php?Action=getBannerList";
		else
			return "http://www.app-server.example/api/do_banner.php?Action=getBannerList_en";
	}

	@Override
	protected JSONableObject prepareResultObject() {
		return new BannerListResult();
	}
}
