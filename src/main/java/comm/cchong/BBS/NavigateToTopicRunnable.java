/*
 * Runs after a successful topic post. It finishes the posting activity, then hands NV.o
 * BBSDetailActivity with the new topic id; any exception is swallowed.
 */
package comm.cchong.BBS;

import comm.cchong.G7Annotation.Navigator.NV;

class NavigateToTopicRunnable implements Runnable {
    final PostResultHandler handler;

    NavigateToTopicRunnable(PostResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            this.handler.activity.finish();
            NV.o(this.handler.activity, BBSDetailActivity.class, "topic_id", Integer.valueOf(this.handler.activity.mTopicId));
        } catch (Exception e) {
        }
    }
}
