/*
 * Starts the stub server, picks the camera input file, and launches the activity that the manifest
 * marks as launcher, using the same intent a home screen uses. It then runs ten seconds of clock
 * and prints each visible text. It also names any activity opened over the launcher and saves a
 * rendered PNG of the window. The server is stopped even if a step fails.
 */
package comm.cchong.MainPage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import comm.cchong.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start (README: mvn -B test -Dtest=StartApp): the stub server up, the camera's input
 * set, the manifest's launcher activity started as Android starts it; prints the texts on screen
 * and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StubServer server = StubServer.start();
		// Keeps any cardioface.input passed on the command line and otherwise uses the stubs file.
		System.setProperty("cardioface.input", System.getProperty("cardioface.input", "stubs/cardioface/input.properties"));
		try {
			Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
					.setPackage(RuntimeEnvironment.getApplication().getPackageName());
			// Resolves the launcher activity by its MAIN action and LAUNCHER category, limited to
			// this package, instead of naming a class.
			ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
			Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
			// The measure tab's waves repeat without end: frames run only as the clock moves.
			ShadowChoreographer.setPaused(true);
			Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
			// Fifty rounds of 200 ms give ten seconds of clock, with 20 ms of real sleep in each
			// round so that server replies can arrive.
			for (int i = 0; i < 50; i++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
				Thread.sleep(20);
			}
			View root = activity.getWindow().getDecorView();
			System.out.println("Launcher: " + screen.getName());
			printTexts(root);
			// Only the next started activity is reported, such as a screen opened over the
			// launcher on first start.
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				System.out.println("Opened over it: " + next.getComponent().getClassName());
			}
			// The bitmap has the decor view's size. NATIVE graphics mode makes draw produce real
			// pixels.
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			// The path is relative to the working directory, so the target directory must already
			// exist.
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: target/start.png");
		} finally {
			server.stop();
		}
	}

	/**
	 * Walks the view tree depth first. A hidden or off-screen view is skipped together with all
	 * its children, and empty texts are not printed.
	 */
	private static void printTexts(View view) {
		if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
