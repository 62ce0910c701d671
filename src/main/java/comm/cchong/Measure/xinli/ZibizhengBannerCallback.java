/*
 * Handles the banner request's reply for XinliZibizhengResultActivity. On a "success" status it
 * shows mWebImage, loads the item's image, fits the banner height, resets the layout and attaches
 * a BannerClick for the item. Other statuses and failed requests leave the banner as it was.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class ZibizhengBannerCallback implements OperationListener {
    final XinliZibizhengResultActivity activity;
    
    ZibizhengBannerCallback(XinliZibizhengResultActivity aActivity) {
        activity = aActivity;
    }
    
    @Override
    public void operationExecutedSuccess(Operation op, OperationResult rslt) {
        try {
            // Any exception in this block is caught and printed, such as a failed cast or a null
            // item. Steps already done before the failure stay applied.
            PopupResult item = (PopupResult) rslt.getData();
            if ("success".equals(item.status)) {
                activity.mWebImage.setVisibility(View.VISIBLE);
                activity.mWebImage.setImageURL(item.image, activity);
                LayoutUtils.adjustHeight_for_banner(activity.mWebImage);
                activity.resetLayout();
                // The tap handler is attached last, after the image and layout are set.
                activity.mWebImage.setOnClickListener(new BannerClick(this, item));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
    }
}
