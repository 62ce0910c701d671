/*
 * Feedback screen whose submit button starts disabled, with a SuggestionTextWatcher attached to
 * the text field. The chosen score is held in mSatisfaction. Picking a score starts
 * SatisfactionActivity for a result; the returned score is shown, and the text is set again so
 * that the watcher runs once more. Submitting shows a progress dialog and sends one URL carrying
 * the username, the feedback board, a title built from the score, and the text, each URL-encoded.
 * FeedbackCallback receives the dialog.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Dialog.ProgressDialogFragment;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.MyTopic.MyFeedbackTopicActivity;
import comm.cchong.PersonCenter.Web.UrlOperation;

import java.net.URLEncoder;

/**
 * Feedback: how satisfied the user is (picked on SatisfactionActivity) and his suggestion, posted as a
 * topic of the forum's feedback board; the feedback sent before is a tap away.
 */
@ContentView(id = R.layout.activity_suggestion)
public class SuggestionActivity extends CCSupportNetworkActivity {
	/**
	 * Request code that ties onActivityResult to the satisfaction picker.
	 */
	private static final int REQUEST_SATISFACTION = 1;

	@ViewBinding(id = R.id.suggestion_submit)
	View mSubmitButton;
	@ViewBinding(id = R.id.suggestion_scroll)
	ViewGroup mScrollLayout;
	@ViewBinding(id = R.id.suggestion_content)
	private EditText mContentEdit;
	@ViewBinding(id = R.id.suggestion_satisfaction)
	private TextView mSatisfactionView;

	/**
	 * Stays -1 until a score is picked; the picker returns its option's index as the score.
	 */
	int mSatisfaction = -1;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(R.string.suggestion_activity_title);
		mSubmitButton.setEnabled(false);
		mContentEdit.addTextChangedListener(new SuggestionTextWatcher(this));
		mContentEdit.setOnTouchListener(new SuggestionTouchListener(this));
		findViewById(R.id.suggestion_history).setOnClickListener(new FeedbackTopicClickListener(this));
	}

	@ClickResponder(id = R.id.suggestion_satisfaction)
	protected void onSatisfactionClicked(View view) {
		NV.or(this, REQUEST_SATISFACTION, SatisfactionActivity.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SATISFACTION && resultCode == RESULT_OK) {
			// Falls back to -1 if the "k0" extra is missing.
			mSatisfaction = data.getIntExtra("k0", -1);
			mSatisfactionView.setText(getString(R.string.satisfication) + " " + mSatisfaction);
			// Setting the same text fires the text watcher again, so it sees the state after the
			// new score.
			mContentEdit.setText(mContentEdit.getText());
		}
	}

	@ClickResponder(id = R.id.suggestion_submit)
	protected void onSubmitClicked(View view) {
		ProgressDialogFragment dialog = new ProgressDialogFragment().setTitle(getString(R.string.loading));
		showDialog(dialog, "feedback");
		// For example, score 7 gives the satisfaction label followed by " 7"; with no pick the
		// title ends in -1.
		String title = getString(R.string.satisfication) + " " + mSatisfaction;
		getScheduler().sendOperation(new UrlOperation("http://www.health-forum.example/api/do_bbs.php?Action=postTopic&user_id="
				+ URLEncoder.encode(BloodApp.getInstance().getCCUser().Username) + "&class_id=" + MyFeedbackTopicActivity.FEEDBACK_BOARD_ID
				+ "&title=" + URLEncoder.encode(title) + "&content=" + URLEncoder.encode(mContentEdit.getText().toString()),
				new FeedbackCallback(this, dialog)));
	}
}
