/*
 * Closes the "restore_data" dialog on a what-1 message, the code RestoreDataThread sends, and
 * ignores other codes; running on the constructing thread's looper keeps the dismissal off the
 * worker thread.
 */
package comm.cchong.PersonCenter;

import android.os.Handler;
import android.os.Message;

class SettingsRestoreHandler extends Handler {
    final SettingsActivity activity;

    SettingsRestoreHandler(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        if (message.what == 1) {
            this.activity.dismissDialog("restore_data");
        }
    }
}
