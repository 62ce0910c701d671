/*
 * Receives the banner request result for LungsBreatheResultActivity. When the server reports
 * success, it shows the banner image, resizes it, re-spaces the page and makes the banner
 * clickable through BannerClickListener. Failures, and any exception while applying the result,
 * leave the banner as it was.
 */
package comm.cchong.Measure.lungsbreathe;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerLoadListener implements OperationListener {
    final LungsBreatheResultActivity resultActivity;

    BannerLoadListener(LungsBreatheResultActivity activity) {
        this.resultActivity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation request, OperationResult result) {
        try {
            PopupResult data = (PopupResult) result.getData();
            // Only the exact status "success" shows the banner; any other status changes nothing,
            // and a result that is not a PopupResult is caught below.
            if ("success".equals(data.status)) {
                resultActivity.mWebImage.setVisibility(View.VISIBLE);
                resultActivity.mWebImage.setImageURL(data.image, resultActivity);
                LayoutUtils.adjustHeight_for_banner(resultActivity.mWebImage);
                // The banner now takes up space, so the activity's layout is recomputed.
                resultActivity.resetLayout();
                resultActivity.mWebImage.setOnClickListener(new BannerClickListener(this, data));
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void operationExecutedFailed(Operation request, Exception ex) {
    }
}
