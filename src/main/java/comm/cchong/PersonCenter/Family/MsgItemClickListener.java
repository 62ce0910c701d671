/*
 * Click handler for a message cell that has no buttons. It opens the callback URL chosen at bind
 * time, then marks the message read. The URL is fixed when the listener is built, so later changes
 * to the item's callbacks do not affect it.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.view.View;

import comm.cchong.PersonCenter.MyMsg.MyMsgItem;

class MsgItemClickListener implements View.OnClickListener {
    final FamilyMsgViewHolder holder;
    final String cbUrl;
    final MyMsgItem data;
    final Context context;

    MsgItemClickListener(FamilyMsgViewHolder holder, Context context, String str, MyMsgItem myMsgItem) {
        this.holder = holder;
        this.context = context;
        this.cbUrl = str;
        this.data = myMsgItem;
    }

    @Override
    public void onClick(View v) {
        this.holder.onBtnClick(this.context, this.cbUrl, this.data.msg_id);
        this.holder.setMsgReaded(this.context, this.data.msg_id);
    }
}
