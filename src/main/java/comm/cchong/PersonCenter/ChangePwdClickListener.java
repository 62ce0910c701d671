/*
 * Forwards a click to the settings activity's chgPwd, adding no logic of its own.
 */
package comm.cchong.PersonCenter;

import android.view.View;

class ChangePwdClickListener implements View.OnClickListener {
    final SettingsActivity activity;

    ChangePwdClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.chgPwd();
    }
}
