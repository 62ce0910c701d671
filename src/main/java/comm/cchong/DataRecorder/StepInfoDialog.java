/*
 * Builds an info dialog whose text lists the date, step count, distance and calories for the
 * calendar's selected day, all read from StepCounterManager.
 */
package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BreathRate.R;

/**
 * The selected day's steps with their distance and calories, worked out as the health plan tab does.
 */
class StepInfoDialog extends DataInfoDialog {

    StepInfoDialog(DataRecorderFragment fragment, FragmentActivity activity) {
        super(activity, R.string.cc_data_stepcounter, stepInfo(fragment, activity));
    }

    /**
     * Static because its result is a super constructor argument, needed before the instance
     * exists.
     */
    static String stepInfo(DataRecorderFragment fragment, FragmentActivity activity) {
        StepCounterManager manager = StepCounterManager.sharedInstance();
        int step = manager.getDailyData(fragment.mCalender.getSelectDate(), activity).getStep();
        // The stride is 0.4 of the height, divided by 100 and truncated: 10000 steps at height 170
        // give 10000 * 0.4 * 170 / 100 = 6800.
        int distance = (int) (step * 0.4f * manager.getHeight(activity) / 100);
        return fragment.mCalender.getSelectDate2() + "\n" + activity.getString(R.string.cc_data_stepcounter) + ": " + step
                + "\n" + activity.getString(R.string.cc_distance) + ": " + distance + activity.getString(R.string.cc_distance_unit)
                + "\n" + activity.getString(R.string.cc_calories) + ": " + manager.getCalories(step, activity) + activity.getString(R.string.cc_calories_unit);
    }
}
