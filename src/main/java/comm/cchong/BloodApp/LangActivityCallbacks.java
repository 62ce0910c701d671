package comm.cchong.BloodApp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.WeakHashMap;

// Registered by BloodApp: each screen shows the chosen language, and a screen made before the
// choice changed is made again when it comes back.
class LangActivityCallbacks implements Application.ActivityLifecycleCallbacks {
	final BloodApp app;
	final Map<Activity, String> langs = new WeakHashMap<Activity, String>();

	LangActivityCallbacks(BloodApp app) {
		this.app = app;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		app.applyLang(activity);
		langs.put(activity, app.getDefLang());
	}

	@Override
	public void onActivityResumed(Activity activity) {
		if (!app.getDefLang().equals(langs.get(activity)))
			activity.recreate();
	}

	@Override
	public void onActivityStarted(Activity activity) {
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
