/*
 * Receives results from the phone-camera measurement fragment. Only the three-argument syncResult
 * acts: it stores the data string as an oxygen record tagged as mobile input and shows a
 * confirmation toast. The other callbacks do nothing.
 */
package comm.cchong.Measure.oxygen;

import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class OxygenSyncCallback implements CardioFaceListener {
    final OxygenPagerAdapter pagerAdapter;
    final OxygenMeasureActivity activity;

    OxygenSyncCallback(OxygenPagerAdapter pagerAdapter, OxygenMeasureActivity activity) {
        this.pagerAdapter = pagerAdapter;
        this.activity = activity;
    }

    @Override
    public void syncResult(int a, int b, String data) {
        // Uses the pager adapter's activity for the store and the toast; it is the same activity
        // the adapter passes to this constructor.
        LocalDataStore.writeDataWithExtra(pagerAdapter.activity, "oxygen", data, "type:mobile;");
        Toast.makeText(pagerAdapter.activity, pagerAdapter.activity.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void syncResult(int a, int b, int c, int d, float e, String data) {

    }

    @Override
    public void addScore(int score) {

    }
}
