/*
 * Receives results from the cardio measuring fragment on the direct measuring screen; of its three
 * callbacks only the heart-rate one acts, saving the result, confirming with a toast and closing
 * the screen.
 */
package comm.cchong.Measure.heartrate;

import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class HeartRateDirectCallback implements CardioFaceListener {
    final HeartRateDirectMeasureActivity activity;

    HeartRateDirectCallback(HeartRateDirectMeasureActivity act) {
        activity = act;
    }

    @Override
    public void syncResult(int endState, int endTranslateId, int goalTranslateId, int endContent, float finalPerfomence, String result) {
    }

    @Override
    public void addScore(int score) {
    }

    @Override
    public void syncResult(int goalHeartRate, int heartRate, String result) {
        // The value stored under "heartRate" is the result string, tagged as a mobile
        // measurement.
        LocalDataStore.writeDataWithExtra(activity, "heartRate", result, "type:mobile;");
        Toast.makeText(activity, activity.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();

        // Finishing here means the screen handles one stored result and then returns to whatever
        // opened it.
        activity.finish();
    }
}
