/*
 * Click handler on a comment author's portrait that opens UserPageDetailActivity. It passes the
 * comment's user_id under the extra key "username".
 */
package comm.cchong.BBS.News;

import android.content.Context;
import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

class UserPageClickListener implements View.OnClickListener {
    final ReplyViewHolder holder; // 外部类实例的引用

    final Context context;
    final ReplyItem reply;

    UserPageClickListener(ReplyViewHolder replyViewHolder, Context context, ReplyItem reply) {
        this.holder = replyViewHolder;
        this.context = context;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // Only the user_id is passed; the holder field is kept but not used on click.
        NV.o(context, UserPageDetailActivity.class, "username",
                reply.user_id);
    }

}
