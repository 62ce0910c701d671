package comm.cchong.Measure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import comm.cchong.BloodAssistant.data.LocalDataStore;

import org.robolectric.Robolectric;

import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** What the measure tests share: the tab as the app opens it, the camera's input, waiting and stored values. */
public class MeasureTests {
	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * The fragment on screen in a plain host activity. The measure tab's waves repeat without end, so
	 * the choreographer is paused: frames run only as idle() moves the clock.
	 */
	public static <T extends Fragment> T show(T fragment) {
		ShadowChoreographer.setPaused(true);
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		idle();
		return fragment;
	}

	/** The intent the measure tab's menu item sends for that screen (a plain intent, no extras). */
	public static Intent opened(Class<?> screen) {
		return new Intent(context(), screen);
	}

	public static Intent started() {
		idle();
		return shadowOf((android.app.Application) context()).getNextStartedActivity();
	}

	private static final List<ActivityController<?>> opened = new ArrayList<>();

	public static <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
		opened.add(controller);
		idle();
		return controller.get();
	}

	/** Pauses the screens start() opened, so their timers, GPS and sensors stop with the test. */
	public static void pauseAll() {
		for (ActivityController<?> controller : opened) {
			controller.pause();
		}
		opened.clear();
	}

	/** The camera stand-in's input file, given as key, value pairs. */
	public static void camera(String... keyValues) throws Exception {
		File file = File.createTempFile("cardioface", ".properties");
		file.deleteOnExit();
		FileWriter out = new FileWriter(file);
		for (int i = 0; i < keyValues.length; i += 2) {
			out.write(keyValues[i] + "=" + keyValues[i + 1] + "\n");
		}
		out.close();
		System.setProperty("cardioface.input", file.getPath());
	}

	public static String stored(String key) {
		return LocalDataStore.getInstance(context()).getTijianItemByDay(LocalDataStore.getCurrentDate(), key).getValue();
	}

	/**
	 * Runs what is due on the main looper. With the choreographer paused it also moves the clock one
	 * frame on: a view that asked for layout holds back posted messages until its next frame.
	 */
	public static void idle() {
		if (ShadowChoreographer.isPaused()) {
			shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
		} else {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Runs the main looper until the condition holds, for at most five seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			idle();
		}
	}
}
