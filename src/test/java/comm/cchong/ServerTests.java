package comm.cchong;

import comm.cchong.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the stub server around each test; the app's requests go to it until it stops.
 */
public abstract class ServerTests {

	protected StubServer mServer;

	@Before
	public void startServer() throws Exception {
		mServer = StubServer.start();
	}

	@After
	public void stopServer() {
		mServer.stop();
	}
}
