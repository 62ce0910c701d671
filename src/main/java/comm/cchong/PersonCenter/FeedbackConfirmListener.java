/*
 * Finishes the suggestion activity held by the parent FeedbackCallback when the success dialog's
 * button is pressed, whatever button index arrives.
 */
package comm.cchong.PersonCenter;

import android.content.DialogInterface;

class FeedbackConfirmListener implements android.content.DialogInterface.OnClickListener {
    final FeedbackCallback parent;

    FeedbackConfirmListener(FeedbackCallback feedbackCallback) {
        this.parent = feedbackCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.parent.activity.finish();
    }
}
