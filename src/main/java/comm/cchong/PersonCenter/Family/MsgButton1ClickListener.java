/*
 * Click handler for a message's first button. It runs the message's msg_callback_1 through the
 * holder's onBtnClick, then marks the message read, using the context and item captured at bind
 * time.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.view.View;

import comm.cchong.PersonCenter.MyMsg.MyMsgItem;

class MsgButton1ClickListener implements View.OnClickListener {
    final FamilyMsgViewHolder holder;
    final MyMsgItem data;
    final Context context;

    MsgButton1ClickListener(FamilyMsgViewHolder holder, Context context, MyMsgItem myMsgItem) {
        this.holder = holder;
        this.context = context;
        this.data = myMsgItem;
    }

    @Override
    public void onClick(View v) {
        this.holder.onBtnClick(this.context, this.data.msg_callback_1,
                this.data.msg_id);
        this.holder.setMsgReaded(this.context, this.data.msg_id);
    }
}
