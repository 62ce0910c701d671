package comm.cchong.PersonCenter.coin.operation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinGainRequestTest {

	private StubServer mServer;
	private CoinResponse mResponse;

	@Before
	public void startServer() throws Exception {
		mServer = StubServer.start();
		mServer.data.insert("users", new JSONObject().put("Username", "amy").put("Password", "secret").put("Coin", 7));
	}

	@After
	public void stopServer() {
		mServer.stop();
	}

	@Test
	public void serverAddsTheCoinsToTheStoredUser() throws Exception {
		final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		// as a result screen takes its daily reward
		new OperationSender(activity).sendBlockOperation(activity,
				new CoinGainRequest("amy", "secret", "3", 7, "heartRateCoin", new OperationCallback(activity) {
					@Override
					public void operationExecutedSuccess(Operation op, OperationResult result) {
						mResponse = (CoinResponse) result.getData();
						CoinGainRequest.CoinToash_show(activity, mResponse.add_coin);
					}
				}), "taking");
		for (int i = 0; i < 500 && mResponse == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("success", mResponse.status);
		assertEquals(3, mResponse.add_coin);
		assertEquals(10, mResponse.coin);
		assertEquals(10, mServer.data.find("users", "Username", "amy").get(0).getInt("Coin"));
		assertEquals("heartRateCoin", mServer.data.find("coins", "username", "amy").get(0).getString("key"));
		assertEquals("You gained 3 coins", ShadowToast.getTextOfLatestToast());
	}
}
