package comm.cchong.MainPage;

import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.PersonCenter.Web.ResultUrlOperation;

/**
 * 取结果页横幅 (do_banner.php getCheckAd), 地址由调用者给出: a ResultUrlOperation read into a PopupResult.
 * */
public class PopupRequest extends ResultUrlOperation {

    public PopupRequest(String url, OperationListener listener) {
        super(url, PopupResult.class, listener);
    }
}
