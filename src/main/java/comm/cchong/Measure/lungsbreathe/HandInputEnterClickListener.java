/*
 * Combines the pickers as thousands, hundreds, tens and ones, so pickers 3, 2, 5 and 0 give 3250
 * mL. The value is written under "lungsBreath" tagged "type:hand;", a stored-data toast appears,
 * and the result screen opens with the value as its "rate" extra.
 */
package comm.cchong.Measure.lungsbreathe;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

/**
 * The four pickers are the digits of the lung capacity in mL: stores it and shows the result.
 */
class HandInputEnterClickListener implements View.OnClickListener {
    final LungsBreatheMeasureHandFragment fragment;

    HandInputEnterClickListener(LungsBreatheMeasureHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int value = fragment.mEditor1.getValue() * 1000 + fragment.mEditor2.getValue() * 100
                + fragment.mEditor3.getValue() * 10 + fragment.mEditor4.getValue();
        LocalDataStore.writeDataWithExtra(fragment.getActivity(), "lungsBreath", "" + value, "type:hand;");
        Toast.makeText(fragment.getActivity(), R.string.cc_measure_check_data_had_store, Toast.LENGTH_SHORT).show();
        fragment.startActivity(new Intent(fragment.getActivity(), LungsBreatheResultActivity.class).putExtra("rate", value));
    }
}
