/*
 * Opens the user's feedback topic list from the suggestion screen with a plain explicit intent;
 * unlike the user center listeners, it makes no login check first.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.view.View;

import comm.cchong.PersonCenter.MyTopic.MyFeedbackTopicActivity;

class FeedbackTopicClickListener implements View.OnClickListener {
    final SuggestionActivity activity;

    FeedbackTopicClickListener(SuggestionActivity suggestionActivity) {
        this.activity = suggestionActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, MyFeedbackTopicActivity.class);
        this.activity.startActivity(intent);
    }
}
