/*
 * Sets the detail-info height picker from the server's stature value, unless today's local record
 * is newer.
 */
package comm.cchong.PersonCenter.Account;

import android.text.TextUtils;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.PersonCenter.UserPage.ItemValueResponse;

class HeightSyncCallback implements OperationListener {
    final AddDetailInfoActivity activity;

    HeightSyncCallback(AddDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void operationExecutedSuccess(Operation op, OperationResult result) {
        try {
            final ItemValueResponse data = (ItemValueResponse) result.getData();
            String success = data.value;
            // Today's local stature record. Its value wins only when it is non-empty and its tick
            // is strictly greater, e.g. a local tick of 120 beats a server tick of 100, while
            // equal ticks keep the server value.
            DataRecorderUnitUtils day = activity.helper.getTijianItemByDay(LocalDataStore.getCurrentDate(), "stature");
            // 如果本地有数据而且还比网络数据新, 则用本地的
            if (!TextUtils.isEmpty(day.getValue_multilang(activity)) && Integer.parseInt(day.getTick()) > Integer.parseInt(data.tick)) {
                success = day.getValue_multilang(activity);
            }

            // Keeps only the integer part: "172.5" gives index 3 and then 172. A value with no
            // dot, or one that starts with a dot, is parsed whole.
            int index = success.indexOf(".");
            int stature = Integer.parseInt(index > 0 ? success.substring(0, index) : success);
            activity.mHeightGallery.setCurrentValue(stature);
            activity.mHeight = stature;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operationExecutedFailed(Operation op, Exception ex) {
    }
}
