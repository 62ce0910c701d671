/*
 * Handles a choice in the settings dialog about calibration data, calling the activity's
 * do_RemoveJiaozhunData only when the which index is 0; any other index does nothing.
 */
package comm.cchong.PersonCenter;

import android.content.DialogInterface;

class RemoveCalibrationDialogListener implements android.content.DialogInterface.OnClickListener {
    final SettingsActivity activity;

    RemoveCalibrationDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            this.activity.do_RemoveJiaozhunData();
        }
    }
}
