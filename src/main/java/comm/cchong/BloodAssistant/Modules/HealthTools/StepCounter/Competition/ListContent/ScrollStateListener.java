/*
 * Tracks the first visible list position in the owner as the list scrolls, so
 * CardInfoClickListener can pick the matching card. Updates stop while an item is selected, which
 * freezes the position on the selected card.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.widget.AbsListView;

/**
 * 将当前可见的第一项的变量写入到 mFirstVisiblePosition
 * 以方便 item被点击或者滚动以后取其值再做其它操作
 * */
class ScrollStateListener implements AbsListView.OnScrollListener{
    final CardAdapter owner;

    ScrollStateListener(CardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(AbsListView listview, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView listView, int firstVisiblePosition,
                         int visbleItemCount, int totalCount) {
        /* Record the first visible item's position while no item is selected */
        if (!this.owner.mSelected) {
            this.owner.mFirstVisiblePosition = firstVisiblePosition;
        }

    }

}
