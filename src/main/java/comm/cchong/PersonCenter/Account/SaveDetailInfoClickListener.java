/*
 * Saves the detail-info form: height and weight go to local storage, then sex and age are sent to
 * the server for the current account, and SaveDetailInfoCallback applies the result.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.user.model.CCUser;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.PersonCenter.Net.Api.ModifyUserInfoOperation;

class SaveDetailInfoClickListener implements View.OnClickListener {
    final AddDetailInfoActivity activity;

    SaveDetailInfoClickListener(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // 身高体重更新到本地
        LocalDataStore.writeDataWithExtra(activity, "stature", activity.mHeight + DataRecorderUnitUtils.getUnit(activity, "stature"), "type:hand;");
        // Each value gets its unit appended, e.g. height 172 becomes "172" followed by the stature
        // unit. Both values are written before the request is sent, so they stay even if the
        // request fails.
        LocalDataStore.writeDataWithExtra(activity, "weight", activity.mWeight + DataRecorderUnitUtils.getUnit(activity, "weight"), "type:hand;");

        final SaveDetailInfoCallback callback = new SaveDetailInfoCallback(this, activity);

        final CCUser User = BloodApp.getInstance().getCCUser();

        String sex = activity.mbMale ? "male" : "female";

        // Age is sent as text, e.g. 30 becomes "30"; sex is "male" or "female" depending on
        // mbMale.
        final ModifyUserInfoOperation api = new ModifyUserInfoOperation(User.Username, User.Password, activity.mAge + "", sex, callback);
        new OperationSender(activity).sendBlockOperation(activity, api, activity.getString(R.string.syncing_info));
    }
}
