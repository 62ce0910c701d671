/*
 * Callback for a version check that may show an upgrade dialog. If the result has a non-empty
 * force_version, the current short API version and the force version are both stripped of dots and
 * compared as integers. When the current one is smaller, a dialog is built from latest_version
 * plus the server's msg if it has one. The dialog's buttons are handled by
 * MainActivity2UpgradeDialogListener. Errors are printed and no dialog appears.
 */
package comm.cchong.MainPage;

import android.text.TextUtils;

import comm.cchong.BloodApp.AppVersion;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.operation.data.VersionCheckResult;
import comm.cchong.Common.Dialog.AlertDialogFragment;

class MainActivity2UpgradeCheckCallback implements OperationListener {
    final MainActivity activity;

    MainActivity2UpgradeCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception e) {
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            VersionCheckResult versionResult = (VersionCheckResult) result.getData();
            // A null or empty force_version skips the comparison, so no dialog is shown.
            if (!TextUtils.isEmpty(versionResult.force_version)) {
                String currentVersion = AppVersion.getShortApiVersion();
                String forceVersion = versionResult.force_version;
                String myVersionStr = versionResult.latest_version;
                // Example: "2.3.1" becomes 231 and "2.4.0" becomes 240. Since 231 < 240, the
                // dialog is shown.
                currentVersion = currentVersion.trim().replace(".", "");
                forceVersion = forceVersion.trim().replace(".", "");
                // If a stripped version is not numeric, parseInt throws. The catch absorbs it and
                // no dialog appears.
                if (Integer.parseInt(currentVersion) < Integer.parseInt(forceVersion)) {
                    String msg = "我们推出了" + myVersionStr + "新版本，进行了多处更新优化，快升级体验吧。";
                    if (!TextUtils.isEmpty(versionResult.msg)) {
                        // With a non-empty msg, the longer message puts the server's change text
                        // between the fixed sentences.
                        msg = "我们推出了" + myVersionStr + "新版本，进行了以下优化：\n" + versionResult.msg + "\n您已经错过多个新版本了，快升级体验吧。";
                    }
                    // The listener receives this callback so it can reach the activity through it.
                    // The dialog is shown with an empty tag.
                    this.activity.showDialog(new AlertDialogFragment().setTitle("升级提示").setMessage(msg).setButtons("马上升级", "以后再说").setOnButtonClickListener(new MainActivity2UpgradeDialogListener(this)), "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
