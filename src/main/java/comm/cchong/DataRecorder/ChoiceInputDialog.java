package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

/**
 * Records one of an item's two fixed answers: the label text of the chosen side, which the fragment
 * compares with its two texts.
 */
class ChoiceInputDialog extends DataInputDialog {

    private final String label;

    ChoiceInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String key, TextView left, TextView right, String side, int title) {
        super(fragment, activity, key, activity.getString(title));
        this.label = ("right".equals(side) ? right : left).getText().toString();
        findViewById(R.id.data_input_value).setVisibility(View.GONE);
        TextView text = (TextView) findViewById(R.id.data_input_label);
        text.setText(label);
        text.setVisibility(View.VISIBLE);
    }

    @Override
    String getInput() {
        return label;
    }
}
