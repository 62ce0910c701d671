/*
 * Handles the reset reply for the settings screen. A success status shows a toast, empties the
 * preferences stored under "cc3" and "cc4", and blanks Fix and FixTime on the app's current user.
 * Any other status shows a failure toast, and failure handling is left to OperationCallback.
 */
package comm.cchong.PersonCenter;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Model.BlacklistResponse;

class ResetDataCallback extends OperationCallback {
    final SettingsActivity activity;

    ResetDataCallback(SettingsActivity settingsActivity, Context context) {
        super(context);
        this.activity = settingsActivity;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        if ("success".equals(((BlacklistResponse) operationResult.getData()).status)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.reset_success), Toast.LENGTH_SHORT).show();
            // Local preferences and the in-memory user are both cleared, so neither keeps the old
            // values after the reset.
            PreferenceUtils.set(this.activity.getApplication(), "cc3", "");
            PreferenceUtils.set(this.activity.getApplication(), "cc4", "");
            BloodApp.getInstance().getCCUser().FixTime = "";
            BloodApp.getInstance().getCCUser().Fix = "";
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.reset_failed), Toast.LENGTH_SHORT).show();
    }
}
