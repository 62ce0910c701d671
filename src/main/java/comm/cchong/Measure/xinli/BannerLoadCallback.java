/*
 * Receives the banner request's result and, when its status is "success", shows the activity's web
 * image with the banner picture, resizes it, lays out the screen again and attaches a
 * BannerClickListener2 carrying the same PopupResult. A failed request does nothing, and any
 * exception while handling a result is printed and swallowed.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerLoadCallback implements OperationListener {
    final XinliKangyaResultActivity activity;

    BannerLoadCallback(XinliKangyaResultActivity xinliKangyaResultActivity) {
        activity = xinliKangyaResultActivity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult re) {
        try {
            // The cast assumes the operation's data is a PopupResult; null data makes the status
            // check throw, which lands in the catch below.
            final PopupResult r = (PopupResult) re.getData();
            if ("success".equals(r.status)) {
                activity.mWebImage.setVisibility(View.VISIBLE);
                activity.mWebImage.setImageURL(r.image, activity);
                LayoutUtils.adjustHeight_for_banner(activity.mWebImage);
                activity.resetLayout();
                activity.mWebImage.setOnClickListener(new BannerClickListener2(this, r));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
