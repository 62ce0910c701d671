package comm.cchong.DataRecorder;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Base of the hand-entry dialogs of the data tab. Done stores what getInput() returns under key, dated
 * on the day selected in the fragment's calendar, and has the fragment read its items again; a null
 * input is refused and the dialog stays open.
 */
abstract class DataInputDialog extends Dialog implements View.OnClickListener {

    final DataRecorderFragment fragment;

    private final String key;

    DataInputDialog(DataRecorderFragment fragment, FragmentActivity activity, String key, String title) {
        super(activity);
        this.fragment = fragment;
        this.key = key;
        setContentView(R.layout.dialog_data_input);
        setTitle(title);
        findViewById(R.id.data_input_ok).setOnClickListener(this);
        findViewById(R.id.data_input_cancel).setOnClickListener(new DataInputCancelClickListener(this));
    }

    abstract String getInput();

    @Override
    public void onClick(View v) {
        String value = getInput();
        if (value == null) return;
        String[] day = fragment.mCalender.getSelectDate().split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Integer.parseInt(day[0]), Integer.parseInt(day[1]) - 1, Integer.parseInt(day[2]));
        LocalDataStore.writeDataWithExtra(getContext(), key, value, "type:hand;", calendar);
        dismiss();
        fragment.updateListData();
    }

    /**
     * The number typed in input, written with the given count of decimals ("075" becomes "75"), or
     * null after a toast when it is empty, not a number, or outside min..max.
     */
    String readNumber(EditText input, float min, float max, int decimals) {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.please_input_content, Toast.LENGTH_SHORT).show();
            return null;
        }
        float value;
        try {
            value = Float.parseFloat(text);
        } catch (NumberFormatException e) {
            value = Float.NaN;
        }
        if (!(value >= min && value <= max)) {
            String range = String.format(Locale.US, "%." + decimals + "f ~ %." + decimals + "f", min, max);
            Toast.makeText(getContext(), getContext().getString(R.string.data_input_range, range), Toast.LENGTH_SHORT).show();
            return null;
        }
        return String.format(Locale.US, "%." + decimals + "f", value);
    }
}
