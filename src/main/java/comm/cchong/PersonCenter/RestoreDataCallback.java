/*
 * Starts the local restore once the restore download finishes: the CSV at the activity's download
 * path for the user's name is read into rows and handed to a RestoreDataThread. The "restore_data"
 * dialog stays open while that thread runs. It is closed here only when the operation fails or
 * reading the file throws, with a toast giving the reason.
 */
package comm.cchong.PersonCenter;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.CsvFileReader;
import comm.cchong.user.model.CCUser;

class RestoreDataCallback extends OperationCallback {
    final SettingsActivity activity;
    final CCUser userInfo;

    RestoreDataCallback(SettingsActivity settingsActivity, Context context, CCUser cCUser) {
        super(context);
        this.activity = settingsActivity;
        this.userInfo = cCUser;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
        if (exception == null) {
            Toast.makeText(this.activity, this.activity.getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, exception.toString(), Toast.LENGTH_SHORT).show();
        }
        this.activity.dismissDialog("restore_data");
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        try {
            // The file is read on the callback's thread before the thread starts; only the per-row
            // storing runs in the background.
            CsvFileReader csvImportUtility = new CsvFileReader(this.activity.getDownloadPath(this.userInfo.Username));
            RestoreDataThread restoreDataThread = new RestoreDataThread(this, csvImportUtility.readCSVFile());
            restoreDataThread.start();
        } catch (Exception e) {
            this.activity.dismissDialog("restore_data");
            Toast.makeText(this.activity, e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
