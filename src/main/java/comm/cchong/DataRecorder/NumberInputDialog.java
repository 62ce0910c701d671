package comm.cchong.DataRecorder;

import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import comm.cchong.BreathRate.R;

/**
 * Hand entry of one number. The limits come as texts such as "299.9" and "000.0": the value keeps as
 * many decimals as max has, and is stored with suffix appended.
 */
class NumberInputDialog extends DataInputDialog {

    private final EditText mInput;

    private final String max;
    private final String min;
    private final String suffix;

    NumberInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String key, String suffix, String max, String min, String defaultValue, String title) {
        super(fragment, activity, key, title);
        this.max = max;
        this.min = min;
        this.suffix = suffix;
        mInput = (EditText) findViewById(R.id.data_input_value);
        mInput.setText(defaultValue);
    }

    @Override
    String getInput() {
        int point = max.indexOf('.');
        String value = readNumber(mInput, Float.parseFloat(min), Float.parseFloat(max), point < 0 ? 0 : max.length() - point - 1);
        return value == null ? null : value + suffix;
    }
}
