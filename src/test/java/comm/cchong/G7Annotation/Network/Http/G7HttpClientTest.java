package comm.cchong.G7Annotation.Network.Http;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class G7HttpClientTest {

	@After
	public void clearServer() {
		System.clearProperty("cchong.server");
	}

	@Test
	public void resolveUrlSendsOnlyExampleHostsToTheServer() {
		String url = "https://www.banner-host.example/api/do_banner.php?type=listen&Action=getCheckAd";
		assertEquals(url, G7HttpClient.resolveUrl(url));

		System.setProperty("cchong.server", "http://127.0.0.1:18080/");
		assertEquals("http://127.0.0.1:18080/api/do_banner.php?type=listen&Action=getCheckAd", G7HttpClient.resolveUrl(url));
		assertEquals("http://127.0.0.1:18080", G7HttpClient.resolveUrl("http://health-app.example"));
		assertEquals("https://play.google.com/store/apps/details?id=a.example",
				G7HttpClient.resolveUrl("https://play.google.com/store/apps/details?id=a.example"));
	}
}
