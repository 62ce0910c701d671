/*
 * Counts upload results posted to BBSStartPostActivity and reports the outcome once the count
 * reaches the number of files. Message 1 counts a failure; messages 2 and 3 count successes that
 * lead to the new topic or back to the forum, optionally after a coin reward toast.
 */
package comm.cchong.BBS;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class PostResultHandler extends Handler {
    final BBSStartPostActivity activity;

    PostResultHandler(BBSStartPostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        int delay = 1000;
        super.handleMessage(message);
        // The failure toast fires only when the count equals the file count. With three files,
        // only the third result can show it, and only if that result is a failure.
        if (message.what == 1) {
            this.activity.mUploadNumber++;
            if (this.activity.mUploadNumber == this.activity.mUploadFilePathList.size()) {
                this.activity.showToast(R.string.upload_failed);
            }
        } else if (message.what == 2) {
            this.activity.mUploadNumber++;
            // The >= test means an empty file list finishes on the first success, since 1 >= 0.
            if (this.activity.mUploadNumber >= this.activity.mUploadFilePathList.size()) {
                this.activity.showToast(R.string.bbs_start_post_post_success);
                // With the coin toast showing, navigation waits 1000 ms; otherwise it goes after
                // 10 ms.
                if (this.activity.bShowGetCoin) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.cc_coin_gain) + " 5 " + this.activity.getString(R.string.cc_coin_xxx_coins), Toast.LENGTH_LONG).show();
                } else {
                    delay = 10;
                }
                // The delayed runnable is posted to a Handler on the main looper, so navigation
                // runs on the UI thread.
                new Handler(this.activity.getMainLooper()).postDelayed(new NavigateToTopicRunnable(this), delay);
            }
        } else if (message.what == 3) {
            // Same as case 2, except the reward is 10 coins and navigation returns to the forum
            // instead of the topic.
            this.activity.mUploadNumber++;
            if (this.activity.mUploadNumber >= this.activity.mUploadFilePathList.size()) {
                this.activity.showToast(R.string.bbs_start_post_post_success);
                if (this.activity.bShowGetCoin) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.cc_coin_gain) + " 10 " + this.activity.getString(R.string.cc_coin_xxx_coins), Toast.LENGTH_LONG).show();
                } else {
                    delay = 10;
                }
                new Handler(this.activity.getMainLooper()).postDelayed(new NavigateToForumRunnable(this), delay);
            }
        }
    }
}
