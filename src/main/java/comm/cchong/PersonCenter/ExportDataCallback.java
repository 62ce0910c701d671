/*
 * Closes the "export_data" progress dialog when an export operation ends and reports the outcome
 * in a toast. On failure the toast shows the exception text or a default network error; on success
 * it shows the export label followed by the path given at construction.
 */
package comm.cchong.PersonCenter;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;

class ExportDataCallback extends OperationCallback {
    final SettingsActivity activity;
    final String path;

    ExportDataCallback(SettingsActivity settingsActivity, Context context, String str) {
        super(context);
        this.activity = settingsActivity;
        this.path = str;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
        // A failure may arrive without an exception, so the default network error string stands in
        // for the message.
        if (exception == null) {
            Toast.makeText(this.activity, this.activity.getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
        this.activity.dismissDialog("export_data");
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        this.activity.dismissDialog("export_data");
        this.activity.showToast(this.activity.getString(R.string.cc_setting_export_data) + this.path);
    }
}
