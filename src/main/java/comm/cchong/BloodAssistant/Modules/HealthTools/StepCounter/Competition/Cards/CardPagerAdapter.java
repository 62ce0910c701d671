/*
 * Pager adapter that shows a DetailCard's list of PKResult entries, one page per entry, and reads
 * the card's fields directly. Ten page views are inflated up front and reused by position. The
 * first time a view is shown it gets a CardHolder wired with the DetailCard's listeners. Every
 * later display only calls setData again. Because getItemPosition returns POSITION_NONE, each
 * notifyDataSetChanged on the card rebuilds all visible pages from the current results.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.CardHolder;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PKResult;
import comm.cchong.BreathRate.R;

import java.util.ArrayList;

class CardPagerAdapter extends PagerAdapter {
    private final DetailCard detailCard;
    /**
     * Fixed pool of ten page views indexed by position. getCount must never exceed ten, or
     * views.get throws IndexOutOfBoundsException, which is why PKLoadCallback trims the list to
     * ten.
     */
    public ArrayList<View> views = new ArrayList<View>();

    CardPagerAdapter(DetailCard detailCard, Context context) {
        super();
        this.detailCard = detailCard;

        for (int i = 0; i < 10; i++) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_card_detail_content, null);
            views.add(v);
        }
    }

    public PKResult getPKResult(int position) {
        // Positions at or beyond the current result count return null instead of throwing.
        if (position < getCount()) {
            return (PKResult) detailCard.mCard.getPKResults().get(position);
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is only detached from the container. It stays in the pool with its CardHolder
        // tag, so the holder is reused when the page comes back.
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return detailCard.mCard.getPKResults().size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so the ViewPager destroys and re-instantiates pages after
        // notifyDataSetChanged, and setData runs again with the new results.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        CardHolder holder = (CardHolder) v.getTag();
        // A holder is built once per pooled view. The listeners are copied from DetailCard at this
        // moment, so a listener changed later does not reach pages that were already set up.
        if (holder == null) {
            holder = new CardHolder(v, detailCard.mContext);
            holder.mInviteListener = detailCard.mInviteListener;
            holder.mShareListener = detailCard.mShareListener;
            holder.mAwakeListener = detailCard.mAwakeListener;
            holder.mStatisticListener = detailCard.mStatisticListener;
            holder.setupListeners();

            v.setTag(holder);
            v.setOnClickListener(detailCard.mClickListener);
        }
        // Runs on every instantiation, not only the first, so a reused view always shows the entry
        // at its current position.
        holder.setData(detailCard.mMyInfo, detailCard.mCard, position);

        container.addView(views.get(position));
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
