package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core;

/**
 * The steps counted on one day (yyyy-MM-dd).
 */
public class DailyStepData {
	final String mDate;
	int mStep;

	DailyStepData(String date, int step) {
		mDate = date;
		mStep = step;
	}

	public int getStep() {
		return mStep;
	}
}
