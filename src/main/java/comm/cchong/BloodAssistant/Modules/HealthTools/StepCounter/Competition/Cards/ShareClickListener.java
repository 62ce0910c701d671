/*
 * Click handler for the share action on a DetailCard's pages. It flags the card as shared, then
 * returns early if a fragment tagged with DetailCard.TAG is already present. Otherwise it takes
 * the CardHolder of the page currently shown and asks it for a share bitmap and text.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.CardHolder;

class ShareClickListener implements View.OnClickListener {
    private final DetailCard detailCard;

    ShareClickListener(DetailCard detailCard) {
        this.detailCard = detailCard;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the fragment check, so it stays true even when the click returns
        // early.
        detailCard.mCard.mShared = true;
        FragmentActivity activity = (FragmentActivity) detailCard.mContext;
        Fragment fm = activity.getSupportFragmentManager().findFragmentByTag(DetailCard.TAG);
        if (fm != null) {
            return;
        }
        // The current pager index is also the index into the pooled views, so the holder found
        // here belongs to the visible page.
        View view = detailCard.mContentAdaptor.views.get(detailCard.mViewPager.getCurrentItem());
        CardHolder holder = (CardHolder) view.getTag();
        holder.getShareBitmap();
        String content = holder.getStringContent();
        content += "#体检宝#";
    }
}
