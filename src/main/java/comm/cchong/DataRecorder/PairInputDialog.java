/*
 * Reuses the single-value input layout and makes its second field visible. Both fields are
 * prefilled from the given ints and are read back when the dialog is confirmed.
 */
package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import comm.cchong.BreathRate.R;

/**
 * Hand entry of two whole numbers, each between min and max, stored as "left" + separator + "right".
 */
class PairInputDialog extends DataInputDialog {

    private final EditText mLeft;
    private final EditText mRight;

    private final String separator;
    private final float min;
    private final float max;

    PairInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String key, String separator, float min, float max, int left, int right, String title) {
        super(fragment, activity, key, title);
        this.separator = separator;
        this.min = min;
        this.max = max;
        mLeft = (EditText) findViewById(R.id.data_input_value);
        mRight = (EditText) findViewById(R.id.data_input_value2);
        mLeft.setText("" + left);
        mRight.setText("" + right);
        mRight.setVisibility(View.VISIBLE);
    }

    @Override
    String getInput() {
        // Zero decimals, so both fields are read as whole numbers within the same min and max.
        String left = readNumber(mLeft, min, max, 0);
        // The right field is read only when the left one passed; a null from either side makes
        // getInput return null.
        String right = left == null ? null : readNumber(mRight, min, max, 0);
        return right == null ? null : left + separator + right;
    }
}
