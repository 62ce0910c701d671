/*
 * Stores the readings from the body-wave measurement tab in LocalDataStore, each tagged with the
 * extra "type:mobile;". The six-value result is split into five records: HP and LM together, then
 * HR, LF, INO and WRG each under its own key, while the JSON overload and addScore do nothing.
 */
package comm.cchong.Measure.xinli;

import comm.cchong.BloodAssistant.data.LocalDataStore;

import com.chongchong.cardioface.CardioFaceListener;

class MeasureCardioCallback implements CardioFaceListener {
    private final ResultPagerAdapter pager;
    final XinliMeasureActivity activity;

    MeasureCardioCallback(ResultPagerAdapter resultPagerAdapter, XinliMeasureActivity xinliMeasureActivity) {
        pager = resultPagerAdapter;
        activity = xinliMeasureActivity;
    }

    @Override
    public void syncResult(int HP, int LM, String jsonString) {

    }

    @Override
    public void syncResult(int HP, int LM, int HR, int INO, float LF, String WRG) {
        // HP and LM are joined by a slash into one record; for example 120 and 80 are stored as
        // "120/80".
        LocalDataStore.writeDataWithExtra(this.pager.activity, "bloodPressure", HP + "/" + LM, "type:mobile;");
        LocalDataStore.writeDataWithExtra(this.pager.activity, "heartRate", HR + "", "type:mobile;");
        LocalDataStore.writeDataWithExtra(this.pager.activity, "kkk", LF + "", "type:mobile;");
        LocalDataStore.writeDataWithExtra(this.pager.activity, "oxygen", INO + "", "type:mobile;");
        LocalDataStore.writeDataWithExtra(this.pager.activity, "wave", WRG + "", "type:mobile;");
    }

    @Override
    public void addScore(int score) {
    }
}
