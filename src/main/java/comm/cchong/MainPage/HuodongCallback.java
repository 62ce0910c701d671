/*
 * Listens for a network operation that returns a BannerResult. When the status is "success" it
 * opens HuodongActivity and passes the banner's image, image target, URL and title as named
 * extras. Any other status, and any failure, opens nothing.
 */
package comm.cchong.MainPage;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.G7Annotation.Navigator.NV;

class HuodongCallback implements OperationListener {
    final MainActivity activity;

    HuodongCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {

    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            // A payload that is not a BannerResult, or null data, throws here. The catch below
            // only prints it, so no screen opens.
            BannerResult bannerResult = (BannerResult) result.getData();
            if ("success".equals(bannerResult.status)) {
                NV.o(this.activity, HuodongActivity.class, "huodong_img", bannerResult.image, "huodong_imgURL", bannerResult.image_target, "huodong_url", bannerResult.url, "huodong_title", bannerResult.title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
