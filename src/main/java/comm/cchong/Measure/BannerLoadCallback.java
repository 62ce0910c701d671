/*
 * Receives the banner fetch result for BodyWaveResultActivity. On a "success" status it shows the
 * activity's banner image, loads the picture, adjusts its height and attaches a
 * BannerClickListener that carries the same response. A failed fetch leaves the banner untouched.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerLoadCallback implements OperationListener {
    final BodyWaveResultActivity activity;

    BannerLoadCallback(BodyWaveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult r) {
        // Any exception, including a failed cast of the result data, is printed and swallowed, so
        // the banner simply stays as it was.
        try {
            PopupResult response = (PopupResult) r.getData();
            if ("success".equals(response.status)) {
                activity.mWebImage.setVisibility(View.VISIBLE);
                activity.mWebImage.setImageURL(response.image, activity);
                LayoutUtils.adjustHeight_for_banner(activity.mWebImage);
                activity.mWebImage.setOnClickListener(new BannerClickListener(this, response));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
    }
}
