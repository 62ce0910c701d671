/*
 * Click handler for a reply author: on click it passes its context, the UserPageDetailActivity
 * class and the pair "username" and the reply's user_id to NV.o.
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

class ViewUserClickListener implements View.OnClickListener {


    final ReplyViewHolder owner;
    final Context context;
    final ReplyItem item;

    ViewUserClickListener(ReplyViewHolder replyViewHolder, Context context, ReplyItem replyItem) {
        owner = replyViewHolder;
        this.context = context;
        this.item = replyItem;
    }

    @Override
    public void onClick(View v) {
        // The extra is keyed "username", but its value is the reply's user_id field.
        NV.o(context, UserPageDetailActivity.class, "username", item.user_id);
    }
}
