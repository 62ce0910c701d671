package comm.cchong.MainPage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import comm.cchong.BloodAssistant.Network.BaseNetRequest;
import comm.cchong.BloodAssistant.Network.BaseSimpleResult;
import comm.cchong.BloodAssistant.Network.NetRequestListener;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.stubserver.StubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupRequestTest {

	private static final String URL = "http://www.banner-service.example/api/do_banner.php?type=%s&Action=getCheckAd_en";

	private final Context mContext = RuntimeEnvironment.getApplication();
	private StubServer mServer;
	private PopupResult mResult;
	private String mRaw;

	@Before
	public void startServer() throws Exception {
		mServer = StubServer.start();
		mServer.data.insert("check_ads", new JSONObject().put("check", "heartrate").put("image", "http://www.ads-host.example/a.png")
				.put("type", "huodong").put("url", "http://www.ads-host.example/a.html"));
	}

	@After
	public void stopServer() {
		mServer.stop();
	}

	@Test
	public void answersTheBannerOfTheScreensType() throws Exception {
		new OperationSender(mContext).sendOperation(new PopupRequest(String.format(URL, "heartrate"), new OperationCallback(mContext) {
			@Override
			public void operationExecutedSuccess(Operation op, OperationResult result) {
				mResult = (PopupResult) result.getData();
			}
		}));
		// the hearing result screen reads the raw answer
		new OperationSender(mContext).sendOperation(new PopupRequest(String.format(URL, "listen"), new NetRequestListener(mContext) {
			@Override
			public void processResult(BaseNetRequest request, BaseSimpleResult baseResult) {
				mRaw = (String) baseResult.mResult;
			}
		}));
		for (int i = 0; i < 500 && (mResult == null || mRaw == null); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("success", mResult.status);
		assertEquals("huodong", mResult.type);
		assertEquals("http://www.ads-host.example/a.png", mResult.image);
		assertEquals("http://www.ads-host.example/a.html", mResult.url);
		assertEquals("failed", new JSONObject(mRaw).getString("status"));
	}
}
