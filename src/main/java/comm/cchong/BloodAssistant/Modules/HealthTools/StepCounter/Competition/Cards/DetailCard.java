/*
 * A card that pages through day-by-day step comparisons between the user and one friend, with a
 * row of dot indicators below. setCard installs a PkCard. If the card has no results, it seeds a
 * placeholder entry for today and, after 21:00, one for tomorrow. It then refreshes the pager and
 * dots, jumps to today's page, and calls loadData. loadData posts both union ids to the server.
 * PKLoadCallback replaces the results with the response and repeats the refresh. CardPagerAdapter,
 * PKLoadCallback and ShareClickListener all read this card's package-private fields, so those
 * fields form shared state.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Cards;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.FriendInfo;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PKResult;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent.PkCard;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Account.UserAccount;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.Network.Request.JsonRequestOperation;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Network.Http.G7HttpMethod;

import java.util.ArrayList;
import java.util.Calendar;

public class DetailCard extends BaseCard {
    public static final String TAG = "DetailCard";
    /**
     * These listener fields are copied into each page's CardHolder when that page is first built.
     * Assign them before the pages appear.
     */
    public View.OnClickListener mInviteListener;
    public View.OnClickListener mStatisticListener;
    public View.OnClickListener mAwakeListener;
    public View.OnClickListener mShareListener;
    /**
     * Stored so that pages created later in CardPagerAdapter get the same click handler as the
     * card itself.
     */
    View.OnClickListener mClickListener;
    PkCard mCard;
    FriendInfo mMyInfo;
    CardPagerAdapter mContentAdaptor;

    public DetailCard(Context context, FriendInfo myInfo) {
        super(context);
        mShareListener = new ShareClickListener(this);
        LinearLayout.LayoutParams lp;
        // Each dot is a square margin8 pixels wide with margin5 on its left and right. All ten
        // dots share one LayoutParams object.
        int width = mContext.getResources().getDimensionPixelSize(R.dimen.margin8);
        int margin = mContext.getResources().getDimensionPixelSize(R.dimen.margin5);
        lp = new LinearLayout.LayoutParams(width, width, 1);
        lp.setMargins(margin, 0, margin, 0);
        // Ten dots, matching the ten pooled page views. setDots hides the ones beyond the current
        // page count.
        for (int i = 0; i < 10; i++) {
            View view = new View(mContext);

            view.setLayoutParams(lp);
            view.setBackgroundResource(R.drawable.circle_red_alpha);
            mDots.addView(view);
        }
        // Starts with an empty result list so getCount works before setCard is called. With no
        // pages, nothing reads mMyInfo before it is assigned below.
        mCard = new PkCard();
        mCard.setPKResults(new ArrayList<PKResult>());

        mContentAdaptor = new CardPagerAdapter(this, context);

        mViewPager.setAdapter(mContentAdaptor);

        mViewPager.setOnPageChangeListener(new PageChangeListener(this));
        mMyInfo = myInfo;
    }

    // From 21:00 on, an empty card for tomorrow is appended
    final void addTomorrowCard(ArrayList<PKResult> items, PKResult result) {
        // The check uses the device's local hour. For example, at 21:30 an entry dated tomorrow is
        // added with both step counts set to zero.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 21) {
            Calendar cal = Calendar.getInstance();
            long date = cal.getTimeInMillis();
            // Adds 86,400,000 ms, which is one day. This value fits in an int before being widened
            // to long.
            date += (24 * 60 * 60 * 1000);
            cal.setTimeInMillis(date);
            String dateStr = DateFormatUtil.getServerStrYMD(cal);
            int f;
            // The result flag compares the given entry's steps. For example, me 8000 and friend
            // 6000 gives 1, 5000 and 7000 gives -1, and equal counts give 0. The awake flag is
            // copied from that entry too.
            if (result.getStepMe() > result.getStepFriend()) {
                f = 1;
            } else if (result.getStepMe() < result.getStepFriend()) {
                f = -1;
            } else {
                f = 0;
            }

            boolean awake = result.isAwake();
            PKResult item = new PKResult();
            item.setDate(dateStr);
            item.setStepMe(0);
            item.setStepFriend(0);
            item.setAwake(awake);
            item.setResult(f);
            items.add(item);
        }
    }

    /**
     * Shows one dot per page and hides the rest. For example, 3 pages leaves dots 0 to 2 visible.
     * With zero or one page, the first dot is also hidden, so no indicator appears.
     */
    final void setDots() {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            if (i < mContentAdaptor.getCount()) {
                mDots.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                mDots.getChildAt(i).setVisibility(View.GONE);
            }
        }
        if (mContentAdaptor.getCount() <= 1) {
            mDots.getChildAt(0).setVisibility(View.GONE);
        }
    }

    /**
     * Only the first getCount dots are reset before the selected one is highlighted. position must
     * be below ten, the number of dots.
     */
    final void setSelectDot(int position) {
        for (int i = 0; i < mContentAdaptor.getCount(); i++) {
            mDots.getChildAt(i).setBackgroundResource(R.drawable.circle_red_alpha);
        }
        mDots.getChildAt(position).setBackgroundResource(R.drawable.circle_red);
    }

    /**
     * Searches from the last entry backwards, so if two entries share today's date the later one
     * is chosen. If no entry matches, the current page is left unchanged.
     */
    final void setTodayItem() {
        Calendar cal = Calendar.getInstance();
        String date = DateFormatUtil.getServerStrYMD(cal);
        for (int i = mCard.getPKResults().size() - 1; i >= 0; i--) {
            PKResult item = (PKResult) mCard.getPKResults().get(i);
            if (item.getDate().equals(date)) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.item_card_detail;
    }

    @ViewBinding(id = R.id.card_detail_viewpager)
    ViewPager mViewPager;
    @ViewBinding(id = R.id.card_detail_linearlayout)
    private LinearLayout mDots;

    /**
     * Sends a POST to /api/pedometer/pk/ with union_id0 set to the logged-in user and union_id1
     * set to the friend. PKLoadCallback handles the answer. The card must already hold a PkCard
     * with friend info.
     */
    public void loadData() {
        String friendId = mCard.getFriendInfo().getUnionId();
        String userId = UserAccount.getUser(mContext).getUnionId();
        Class<PKResponse> cls = PKResponse.class;
        String[] params = new String[]{"union_id0", userId, "union_id1", friendId};

        OperationListener callback = new PKLoadCallback(this);

        JsonRequestOperation op = new JsonRequestOperation("/api/pedometer/pk/", cls, params, G7HttpMethod.POST, callback);
        // With no results to show, the request goes through sendBlockOperation on the activity,
        // which requires mContext to be a FragmentActivity. Otherwise it is sent with
        // sendOperation.
        if (mCard.getPKResults() == null || mCard.getPKResults().size() == 0) {
            new OperationSender(mContext).sendBlockOperation((FragmentActivity) mContext, op);
        } else {
            new OperationSender(mContext).sendOperation(op);
        }
    }

    public void setCard(PkCard item) {
        mCard = item;
        // 假数据
        if (mCard.getPKResults() == null || mCard.getPKResults().size() == 0) {
            // The placeholder uses today's date with the user's and the friend's current step
            // counts. After 21:00 addTomorrowCard appends a second entry, giving at most two pages
            // until the server answers.
            if (mCard.getPKResults() == null) {
                mCard.setPKResults(new ArrayList<PKResult>());
            }
            String date = DateFormatUtil.getServerStrYMD(Calendar.getInstance());
            PKResult result = new PKResult();
            result.setDate(date);
            result.setStepMe(mMyInfo.getStepCounts());
            result.setStepFriend(mCard.getFriendInfo().getStepCounts());
            mCard.getPKResults().add(result);
            addTomorrowCard(mCard.getPKResults(), result);

        }
        // setDots and the adapter both read the count from mCard, so they must run after mCard is
        // replaced. setTodayItem must come after notifyDataSetChanged, so the target page exists.
        setDots();
        mContentAdaptor.notifyDataSetChanged();
        setTodayItem();
        // Always fetches fresh results, even when the card arrived with data. A successful
        // response replaces the list shown here.
        loadData();
    }

    /**
     * Pages already built keep the listener they were given. Only the card's content view and
     * pages created later use the new listener.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
        getContentView().setOnClickListener(listener);
    }
}
