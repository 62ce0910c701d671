/*
 * Callback for the heart-rate face widget tab. When the widget reports a JSON result, it is stored
 * under "xinliKangya" tagged "type:mobile;" and a short toast confirms it was stored. The
 * six-value overload and addScore do nothing, and unlike DirectMeasureCallback with finishFlg set,
 * no screen is closed.
 */
package comm.cchong.Measure.xinli;

import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

import com.chongchong.cardioface.CardioFaceListener;

class WidgetCardioCallback implements CardioFaceListener {
    private final ResultPagerAdapter pager;
    final XinliMeasureActivity activity;

    WidgetCardioCallback(ResultPagerAdapter resultPagerAdapter, XinliMeasureActivity xinliMeasureActivity) {
        pager = resultPagerAdapter;
        activity = xinliMeasureActivity;
    }

    @Override
    public void syncResult(int HP, int LM, String jsonString) {
        LocalDataStore.writeDataWithExtra(this.pager.activity, "xinliKangya", jsonString, "type:mobile;");
        Toast.makeText(this.pager.activity,
                this.pager.activity.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void syncResult(int HP, int LM, int HR, int INO, float LF, String WRG) {
    }

    @Override
    public void addScore(int score) {
    }
}
