/*
 * Handles the reply to a banner request for BloodPressureResultActivity. When the PopupResult
 * status is "success", it shows the web image, loads it, adjusts its height, re-runs the
 * activity's layout and makes it clickable. Any other status, and any failure, leaves the screen
 * unchanged.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerCallback implements OperationListener {

	final BloodPressureResultActivity activity;
	BannerCallback(BloodPressureResultActivity activity) {
		this.activity = activity;
	}
	@Override
	public void operationExecutedFailed(Operation op, Exception ex) {
	}
	@Override
	public void operationExecutedSuccess(Operation op, OperationResult result) {
		// Any exception here, such as a failed cast or a null result, is printed and the banner
		// stays hidden or as it was.
		try {
			PopupResult ad = (PopupResult) result.getData();

			if ("success".equals(ad.status)) {

				activity.mWebImage.setVisibility(View.VISIBLE);
				activity.mWebImage.setImageURL(ad.image, activity);
				LayoutUtils.adjustHeight_for_banner(activity.mWebImage);
				
				activity.resetLayout();

				activity.mWebImage.setOnClickListener(new AdItemClickListener(this, ad));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
