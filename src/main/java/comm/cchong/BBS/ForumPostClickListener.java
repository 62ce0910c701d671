/*
 * Starts a new post from a forum screen. A click hands NV.o the BBSStartPostActivity class with
 * the forum's id and name, read at click time.
 */
package comm.cchong.BBS;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;

class ForumPostClickListener implements View.OnClickListener {
    final BBSForumAcitivity forum;

    ForumPostClickListener(BBSForumAcitivity forum) {
        this.forum = forum;
    }

    @Override
    public void onClick(View v) {
        NV.o(this.forum, BBSStartPostActivity.class, "forum_id", Integer.valueOf(this.forum.forumID), "forum_name", this.forum.forumName);
    }
}
