package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core;

import android.content.Context;

public class StepCounterManager {
	private static StepCounterManager sInstance;
	private final Context mContext;

	private StepCounterManager(Context context) {
		mContext = context.getApplicationContext();
	}

	public static synchronized StepCounterManager sharedInstance(Context context) {
		if (sInstance == null) {
			sInstance = new StepCounterManager(context);
		}
		return sInstance;
	}
}
