/*
 * Receives the version-check reply for the settings screen and updates its status marker and check
 * button. The button shows either that the app is current or which version to upgrade to. Once a
 * successful reply arrives, the button's click is switched to UpgradeClickListener. A failed
 * request is ignored and leaves the screen as it was.
 */
package comm.cchong.PersonCenter;

import android.view.View;

import comm.cchong.BloodApp.AppVersion;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.operation.data.VersionCheckResult;
import comm.cchong.BreathRate.R;

class CheckVersionCallback implements OperationListener {
    final SettingsActivity activity;

    CheckVersionCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        try {
            VersionCheckResult versionCheckResponse = (VersionCheckResult) operationResult.getData();
            // A status other than success shows an error toast instead of touching the button.
            if ("success".equals(versionCheckResponse.status)) {
                String shortApiVersion = AppVersion.getShortApiVersion();
                String str = versionCheckResponse.latest_version;
                shortApiVersion = shortApiVersion.trim();
                str = str.trim();
                // Versions are compared as integers with the dots removed
                shortApiVersion = shortApiVersion.replace(".", "");
                str = str.replace(".", "");
                // Example: a local "2.3.1" and a latest "2.4.0" become 231 and 240, so 231 < 240
                // and the upgrade text is shown. Text that is not a number after the dots are
                // removed makes parseInt throw, and the catch below only logs it.
                if (Integer.parseInt(shortApiVersion) >= Integer.parseInt(str)) {
                    this.activity.mCheckStatus.setVisibility(View.INVISIBLE);
                    this.activity.mCheckVersionBtn.setText(this.activity.getString(R.string.cc_setting_curent_version_latest));
                } else {
                    this.activity.mCheckStatus.setVisibility(View.VISIBLE);
                    this.activity.mCheckVersionBtn.setText(this.activity.getString(R.string.cc_setting_upgrade_to_latest) + " " + versionCheckResponse.latest_version);
                }
                this.activity.mCheckVersionBtn.setOnClickListener(new UpgradeClickListener(this));
                return;
            }
            this.activity.showToast(this.activity.getString(R.string.cc_setting_check_version_error));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
