/*
 * Finishes the save on the detail-info screen. Once the server accepts the change, the sex and age
 * chosen on the activity are copied into the current user and a confirmation toast appears. On
 * failure, a toast shows the exception text, or a default network-error text when no exception is
 * given.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;
import android.widget.Toast;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.user.model.CCUser;

class SaveDetailInfoCallback extends OperationCallback {
    final SaveDetailInfoClickListener clickListener;

    SaveDetailInfoCallback(SaveDetailInfoClickListener clickListener, Context context) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        // Height and weight are not set here, because the click listener already wrote them to
        // local storage before sending.
        final CCUser User = BloodApp.getInstance().getCCUser();
        if (clickListener.activity.mbMale) {
            User.Sex = "male";
        } else {
            User.Sex = "female";
        }

        User.Age = clickListener.activity.mAge;

        BloodApp.getInstance().setCCUser(User);

        Toast.makeText(clickListener.activity, clickListener.activity.getString(R.string.personal_detail_info_update), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
        if (ex == null) {
            Toast.makeText(clickListener.activity, clickListener.activity.getString(R.string.default_network_error), Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(clickListener.activity, ex.toString(), Toast.LENGTH_SHORT).show();    
        }
    }
}
