/*
 * Gives the data input dialog's cancel button a listener whose only action is to dismiss that
 * dialog, so nothing gets stored.
 */
package comm.cchong.DataRecorder;

import android.view.View;

/** Closes the data input dialog without storing. */
class DataInputCancelClickListener implements View.OnClickListener {
    final DataInputDialog dialog;

    DataInputCancelClickListener(DataInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
