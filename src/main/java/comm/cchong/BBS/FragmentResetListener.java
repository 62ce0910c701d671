package comm.cchong.BBS;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

/**
 * Hears how the reply's photo upload ended (1 failed, 2 done), tells the user, then empties the
 * reply and reloads the topic.
 */
class FragmentResetListener extends Handler {
	final BBSDetailFragment fragment;

	FragmentResetListener(BBSDetailFragment fragment) {
		super(Looper.getMainLooper());
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message message) {
		if (fragment.getActivity() == null) {
			return;
		}
		if (message.what == 1) {
			fragment.showToast(R.string.upload_failed);
		} else if (fragment.bShowGetCoin) {
			Toast.makeText(fragment.getActivity(), fragment.getString(R.string.cc_coin_gain) + " 5 "
					+ fragment.getString(R.string.cc_coin_xxx_coins), Toast.LENGTH_LONG).show();
		}
		post(new FragmentResetRunnable(this));
	}
}
