/*
 * Handles the reply to a banner request for the VisionSeruoResultActivity screen: on a "success"
 * status it shows the banner image, fits its height, calls resetLayout and attaches
 * SeruoBannerClickListener. A failed request, any other status or any exception leaves the banner
 * as it was.
 */
package comm.cchong.Measure.vision;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class SeruoBannerCallback implements OperationListener {
    final VisionSeruoResultActivity activity;

    SeruoBannerCallback(VisionSeruoResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        try {
            // A result of the wrong type or null data throws here, and the catch below only prints
            // it, so the screen carries on without a banner.
            final PopupResult banner = (PopupResult) result.getData();
            if ("success".equals(banner.status)) {
                this.activity.mWebImage.setVisibility(View.VISIBLE);
                this.activity.mWebImage.setImageURL(banner.image, this.activity);
                LayoutUtils.adjustHeight_for_banner(this.activity.mWebImage);
                this.activity.resetLayout();
                this.activity.mWebImage.setOnClickListener(new SeruoBannerClickListener(this, banner));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
