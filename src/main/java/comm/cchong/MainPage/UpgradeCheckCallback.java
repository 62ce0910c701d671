/*
 * Callback for a version check that offers an upgrade. When force_version is non-empty and the
 * current short API version is numerically lower, it shows a dialog. The dialog text is built from
 * latest_version and, if present, the server's msg. Its buttons go to UpgradeDialogListener. Any
 * parsing or cast error is printed and no dialog appears.
 */
package comm.cchong.MainPage;

import android.text.TextUtils;

import comm.cchong.BloodApp.AppVersion;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.operation.data.VersionCheckResult;
import comm.cchong.Common.Dialog.AlertDialogFragment;

class UpgradeCheckCallback implements OperationListener {
    final MainActivity activity;

    UpgradeCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {

    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            VersionCheckResult versionResult = (VersionCheckResult) result.getData();
            // A null or empty force_version means there is nothing to enforce, so no dialog is
            // shown.
            if (!TextUtils.isEmpty(versionResult.force_version)) {
                String currentVersion = AppVersion.getShortApiVersion();
                // Example: current "1.2.0" gives 120 and force "1.3.0" gives 130. Since 120 < 130,
                // the dialog is shown.
                String forceVersion = versionResult.force_version;
                String latestVersion = versionResult.latest_version;
                // Versions are compared as integers after the dots are removed
                if (Integer.parseInt(currentVersion.trim().replace(".", "")) < Integer.parseInt(forceVersion.trim().replace(".", ""))) {
                    // Default text, used when the server sends no msg.
                    String message = "Latest Version:" + latestVersion + "\n Modify: Add New Feature.";
                    boolean isMsgEmpty = TextUtils.isEmpty(versionResult.msg);
                    if (!isMsgEmpty) {
                        message = "Latest Version:" + latestVersion + "\n Modify: " + versionResult.msg;
                    }
                    // The callback is passed to the listener so the listener can reach the
                    // activity. The dialog is shown with an empty tag.
                    this.activity.showDialog(new AlertDialogFragment().setTitle("Upgrade tips").setMessage(message).setButtons("Upgrade Now", "Next Time").setOnButtonClickListener(new UpgradeDialogListener(this)), "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
