/*
 * Receives readings from the pager's phone-tab fragment; only the heart-rate callback acts, and
 * unlike the direct screen's callback it leaves the measuring screen open after storing.
 */
package comm.cchong.Measure.heartrate;

import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class PagerResultCallback  implements CardioFaceListener {
    final MeasurePagerAdapter adapter;
    final HeartRateMeasureActivity activity;

    PagerResultCallback(MeasurePagerAdapter pagerAdapter, HeartRateMeasureActivity act) {
        adapter = pagerAdapter;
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
        // Stores the result string under "heartRate", tagged as mobile, the same as the direct
        // screen does.
        LocalDataStore.writeDataWithExtra(adapter.activity, "heartRate", result, "type:mobile;");
        // The confirmation toast is the only feedback; the activity keeps running.
        Toast.makeText(adapter.activity, adapter.activity.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
    }
}
