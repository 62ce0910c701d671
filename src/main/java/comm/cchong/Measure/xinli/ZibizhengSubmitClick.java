/*
 * Scores the quiz when it is submitted. It sums the value of each selected item in the fragment's
 * list and caps the total at 100. The total is then stored and, when the fragment has a callback,
 * reported to it. When mbShowResult is set, it also opens the result screen with the total.
 */
package comm.cchong.Measure.xinli;

import android.content.Intent;
import android.view.View;

import comm.cchong.BreathRate.R;

class ZibizhengSubmitClick implements View.OnClickListener {
    final XinliZibizhengFragment fragment;

    ZibizhengSubmitClick(XinliZibizhengFragment aFragment) {
        fragment = aFragment;
    }

    @Override
    public void onClick(View view) {
        int value = 0;
        for (int i = 0; i < fragment.mArrayList.size(); i++) {
            if (fragment.mArrayList.get(i).selected) {
                value += fragment.mArrayList.get(i).value;
            }
        }
        // For example, selected values of 40, 35 and 30 sum to 105 and are stored as 100.
        if (value > 100) {
            value = 100;
        }
        fragment.storeData(value);
        if (fragment.mCb != null) {
            // The callback receives 3 score points and then a result text. A value of 31 or less
            // counts as normal, so 31 is normal and 32 is not.
            fragment.mCb.addScore(3);
            String extra;
            if (value <= 31) {
                extra = fragment.getResources().getString(R.string.cc_data_normal);
            } else {
                extra = fragment.getResources().getString(R.string.cc_data_disnormal);
            }
            fragment.mCb.syncResult(0, 0, extra);
        }
        if (fragment.mbShowResult) {
            Intent it = new Intent(fragment.getActivity(), XinliZibizhengResultActivity.class);
            // The extra "value" carries the capped total.
            it.putExtra("value", value);
            fragment.startActivity(it);
        }
    }
}
