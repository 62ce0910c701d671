/*
 * Ends the feedback submission started by the suggestion screen, dismissing the progress dialog
 * first in both cases. Failure then shows a toast and leaves the screen open. Success shows a
 * message dialog whose button closes the suggestion activity.
 */
package comm.cchong.PersonCenter;

import android.app.AlertDialog;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Dialog.ProgressDialogFragment;

class FeedbackCallback implements OperationListener {
    final SuggestionActivity activity;
    final ProgressDialogFragment progressDialog;

    FeedbackCallback(SuggestionActivity suggestionActivity, ProgressDialogFragment progressDialogFragment) {
        this.activity = suggestionActivity;
        this.progressDialog = progressDialogFragment;
    }

    @Override
    public void operationExecutedFailed(Operation operation, Exception exception) {
        this.progressDialog.dismiss();
        this.activity.showToast(R.string.suggest_faild);
    }

    @Override
    public void operationExecutedSuccess(Operation operation, OperationResult operationResult) {
        this.progressDialog.dismiss();
        // The dialog is not cancelable, so its button is the expected way out; both the button and
        // the cancel listener finish the activity.
        new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.cc_feedback_msg))
        .setPositiveButton(this.activity.getString(R.string.cc_feedback_btn), new FeedbackConfirmListener(this))
        .setOnCancelListener(new FeedbackCancelListener(this))
        .setCancelable(false).show();
    }
}
