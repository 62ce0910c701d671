/*
 * Shows a fresh UnitChgDialogFragment under the tag "ChgUnit" through the settings activity each
 * time the view is clicked.
 */
package comm.cchong.PersonCenter;

import android.view.View;

class UnitChangeClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    UnitChangeClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        UnitChgDialogFragment unitChgDialogFragment = new UnitChgDialogFragment();
        this.activity.showDialog(unitChgDialogFragment, "ChgUnit");
    }
}
