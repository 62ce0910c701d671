/*
 * Runs the colour-blindness plate test one plate at a time. The step tabs and the prev, next,
 * confirm and skip buttons each get a listener that holds this fragment. gotoStep shows the plate
 * for mCurStep and puts back any answer already kept for it in mAnswerArray. Stepping past the
 * last plate calls finishTest. finishTest scores the kept answers against the "semang" answer
 * list, resets the test and passes the result to VisionCheck.report with the callback given to
 * setCb.
 */
package comm.cchong.Measure.vision;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

/**
 * Colour-blindness test: the number seen on each plate is typed in (or the plate skipped). After the
 * last plate the share read right is the score; 80 and over is stored as normal under "visionSemang".
 */
public class VisionSemangFragment extends CCCheckFragment {
	/**
	 * One tab per plate. This array's length sets the number of steps and the size of
	 * mAnswerArray.
	 */
	static int[] mStepTopIds = { R.id.semang_step_1, R.id.semang_step_2, R.id.semang_step_3, R.id.semang_step_4,
			R.id.semang_step_5 };
	/**
	 * Indexed by mCurStep, so it needs at least as many entries as mStepTopIds.
	 */
	static final int[] PLATES = { R.drawable.semang_plate_1, R.drawable.semang_plate_2, R.drawable.semang_plate_3,
			R.drawable.semang_plate_4, R.drawable.semang_plate_5 };

	/**
	 * One answer per plate, and -1 means the plate has no answer yet.
	 */
	int[] mAnswerArray = new int[mStepTopIds.length];
	/**
	 * The plate being shown, from 0 to mStepTopIds.length - 1.
	 */
	int mCurStep = 0;
	private EditText mInput;
	private ImageView mPlate;
	private CardioFaceListener mCb;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_vision_semang, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mInput = (EditText) findViewById(R.id.semang_input);
		mPlate = (ImageView) findViewById(R.id.semang_plate);
		for (int id : mStepTopIds) {
			findViewById(id).setOnClickListener(new SemangStepClickListener(this));
		}
		findViewById(R.id.semang_prev).setOnClickListener(new SemangPrevClickListener(this));
		findViewById(R.id.semang_next).setOnClickListener(new SemangNextClickListener(this));
		findViewById(R.id.semang_confirm).setOnClickListener(new SemangNextValidatedClickListener(this));
		findViewById(R.id.semang_skip).setOnClickListener(new SemangSkipClickListener(this));
		// Every plate starts unanswered, so an untouched plate is shown with an empty input box.
		java.util.Arrays.fill(mAnswerArray, -1);
		gotoStep(0);
	}

	String getUsrInput() {
		return mInput.getText().toString().trim();
	}

	/**
	 * Any step past the last plate ends the test instead of showing a plate.
	 */
	void gotoStep(int step) {
		if (step >= mStepTopIds.length) {
			finishTest();
			return;
		}
		// A negative step, such as "previous" on the first plate, is clamped to plate 0.
		mCurStep = Math.max(0, step);
		mPlate.setImageResource(PLATES[mCurStep]);
		// Shows the answer kept for this plate when there is one, otherwise clears the box, so
		// typed text never carries over to the next plate.
		mInput.setText(mAnswerArray[mCurStep] >= 0 ? "" + mAnswerArray[mCurStep] : "");
		for (int i = 0; i < mStepTopIds.length; i++) {
			findViewById(mStepTopIds[i]).setSelected(i == mCurStep);
		}
	}

	private void finishTest() {
		// The answer list is comma-separated, one number per plate in order, and needs at least as
		// many entries as there are plates.
		String[] answers = VisionCheck.answers(getActivity()).getProperty("semang").split(",");
		int right = 0;
		for (int i = 0; i < mAnswerArray.length; i++) {
			// An unanswered plate still holds -1, so it counts as right only if the stored answer
			// is -1.
			if (mAnswerArray[i] == Integer.parseInt(answers[i].trim())) {
				right++;
			}
		}
		// Integer percentage. For example, 4 right of 5 gives 400 / 5 = 80, which counts as
		// normal, and 3 right gives 60.
		int score = right * 100 / mAnswerArray.length;
		// Clears the answers and goes back to plate 0 before reporting, so coming back to this
		// fragment starts a fresh test.
		java.util.Arrays.fill(mAnswerArray, -1);
		gotoStep(0);
		VisionCheck.report(this, "visionSemang", score >= 80,
				new Intent(getActivity(), VisionSemangResultActivity.class).putExtra("value", score), mCb);
	}

	public void setCb(CardioFaceListener cb) {
		mCb = cb;
	}
}
