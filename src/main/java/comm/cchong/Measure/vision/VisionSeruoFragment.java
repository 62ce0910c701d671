/*
 * Asks which of two options the weak-colour plate shows. Each radio button has a listener holding
 * this fragment, and updateRadioGrp keeps the buttons matching mAnswer. showResult checks the
 * choice against the "seruo" answer and resets it. It then reports a right or wrong result through
 * VisionCheck.report with the callback set by setCb.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/**
 * Weak-colour test: one of two options is chosen for the plate; the right one is stored as normal
 * under "visonSeruo".
 */
public class VisionSeruoFragment extends CCCheckFragment {
	/**
	 * 0 means nothing is chosen yet, and 1 or 2 is the chosen option.
	 */
	int mAnswer = 0;
	private RadioButton mOption1;
	private RadioButton mOption2;
	private CardioFaceListener mCb;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_vision_seruo, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mOption1 = (RadioButton) findViewById(R.id.seruo_option_1);
		mOption2 = (RadioButton) findViewById(R.id.seruo_option_2);
		mOption1.setOnClickListener(new SeruoOptionOneClickListener(this));
		mOption2.setOnClickListener(new SeruoOptionTwoClickListener(this));
		findViewById(R.id.seruo_commit).setOnClickListener(new SeruoShowResultClickListener(this));
	}

	/**
	 * Checks at most one button, and clears both when mAnswer is 0.
	 */
	void updateRadioGrp() {
		mOption1.setChecked(mAnswer == 1);
		mOption2.setChecked(mAnswer == 2);
	}

	void showResult() {
		// Without a choice nothing is reported and the user gets a toast asking for one.
		if (mAnswer == 0) {
			Toast.makeText(getActivity(), R.string.cc_measure_check_seruo_select_answer, Toast.LENGTH_SHORT).show();
			return;
		}
		// The stored "seruo" answer is trimmed and parsed as one integer, then compared with 1 or
		// 2.
		boolean right = mAnswer == Integer.parseInt(VisionCheck.answers(getActivity()).getProperty("seruo").trim());
		// Clears the choice before reporting, so returning to this screen starts unselected.
		mAnswer = 0;
		updateRadioGrp();
		// "visonSeruo" is spelled as the result screen's key, and the pair must stay identical for
		// the records to match.
		VisionCheck.report(this, "visonSeruo", right,
				new Intent(getActivity(), VisionSeruoResultActivity.class).putExtra("value", right ? 1 : 0), mCb);
	}

	public void setCb(CardioFaceListener cb) {
		mCb = cb;
	}
}
