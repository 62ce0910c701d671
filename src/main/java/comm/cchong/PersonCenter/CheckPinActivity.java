package comm.cchong.PersonCenter;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

/**
 * The PIN lock: ends with RESULT_OK once the user's PIN is typed; a forgotten PIN leads to the
 * login.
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
}
