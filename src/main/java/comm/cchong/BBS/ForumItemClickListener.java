/*
 * Click on a forum list row. A positive class id hands NV.o the BBSForumAcitivity class with the
 * forum id and name, and id 0 hands it NewsListActivity with the long news tab title. A negative
 * id does nothing.
 */
package comm.cchong.BBS;

import android.content.Context;
import android.view.View;

import comm.cchong.BBS.News.NewsListActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class ForumItemClickListener implements View.OnClickListener {
    final int classId;
    final Context context;
    final ForumItemHolder holder;
    final ForumInfo item;

    ForumItemClickListener(ForumItemHolder holder, int classId, Context context, ForumInfo item) {
        this.holder = holder;
        this.classId = classId;
        this.context = context;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.classId > 0) {
            NV.o(this.context, BBSForumAcitivity.class, "forum_id", Integer.valueOf(this.classId), "forum_name", this.item.name);
        } else if (this.classId == 0) {
            NV.o(this.context, NewsListActivity.class, "d5", this.context.getString(R.string.tab_bar_forum_news_long), "z0", Integer.valueOf(1));
        }
    }
}
