package comm.cchong.G7Annotation.Application;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import comm.cchong.G7Annotation.Utils.AnnotationUtils;

import java.util.ArrayList;

/**
 * Application that receives local broadcasts in its @BroadcastResponder methods and calls
 * onUserLaunchApp when the first activity of the process is created.
 */
public class G7Application extends Application {

	private ArrayList<BroadcastReceiver> mResponders;

	@Override
	public void onCreate() {
		super.onCreate();
		mResponders = AnnotationUtils.registerResponders(this, this);
		registerActivityLifecycleCallbacks(new LaunchWatcher(this));
	}

	@Override
	public void onTerminate() {
		AnnotationUtils.unregisterResponders(this, mResponders);
		super.onTerminate();
	}

	/**
	 * The user opened the app: receiver is the first activity, intent the one that started it.
	 */
	protected void onUserLaunchApp(Context receiver, Intent intent) {
	}

	private static final class LaunchWatcher implements ActivityLifecycleCallbacks {

		private G7Application mApplication;

		LaunchWatcher(G7Application application) {
			mApplication = application;
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			mApplication.unregisterActivityLifecycleCallbacks(this);
			mApplication.onUserLaunchApp(activity, activity.getIntent());
		}

		@Override
		public void onActivityStarted(Activity activity) {
		}

		@Override
		public void onActivityResumed(Activity activity) {
		}

		@Override
		public void onActivityPaused(Activity activity) {
		}

		@Override
		public void onActivityStopped(Activity activity) {
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		@Override
		public void onActivityDestroyed(Activity activity) {
		}
	}
}
