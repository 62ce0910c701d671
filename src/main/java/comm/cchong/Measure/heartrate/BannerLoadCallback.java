/*
 * Receives the result of the banner request for the heart-rate result screen. When the status is
 * "success", it shows the banner image, adjusts its height, lays out the screen again and attaches
 * a click listener that opens the banner's target. A failed request leaves the screen untouched.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerLoadCallback implements OperationListener {

	final HeartrateResultActivity activity;
	
	BannerLoadCallback(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void operationExecutedFailed(Operation op, Exception e) {

	}

	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		try {
			final PopupResult banner = (PopupResult) result.getData();
			if ("success".equals(banner.status)) {
				activity.mWebImage.setVisibility(View.VISIBLE);
				activity.mWebImage.setImageURL(banner.image, activity);

				LayoutUtils.adjustHeight_for_banner(activity.mWebImage);

				activity.resetLayout();

				activity.mWebImage.setOnClickListener(new BannerClickListener(this,banner));

			}
		} catch (Exception e) {
			// Any error while casting or showing the banner is only printed, and nothing retries.
			e.printStackTrace();
		}
	}

}
