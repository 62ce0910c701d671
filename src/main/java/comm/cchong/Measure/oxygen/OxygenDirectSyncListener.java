/*
 * Receives OxygenFragment callbacks for OxygenDirectMeasureActivity. Only the three-argument
 * syncResult acts; the other callbacks are empty.
 */
package comm.cchong.Measure.oxygen;

import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class OxygenDirectSyncListener implements CardioFaceListener {

    final OxygenDirectMeasureActivity activity;

    OxygenDirectSyncListener(OxygenDirectMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void syncResult(int hbr, int cfr, String values) {
        // The values string is stored as it is under "oxygen", tagged "type:mobile;". A toast then
        // confirms the save and the activity finishes, so a single reading ends the screen.
        LocalDataStore.writeDataWithExtra(activity, "oxygen", values, "type:mobile;");
        Toast.makeText(activity, activity.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public void syncResult(int age, int hbr, int conf, int maxAge, float bmi, String raw) {
    }

    @Override
    public void addScore(int addNumber) {
    }

}
