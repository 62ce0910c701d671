/*
 * Success handler for a nickname update: shows the new name in the activity's nameView and writes
 * it into the app-wide CCUser so later reads see it.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;

class NameUpdateOperation extends OperationCallback {

    final MyTaskActivity activity;
    final String name;

    NameUpdateOperation(MyTaskActivity activity, Context context, String name) {
        super(context);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        activity.nameView.setText(name);

        // Reads, changes and stores back the user; the name is only written once the operation has
        // succeeded.
        CCUser user = BloodApp.getInstance().getCCUser();
        user.Nickname = name;
        BloodApp.getInstance().setCCUser(user);
    }
}
