/*
 * Listens for a banner fetch on the main screen. On a "success" status it opens HuodongActivity
 * with the banner's image, image target, URL and title as named extras. Other statuses, failures
 * and thrown errors all leave the screen as it is.
 */
package comm.cchong.MainPage;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.G7Annotation.Navigator.NV;

class MainActivity2HuodongCallback implements OperationListener {
    final MainActivity activity;

    MainActivity2HuodongCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            // If the payload is not a BannerResult, or the data is null, this throws. The catch
            // then prints the error and nothing opens.
            BannerResult bannerResult = (BannerResult) result.getData();
            if ("success".equals(bannerResult.status)) {
                NV.o(this.activity, HuodongActivity.class, "huodong_img", bannerResult.image, "huodong_imgURL", bannerResult.image_target, "huodong_url", bannerResult.url, "huodong_title", bannerResult.title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
