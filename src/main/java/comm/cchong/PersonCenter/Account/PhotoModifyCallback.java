/*
 * Once the server accepts a new photo, points the detail-info avatar at the uploaded file and
 * records the file name as the current user's photo.
 */
package comm.cchong.PersonCenter.Account;

import android.content.Context;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationCallback;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.user.model.CCUser;

class PhotoModifyCallback extends OperationCallback {
    final AddDetailInfoActivity activity;
    final String photoFileName;

    PhotoModifyCallback(AddDetailInfoActivity activity, Context context, String photoFileName) {
        super(context);
        this.activity = activity;
        this.photoFileName = photoFileName;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {

        // The server address is added only for display; the user record keeps the bare file name,
        // e.g. "b.jpg".
        activity.photoView.setImageURL("http://www.app-server.example/api/upload/" + photoFileName, activity);

        final CCUser User = BloodApp.getInstance().getCCUser();
        User.Photo = photoFileName;
        BloodApp.getInstance().setCCUser(User);

    }
}
