/*
 * Adapter that shows the competition cards held by a CardListManager in a CardListView, in two
 * modes. Normally each card is a collapsed head view, reused from a 15-slot cache keyed by
 * position. The last card always uses one dedicated view, which also shows the countdown.
 * Selecting a card moves it to the first visible position and renders it expanded with a slide-in;
 * unchecking plays a slide-out, and doUnchecked moves the card back. Friend lists that arrive
 * during a selection wait in mNewDataList until doUnchecked, and before 21:00 a timer counts down
 * to 21:00.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards.DetailCard;
import comm.cchong.BreathRate.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CardAdapter extends BaseAdapter {
    public static final String TAG = "CardAdapter";

    /**
     * Package-visible so UploadCountDownTimer can pass it to the upload call.
     */
    Context mContext;

    /**
     * Must be supplied through setCardSet before the list asks for items, because getCount and
     * getView dereference it without a null check.
     */
    CardListManager mCardSet;

    // View Res
    private LayoutInflater mLayoutInflater;
    /**
     * The single view used for the last position; notifyTimeChanged writes the countdown text into
     * its holder.
     */
    private View mLastView;
    private DetailCard mDetailCard;

    // View Params
    private int mHeightCrop;
    private int mHeightFull;
    private int mHeightClip;
    /**
     * Collapsed rows wrap their content, while an expanded card gets mParamsClip, whose height
     * comes from the card margin dimension.
     */
    private AbsListView.LayoutParams mParamsCrop;
    private AbsListView.LayoutParams mParamsFull;
    private AbsListView.LayoutParams mParamsClip;

    private TranslateAnimation mAnimationEnter;
    private TranslateAnimation mAnimationExit;

    // CardList
    private ArrayList<FriendInfo> mNewDataList;
    private CardListView mCardListView;

    // Card Cache
    private static final int MAP_SIZE = 15;
    /**
     * Maps position % MAP_SIZE to the head view most recently inflated for any position in that
     * slot.
     */
    private HashMap<Integer, View> mCardMap = new HashMap<Integer, View>();

    /**
     * The expanded view built by getView; setListEnabled and setUnchecked dereference it, so a
     * selection must have been rendered first.
     */
    private View mSelectedView;
    public boolean mSelected = false;

    /**
     * Where the selected card is placed and where the list scrolls on select and uncheck; it is
     * package-visible and is never assigned inside this class.
     */
    int mFirstVisiblePosition = 0;
    /**
     * The selected card's original index, where doUnchecked puts it back.
     */
    private int mSelectedPosition;

    // Count down
    private CountDownTimer mCountDownTimer;

    /**
     * Each listener object holds this adapter so it can call back into it; mAnimationEnter reports
     * to the first and mAnimationExit to the second.
     */
    private Animation.AnimationListener mSimpleAnimationListener = new ListEnableAnimationListener(this);

    private Animation.AnimationListener mAnimationListener = new UncheckAnimationListener(this);

    private AdapterView.OnItemClickListener mClickListener = new ItemClickListener(this);

    private OnCardScrollListener mCardScrollListener = new CardScrollListener(this);

    private AbsListView.OnScrollListener mScrollListener = new ScrollStateListener(this);

    public View.OnClickListener mBackClickListener = new UncheckClickListener(this);
    public View.OnClickListener mStatisticListener = new CardInfoClickListener(this);
    /**
     * Assigned by the owner after construction. Views built earlier keep the value they copied,
     * except that getView refreshes mLastView's invite listener.
     */
    public View.OnClickListener mInviteListener;
    public View.OnClickListener mAwakeListener;

    // InitData
    public CardAdapter(Context context, CardListView cardList) {
        this.mContext = context;
        this.mCardListView = cardList;
        // The adapter registers its own item-click and scroll listeners on the list, so selection
        // and scrolling reach it through those objects.
        mCardListView.setOnItemClickListener(mClickListener);
        mCardListView.setOnScrollListener(mScrollListener);
        mCardListView.setCardScrollListener(mCardScrollListener);

        // init params
        mHeightCrop = mContext.getResources().getDimensionPixelSize(R.dimen.pedometer_card_header_height);
        mHeightFull = mContext.getResources().getDimensionPixelSize(R.dimen.pedometer_card_height);
        mHeightClip = mContext.getResources().getDimensionPixelSize(R.dimen.pedometer_card_margin);
        mLayoutInflater = LayoutInflater.from(mContext);
        mParamsCrop = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        mParamsFull = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeightFull);
        mParamsClip = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeightClip);

        // initAnimation
        long duration = 250;
        int h = mContext.getResources().getDimensionPixelSize(R.dimen.pedometer_card_height);
        // Enter slides from one card height below into place, and exit slides down by the same
        // height; each lasts 250 ms.
        mAnimationEnter = new TranslateAnimation(0, 0, h, 0);
        mAnimationEnter.setDuration(duration);
        mAnimationEnter.setAnimationListener(mSimpleAnimationListener);
        mAnimationExit = new TranslateAnimation(0, 0, 0, h);
        mAnimationExit.setDuration(duration);
        mAnimationExit.setAnimationListener(mAnimationListener);

        initLastView();
    }

    /**
     * The last list item always uses this single view, which also receives countdown updates. The
     * holder copies the listener fields as they are when this runs; getView refreshes the invite
     * listener later.
     */
    private void initLastView() {
        mLastView = mLayoutInflater.inflate(R.layout.item_card_detail_content, null);
        CardHolder holder = new CardHolder(mLastView, mContext);
        holder.mInviteListener = mInviteListener;
        holder.mStatisticListener = mStatisticListener;
        holder.setupListeners();
        mLastView.setTag(holder);

        mLastView.setLayoutParams(mParamsCrop);
    }

    private void insertItem(int position, PkCard item) {
        mCardSet.getCards().add(position, item);
    }

    /**
     * Formats whole seconds as two-digit hours, minutes and seconds, so 3725 becomes 01:02:05;
     * hours are not capped at 24.
     */
    final void notifyTimeChanged(long secondsUntilFinished) {
        long hour = secondsUntilFinished / 3600;
        long minute = (secondsUntilFinished % 3600) / 60;
        long second = secondsUntilFinished % 60;
        String timeStr = String.format("%02d:%02d:%02d", hour, minute, second);

        if (mLastView != null) {
            CardHolder holder = (CardHolder) mLastView.getTag();
            holder.onTimeChanged(timeStr);
        }
    }

    private Object removeItem(int position) {
        Object item = mCardSet.getCards().get(position);
        mCardSet.getCards().remove(position);
        return item;
    }

    /**
     * Hands the pending list and the 21:00 flag to the manager, clears the pending copy so it is
     * not applied twice, and redraws. The countdown starts only before 21:00, while the target
     * time still lies ahead.
     */
    private void setCardSetData() {
        boolean atTime = atTime();
        mCardSet.setData(mNewDataList, atTime);
        mNewDataList = null;

        notifyDataSetChanged();

        if (!atTime) {
            showCountDown();
        }
    }

    /**
     * Builds a fresh DetailCard around this user's info and copies in the listener values current
     * at this call; it runs in setCardSet and on each expanded render of a card that has a union
     * id.
     */
    private void setDetailCard() {
        mDetailCard = new DetailCard(mContext, mCardSet.getMyInfo());
        mDetailCard.mInviteListener = mInviteListener;
        mDetailCard.mStatisticListener = mStatisticListener;
        mDetailCard.mAwakeListener = mAwakeListener;
        mDetailCard.setOnClickListener(mBackClickListener);
    }

    /**
     * True from 21:00 until midnight by the device clock.
     */
    public boolean atTime() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 21;
    }

    /**
     * Reverses setSelected by moving the card at mFirstVisiblePosition back to mSelectedPosition.
     * Example: with first visible 3 and selection 7, card 7 went to index 3 and cards 3 to 6
     * shifted down one; this restores the order. A list that arrived during the selection is
     * applied only after the card is back.
     */
    public void doUnchecked() {
        setListEnabled(true);

        mSelected = false;
        PkCard object = (PkCard) removeItem(mFirstVisiblePosition);
        insertItem(mSelectedPosition, object);
        if (mNewDataList != null) {
            setCardSetData();
        }
        this.notifyDataSetChanged();
        mCardListView.smoothScrollToPosition(mFirstVisiblePosition);

    }

    public CardListManager getCardSet() {
        return mCardSet;
    }

    @Override
    public int getCount() {
        return mCardSet.getCards() == null ? 0 : mCardSet.getCards().size();
    }

    @Override
    public Object getItem(int position) {
        return mCardSet.getCards() == null ? null : mCardSet.getCards().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0; the adapter provides no stable ids.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // During a selection, the first visible position always renders an expanded card, built
        // anew on each call and started with the enter animation.
        if (mSelected && position == mFirstVisiblePosition) {
            // A card whose friend has no union id gets the detail-content layout, filled by
            // setData with true; any other card is rendered by a newly built DetailCard.
            if (TextUtils.isEmpty(mCardSet.getCards().get(position).getFriendInfo().getUnionId())) {
                mSelectedView = mLayoutInflater.inflate(R.layout.item_card_detail_content, null);
                CardHolder holder = new CardHolder(mSelectedView, mContext);
                holder.mInviteListener = mInviteListener;
                holder.mAwakeListener = mAwakeListener;
                holder.mStatisticListener = mStatisticListener;
                holder.setupListeners();
                holder.setData(mCardSet.getMyInfo(), mCardSet.getCards().get(position), true);

                mSelectedView.setLayoutParams(mParamsClip);
                mSelectedView.setPadding(0,
                        mContext.getResources().getDimensionPixelSize(R.dimen.padding_moderate),
                        0,
                        mContext.getResources().getDimensionPixelSize(R.dimen.padding_large));
                mSelectedView.startAnimation(mAnimationEnter);
                mSelectedView.setOnClickListener(mBackClickListener);
            } else {
                setDetailCard();
                mDetailCard.setCard(mCardSet.getCards().get(position));
                mDetailCard.getContentView().setLayoutParams(mParamsClip);
                mDetailCard.getContentView().startAnimation(mAnimationEnter);
                mSelectedView = mDetailCard.getContentView();
            }

            return mSelectedView;
        }

        // Example: positions 2 and 17 share slot 2. If the slot's view is still on screen, a new
        // one is inflated and replaces it in the slot.
        int mapIndex = position % MAP_SIZE;
        View cardView;
        // The last position always takes mLastView and never touches the cache.
        if (position == getCount() - 1) {
            cardView = mLastView;
        } else {
            if (mCardMap.containsKey(mapIndex)) {
                cardView = mCardMap.get(mapIndex);
                if (cardView.isShown()) {
                    cardView = null;
                }
            } else {
                cardView = null;
            }
        }

        CardHolder holder = null;
        // A view without a holder tag is treated as a cache miss and replaced.
        if (cardView == null || cardView.getTag() == null) {
            cardView = mLayoutInflater.inflate(R.layout.item_card_detail_head, null);
            mCardMap.put(mapIndex, cardView);
            holder = new CardHolder(cardView, mContext);
            holder.mInviteListener = mInviteListener;
            holder.mStatisticListener = mStatisticListener;
            holder.setupListeners();
            cardView.setTag(holder);

            cardView.setLayoutParams(mParamsCrop);
        } else {
            holder = (CardHolder) cardView.getTag();
            // mLastView copied mInviteListener during construction, so a listener set later is
            // pushed into its holder here.
            if (cardView == mLastView && holder.mInviteListener != mInviteListener) {
                holder.mInviteListener = mInviteListener;
                holder.setupListeners();
            }
        }

        // The head background goes on the top collapsed row: position 0 normally, or the row right
        // after the expanded card during a selection. The last row gets the bottom background and
        // every other row the middle one.
        if (!mSelected && position == 0) {
            cardView.findViewById(R.id.card_ll_content).setBackgroundResource(R.drawable.card_head_background);
        } else if (mSelected && position == mFirstVisiblePosition + 1) {
            cardView.findViewById(R.id.card_ll_content).setBackgroundResource(R.drawable.card_head_background);
        } else if (position == getCount() - 1) {
            cardView.findViewById(R.id.card_ll_content).setBackgroundResource(R.drawable.card_bottom_background);
        } else {
            cardView.findViewById(R.id.card_ll_content).setBackgroundResource(R.drawable.card_middle_background);
        }
        holder.setShortData(mCardSet.getMyInfo(), mCardSet.getCards().get(position), position == getCount()-1);
        return cardView;
    }

    /**
     * Also builds the DetailCard, copying the listener values that are set at this moment.
     */
    public void setCardSet(CardListManager cardSet) {
        mCardSet = cardSet;
        setDetailCard();
    }

    /**
     * During a selection the list is only stored and doUnchecked applies it; a second list
     * arriving before then replaces the first.
     */
    public void setData(ArrayList<FriendInfo> list) {
        mNewDataList = list;
        if (!mSelected) {
            setCardSetData();
        }
    }

    /**
     * Dereferences mSelectedView, so it must follow a getView that rendered the selection.
     */
    public void setListEnabled(boolean enable) {
        mSelectedView.setEnabled(enable);
        mSelectedView.setClickable(enable);
        mCardListView.setEnabled(enable);
        mCardListView.setScrollEnabled(enable);
    }

    /**
     * A position equal to the card count is clamped to the last card. The card is removed and
     * reinserted at mFirstVisiblePosition, where getView renders it expanded.
     */
    public void setSelected(int position) {
        if (position == mCardSet.getCards().size()) {
            position--;
        }
        mSelected = true;
        mSelectedPosition = position;
        mCardListView.smoothScrollToPosition(mFirstVisiblePosition);
        PkCard object = (PkCard) removeItem(mSelectedPosition);
        insertItem(mFirstVisiblePosition, object);
        this.notifyDataSetChanged();
    }

    /**
     * Only starts the slide-out, whose end is reported to mAnimationListener; the selection state
     * is not changed here.
     */
    public void setUnchecked() {
        mSelectedView.startAnimation(mAnimationExit);
    }

    /**
     * Counts down to 21:00:00 today. The millisecond field is left unchanged in both readings, so
     * the span is a whole number of seconds. setCardSetData calls this only before 21:00; after
     * that the span would be negative.
     */
    public void showCountDown() {
        Calendar calendar = Calendar.getInstance();
        long nowTime = calendar.getTimeInMillis();
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long finishTime = calendar.getTimeInMillis();

        // Cancels any running timer so that only one countdown writes into mLastView.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new UploadCountDownTimer(this, finishTime - nowTime, 1000);
        mCountDownTimer.start();
    }
}
