/*
 * Runs after a successful forum post. It finishes the posting activity, then hands NV.o
 * BBSForumAcitivity with that activity's forum id and name; any exception is swallowed.
 */
package comm.cchong.BBS;

import comm.cchong.G7Annotation.Navigator.NV;

class NavigateToForumRunnable implements Runnable {
    final PostResultHandler handler;

    NavigateToForumRunnable(PostResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            this.handler.activity.finish();
            NV.o(this.handler.activity, BBSForumAcitivity.class, "forum_id", Integer.valueOf(this.handler.activity.mForumID), "forum_name", this.handler.activity.mForumName);
        } catch (Exception e) {
        }
    }
}
