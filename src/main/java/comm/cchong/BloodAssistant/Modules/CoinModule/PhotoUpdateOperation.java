/*
 * Success handler for a profile photo change: loads the new image from the upload location into
 * the activity's photoView and records photoUrl as the app-wide CCUser's photo.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;

class PhotoUpdateOperation extends OperationCallback {

    final MyTaskActivity activity;
    final String photoUrl;

    PhotoUpdateOperation(MyTaskActivity activity, Context context, String photoUrl) {
        super(context);
        this.activity = activity;
        this.photoUrl = photoUrl;
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult result) {
        // The fixed prefix is added only for display; the user record below keeps photoUrl exactly
        // as given.
        activity.photoView.setImageURL("http://www.health-app.example/api/upload/" + photoUrl, activity);

        CCUser user = BloodApp.getInstance().getCCUser();
        user.Photo = photoUrl;
        BloodApp.getInstance().setCCUser(user);
    }
}
