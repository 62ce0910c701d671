package comm.cchong.Measure.xinli;

import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

import com.chongchong.cardioface.CardioFaceListener;

/**
 * Listener for the direct-measure screen. Only the JSON result overload acts; the screen closes
 * only when the activity's finishFlg is set.
 */
class DirectMeasureCallback implements CardioFaceListener {
    final XinliKangyaDirectMeasureActivity activity;

    DirectMeasureCallback(XinliKangyaDirectMeasureActivity xinliKangyaDirectMeasureActivity) {
        activity = xinliKangyaDirectMeasureActivity;
    }

    @Override
    public void syncResult(int HP, int LM, String jsonString) {
        // The score is stored either way; with finishFlg the screen closes, otherwise the widget
        // shows the result.
        LocalDataStore.writeDataWithExtra(activity, "xinliKangya", jsonString, "type:mobile;");
        Toast.makeText(activity,
                activity.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
        if (activity.finishFlg) {
            activity.finish();
        }
    }

    @Override
    public void syncResult(int HP, int LM, int HR, int INO, float LF, String WRG) {
    }

    @Override
    public void addScore(int score) {
    }
}
