/*
 * Receives the reply to the banner request for the result screen. On a "success" status it shows
 * the web image, loads and sizes the banner picture, and relayouts the screen. It then attaches a
 * listener that opens the banner's target. A failed request does nothing, so the banner keeps its
 * earlier visibility.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerOperationCallback implements OperationListener {
    final OxygenResultActivity activity;

    BannerOperationCallback(OxygenResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {

    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        // Any exception, for example from data that is not a PopupResult, is logged and not
        // propagated.
        try {
            PopupResult result = (PopupResult) r.getData();
            if ("success".equals(result.status)) {
                activity.mWebImage.setVisibility(View.VISIBLE);
                activity.mWebImage.setImageURL(result.image, activity);
                LayoutUtils.adjustHeight_for_banner(activity.mWebImage);

                activity.resetLayout();
                activity.mWebImage.setOnClickListener(
                        new BannerClickListener(this, result)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
