/*
 * Finishes the suggestion activity held by the parent FeedbackCallback when the feedback success
 * dialog is cancelled.
 */
package comm.cchong.PersonCenter;

import android.content.DialogInterface;

class FeedbackCancelListener implements android.content.DialogInterface.OnCancelListener {
    final FeedbackCallback parent;

    FeedbackCancelListener(FeedbackCallback feedbackCallback) {
        this.parent = feedbackCallback;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.parent.activity.finish();
    }
}
