package comm.cchong.BBS;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.widget.ListView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.ServerTests;
import comm.cchong.user.model.CCUser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The forum tests' start: the stub server (ServerTests); waits for lists that fill from it, signs a user in.
 */
public abstract class ForumTestHelper extends ServerTests {

	public static void waitFor(ListView list, int rows) throws InterruptedException {
		for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getCount() < rows); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public static void idle(long millis) throws InterruptedException {
		for (long i = 0; i < millis; i += 10) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
		}
	}

	/** A one-pixel picture in a file, as the photo chooser leaves it. */
	static File photo(String name) throws Exception {
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(photo);
		out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC", 0));
		out.close();
		return photo;
	}

	public static CCUser signIn(String username, boolean admin) {
		CCUser user = new CCUser();
		user.Username = username;
		user.isAdmin = admin;
		BloodApp.getInstance().setCCUser(user);
		return user;
	}
}
