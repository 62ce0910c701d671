package comm.cchong.DataRecorder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import comm.cchong.BreathRate.R;

/**
 * A plain message about one item of the data tab, with a button that closes it.
 */
class DataInfoDialog extends AlertDialog {

    DataInfoDialog(FragmentActivity activity, int title, CharSequence message) {
        super(activity);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(R.string.confirm), (DialogInterface.OnClickListener) null);
    }
}
