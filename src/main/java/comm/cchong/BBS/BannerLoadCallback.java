/*
 * Handles the banner list request. When the status is "success" and there is at least one result,
 * it shows and sizes the banner area, then hands the items to the fragment's updateBanners.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Banner.BannerListResult;

class BannerLoadCallback extends OperationCallback {
    final BBSHomeListFragment fragment;

    BannerLoadCallback(BBSHomeListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * A failed request does nothing, so the banner area keeps whatever visibility it had.
     */
    @Override
    public void operationExecutedFailed(Operation operation, Exception e) {
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        BannerListResult resp = (BannerListResult) operationResult.getData();
        if ("success".equals(resp.status) && resp.results.size() > 0) {
            // An exception in any of these steps is swallowed, and the steps before it stay
            // applied.
            try {
                this.fragment.mBannerLy.setVisibility(View.VISIBLE);
                // Height is 10/27 of the screen width in integer math; for example, a
                // 1080-pixel-wide display gives 10800 / 27 = 400.
                int h = (this.fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth() * 10) / 27;
                ViewGroup.LayoutParams params = this.fragment.mBannerLy.getLayoutParams();
                params.height = h;
                this.fragment.mBannerLy.setLayoutParams(params);
                this.fragment.updateBanners(resp.results);
            } catch (Exception e) {
            }
        }
    }
}
