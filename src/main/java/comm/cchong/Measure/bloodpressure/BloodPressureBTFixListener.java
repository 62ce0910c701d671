/*
 * Reacts to the Bluetooth library's callbacks for BloodPressureBTFixActivity and updates its
 * button, labels and animation as the connection and readings change. The behaviour splits on the
 * activity's mbFix flag. With mbFix set, a completed reading is saved under preference "cc3" with
 * a timestamp under "cc4", uploaded together with the user name, and the activity closes.
 * Otherwise the reading is stored locally and shown in BloodPressureResultActivity.
 * MeasurePagerAdapter later reads "cc3" back into the phone measurement page.
 */
package comm.cchong.Measure.bloodpressure;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.talrevel.iknetbluetoothlibrary.q;
import com.talrevel.iknetbluetoothlibrary.x;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.DataRecorder.NumberPadUtils;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.PersonCenter.Web.UrlOperation;

import java.util.List;

class BloodPressureBTFixListener implements q
{

	final BloodPressureBTFixActivity activity;
	BloodPressureBTFixListener(BloodPressureBTFixActivity activity)
	{
		this.activity = activity;
			
	}
	@Override
	public void a(List<BluetoothDevice> availableDevices) {
		// An empty list closes the activity at once; a non-empty list needs no action here.
		if (availableDevices.size() == 0) {
			Toast.makeText(this.activity, "未搜索到设备", Toast.LENGTH_SHORT).show();
			this.activity.finish();
		}
	}

	@Override
	public void a(boolean status, BluetoothDevice device) {
		// On success the stop button gets the label for the current mode and is enabled. On
		// failure only the animation stops and the button keeps its state.
		if (status) {
			Toast.makeText(this.activity, device.getName() + this.activity.getResources().getString(R.string.was_connected), Toast.LENGTH_SHORT).show();
			if (activity.mbFix) {
				activity.btn_stop_measure.setText(activity.getResources().getString(R.string.stop_measurement_fix)); 
			}
			else {
				activity.btn_stop_measure.setText(activity.getResources().getString(R.string.stop_measurement)); 
			}
			activity.btn_stop_measure.setEnabled(true);
			activity.tv_connect_state.setText(activity.getResources().getString(R.string.connect_bluetooth));
		}
		else {
			this.activity.stopAnim();
			Toast.makeText(this.activity, this.activity.getResources().getString(R.string.unable_to_connect_device) + device.getName(),
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void b(String newHeartRateText) {
		activity.tv_heart.setText(newHeartRateText);
	}

	@Override
	public void a(String newPowerText) {
		activity.setPower(newPowerText);
	}
	
	@Override
	public void a(x measureResult) {
		
		if(activity.mbFix)
		{
			// calibration mode: keep the reading locally and upload it
			String set_result_value = measureResult.d()+"/"+measureResult.c()+"/"+measureResult.e();
			// The value joins d(), c() and e() with slashes, and the same string is sent as the
			// upload's value parameter.
			PreferenceUtils.set(activity.getApplication(), "cc3", set_result_value);
			
			java.util.Calendar c = java.util.Calendar.getInstance();    
			
			// Calendar.MONTH counts from 0, so the +1 turns 0 into 1. Each field passes through
			// NumberPadUtils.LeftPad_Tow_Zero, and the parts join as year-month-day
			// hour:minute:second.
			String time_std = c.get(java.util.Calendar.YEAR)+"-"+NumberPadUtils.LeftPad_Tow_Zero(c.get(java.util.Calendar.MONTH)+1);
			
			time_std = time_std+"-"+NumberPadUtils.LeftPad_Tow_Zero(c.get(java.util.Calendar.DAY_OF_MONTH));
			
			time_std = time_std+" "+NumberPadUtils.LeftPad_Tow_Zero(c.get(java.util.Calendar.HOUR_OF_DAY))+":"+NumberPadUtils.LeftPad_Tow_Zero(c.get(java.util.Calendar.MINUTE))+":"+NumberPadUtils.LeftPad_Tow_Zero(c.get(java.util.Calendar.SECOND));
			PreferenceUtils.set(activity.getApplication(), "cc4", time_std);
			String username = BloodApp.getInstance().getCCUser().Username;
			FixSubmitCallback callback = new FixSubmitCallback(this, activity);
			// Both query values go through Uri.encode, so the slashes in the reading and any
			// reserved characters in the user name stay inside their own parameter.
			String url = "http://health-app.example/api/do_fix.php?Action=addFix&value="+Uri.encode(set_result_value);
			url += "&username="+Uri.encode(username);
			UrlOperation op = new UrlOperation(url, callback);
			new OperationSender(activity).sendOperation(op);
			// The toast and finish run right after the request is handed to OperationSender,
			// without waiting for FixSubmitCallback.
			Toast.makeText(activity, "校准成功", Toast.LENGTH_SHORT).show();
			this.activity.finish();
		}
		else{
			
			// Outside calibration only d() and c() are kept. They are stored with the
			// "type:device;" tag and passed on as the "high" and "low" extras.
			String resultStr = measureResult.d()+"/"+measureResult.c();
			LocalDataStore.writeDataWithExtra(activity, "bloodPressure", resultStr, "type:device;");
			Intent intent = new Intent(activity, BloodPressureResultActivity.class);
			intent.putExtra("high", measureResult.d());
			intent.putExtra("low", measureResult.c());
			intent.putExtra("goDataList", activity.mbGoDataList);
			// If a BloodPressureResultActivity is already in the task, the activities above it are
			// cleared instead of a second copy being stacked on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			// When mbGoDataList is false, this activity stays below the result screen.
			if (activity.mbGoDataList) {
				activity.finish();
			}
			
		}
		
	}

	@Override
	public void a() {
		// Shows a toast for the current mode and switches the button to that mode's re-measure
		// label, then stops the animation. The button's enabled state is not changed here.
		if(activity.mbFix){
			Toast.makeText(activity, "校准失败\n请按照血压计的向下标志方向正确佩戴", Toast.LENGTH_SHORT).show();
			activity.btn_stop_measure.setText(activity.getResources().getString(R.string.re_measurement_fix)); 
		}
		else{
			Toast.makeText(activity, "测量失败\n请按照血压计的向下标志方向正确佩戴", Toast.LENGTH_SHORT).show();
			activity.btn_stop_measure.setText(activity.getResources().getString(R.string.re_measurement)); 
		}
		activity.stopAnim();
	}

	@Override
	public void a(BluetoothDevice device) {
		// Resets the heart and power readouts to "0", marks the state as not connected and
		// re-enables the button so another attempt can start.
		activity.stopAnim();
		activity.tv_heart.setText("0");
		activity.tv_connect_state.setText(activity.getResources().getString(R.string.not_connect_bluetooth));
		activity.tv_turgoscope_power.setText("0");

		activity.btn_stop_measure.setEnabled(true);
		if(activity.mbFix ){
			activity.btn_stop_measure.setText(activity.getResources().getString(R.string.re_measurement_fix)); 
		}
		else{
			activity.btn_stop_measure.setText(activity.getResources().getString(R.string.re_measurement)); 
		}
	}

}
