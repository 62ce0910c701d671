/*
 * Fills the height picker and the activity's mHeight from a server stature record, using today's
 * local record instead when its tick is larger. Only the integer part is kept. Any cast, null or
 * parse failure is printed and leaves the picker untouched, and failed requests are ignored.
 */
package comm.cchong.PersonCenter.Account;

import android.text.TextUtils;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;
import comm.cchong.PersonCenter.UserPage.ItemValueResponse;

class HeightRecordCallback implements OperationListener {

	final BmiCalActivity activity;

	HeightRecordCallback(BmiCalActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void operationExecutedFailed(Operation operation, Exception exception) {
	}

	@Override
	public void operationExecutedSuccess(Operation operation, OperationResult result) {
		try {
			ItemValueResponse item = (ItemValueResponse)result.getData();
			String value = item.value;
			DataRecorderUnitUtils record = this.activity.helper.getTijianItemByDay(LocalDataStore.getCurrentDate(), "stature");
			// prefer the local record when it is newer than the server value
			if(!TextUtils.isEmpty(record.getValue_multilang(this.activity))) {
				// Both ticks are parsed as int, so a non-numeric tick throws and ends the whole
				// update in the catch.
				if(Integer.parseInt(record.getTick()) > Integer.parseInt(item.tick)) {
					value = record.getValue_multilang(this.activity);
				}
			}

			// 172.5 keeps 172; a value that starts with a dot is left whole, and parsing it throws
			// into the catch.
			int dotIndex = value.indexOf(".");
			String integerPart = value;
			if(dotIndex > 0) {
				integerPart = value.substring(0, dotIndex);
			}

			int height = Integer.parseInt(integerPart);
			this.activity.mHeightGallery.setCurrentValue(height);
			this.activity.mHeight = height;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
}
