/*
 * Opens a friend-competition detail dialog when the card info button is clicked. It picks the card
 * at the owner adapter's mFirstVisiblePosition, which ScrollStateListener stops updating while an
 * item is selected. It then passes the current user's and that friend's union ids and portraits to
 * the dialog.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog.StatisticCardDialog;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account.UserAccount;

/**
 * 按钮被点击时响应该事件
 *
 * */

class CardInfoClickListener implements View.OnClickListener {
    final CardAdapter owner;

    CardInfoClickListener(CardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PkCard card = this.owner.mCardSet.getCards()
                .get(this.owner.mFirstVisiblePosition);//获取当前第一个可见项的数据
        StatisticCardDialog dialog = new StatisticCardDialog();//创建对应好友竞赛详情的对话框
        dialog.setUnionId(
                UserAccount.getUser(this.owner.mContext).getUnionId(),
                card.getFriendInfo().getUnionId());
        dialog.setPortrait(
                UserAccount.getUser(this.owner.mContext).getPortrait(),
                card.getFriendInfo().getPortrait());
        try {
            // The owner's mContext must be a FragmentActivity, or this cast throws. An
            // IllegalStateException from show() is only printed, so the click then shows nothing.
            dialog.show(((FragmentActivity) this.owner.mContext).getSupportFragmentManager(),
                    "CardAdapter");//展示对话框
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
