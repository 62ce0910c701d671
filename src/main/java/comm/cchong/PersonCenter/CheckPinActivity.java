package comm.cchong.PersonCenter;

import android.content.Intent;
import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;

/**
 * The PIN lock: ends with RESULT_OK once the user's PIN is typed; a forgotten PIN leads to the
 * login, and a successful login there removes the PIN and ends it the same way.
 */
@ContentView(id = R.layout.activity_check_pin)
public class CheckPinActivity extends CCSupportNetworkActivity {
	@ViewBinding(id = R.id.check_pin_input)
	PinInputView inputView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.input_pin_code);
		inputView.setPinInputCallback(new PinCheckListener(this));
		findViewById(R.id.check_pin_forget).setOnClickListener(new ForgetPinClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 21 && resultCode == RESULT_OK) {
			PreferenceUtils.set(this, "pin_code", "");
			setResult(RESULT_OK);
			finish();
		}
	}
}
