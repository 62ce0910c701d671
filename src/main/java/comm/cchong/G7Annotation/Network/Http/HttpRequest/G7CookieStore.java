/*
 * Every CookieStore call passes straight to the JDK's in-memory store, so cookies last only while
 * the process runs. G7HttpClient installs this type as the default CookieManager's store and
 * checks for it.
 */
package comm.cchong.G7Annotation.Network.Http.HttpRequest;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.List;

/**
 * The app's cookie store, kept in memory for the process.
 */
public class G7CookieStore implements CookieStore {

	/**
	 * A throwaway CookieManager supplies the platform's in-memory store implementation.
	 */
	private final CookieStore mStore = new CookieManager().getCookieStore();

	@Override
	public void add(URI uri, HttpCookie cookie) {
		mStore.add(uri, cookie);
	}

	@Override
	public List<HttpCookie> get(URI uri) {
		return mStore.get(uri);
	}

	@Override
	public List<HttpCookie> getCookies() {
		return mStore.getCookies();
	}

	@Override
	public List<URI> getURIs() {
		return mStore.getURIs();
	}

	@Override
	public boolean remove(URI uri, HttpCookie cookie) {
		return mStore.remove(uri, cookie);
	}

	@Override
	public boolean removeAll() {
		return mStore.removeAll();
	}
}
