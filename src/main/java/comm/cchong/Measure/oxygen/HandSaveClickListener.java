/*
 * Saves a manually entered oxygen value from the hand-entry fragment. It turns the gallery's
 * selected position back into a value and stores it tagged as hand input. It then confirms with a
 * toast and opens the result screen with that value.
 */
package comm.cchong.Measure.oxygen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

class HandSaveClickListener implements View.OnClickListener {
    final OxygenMeasureHandFragment fragment;

    HandSaveClickListener(OxygenMeasureHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Position 0 maps to MIN_HEIGHT, so position 5 with a minimum of 80 gives 85.
        int intValue = fragment.mGallery.getSelectedItemPosition() + OxygenMeasureHandFragment.MIN_HEIGHT;
        LocalDataStore.writeDataWithExtra(fragment.getActivity(), "oxygen", "" + intValue, "type:hand;");
        Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();

        Intent resultsActivity = new Intent(fragment.getActivity(), OxygenResultActivity.class);
        resultsActivity.putExtra("rate", intValue);
        fragment.startActivity(resultsActivity);
    }
}
