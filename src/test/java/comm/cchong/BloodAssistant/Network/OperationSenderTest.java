/*
 * Checks that a request made while the server is down is reported with the network-error toast and
 * never reaches the success callback. The test server is stopped, and its former address is set in
 * the "cchong.server" system property, so the request has nothing to connect to. The test then
 * polls until a toast appears.
 */
package comm.cchong.BloodAssistant.Network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import comm.cchong.BloodAssistant.Modules.CoinModule.CoinStatusRequest;
import comm.cchong.BreathRate.R;
import comm.cchong.ServerTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OperationSenderTest extends ServerTests {

	private static final String STATUS_URL = "http://www.healthapp.example/api/do_task.php?Action=getTodayTaskStatus&username=amy";

	private final Context mContext = RuntimeEnvironment.getApplication();
	private OperationResult mResult;

	@Test
	public void serverDownShowsNetworkErrorToast() throws Exception {
		// The address is read before stop so it can still be placed in the system property
		// afterwards.
		String url = mServer.url();
		mServer.stop();
		System.setProperty("cchong.server", url);
		new OperationSender(mContext).sendOperation(new CoinStatusRequest(STATUS_URL, new OperationCallback(mContext) {
			@Override
			public void operationExecutedSuccess(Operation op, OperationResult result) {
				mResult = result;
			}
		}));
		// Each round sleeps 10 ms and drains the main looper, for up to about five seconds, until
		// the failure's toast is posted.
		for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
			idle();
		}
		assertEquals(mContext.getString(R.string.default_network_error), ShadowToast.getTextOfLatestToast());
		// A null result proves that operationExecutedSuccess was never called.
		assertEquals(null, mResult);
	}

	private static void idle() throws InterruptedException {
		Thread.sleep(10);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
