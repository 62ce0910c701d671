/*
 * Binds one competition card's views and fills them from the user's FriendInfo and a PkCard.
 * setShortData fills a list row, and both setData overloads build on it, add the statistics button
 * and may start a countdown. Callers assign the public listener fields first, because
 * setupListeners, setShortData and showStatistics read them when they run. Each holder runs at
 * most one CountDownTimer, since startTimer cancels the previous one. Today's contest counts down
 * to 21:00 local time.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.ListContent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Utils.ViewBinder;

import java.util.Calendar;

/**
 * The views of one competition card: the user against a friend (or the user alone on the card
 * without a friend), the day's step counts and the time left in the day's contest.
 */
public class CardHolder {
    /**
     * These are read only when setupListeners, setShortData or showStatistics run, so a later
     * assignment has no effect until one of them runs again.
     */
    public View.OnClickListener mInviteListener;
    public View.OnClickListener mShareListener;
    public View.OnClickListener mAwakeListener;
    public View.OnClickListener mStatisticListener;

    final Context mContext;
    private final View mItemView;
    @ViewBinding(id = R.id.card_imageview_me)
    private WebImageView mPortraitMe;
    @ViewBinding(id = R.id.card_imageview_friend)
    private WebImageView mPortraitFriend;
    @ViewBinding(id = R.id.card_textview_name)
    private TextView mTextName;
    @ViewBinding(id = R.id.card_textview_date)
    private TextView mTextDate;
    @ViewBinding(id = R.id.card_textview_step_me)
    private TextView mTextStepMe;
    @ViewBinding(id = R.id.card_textview_step_friend)
    private TextView mTextStepFriend;
    @ViewBinding(id = R.id.card_textview_content1)
    TextView mTextContent1;
    @ViewBinding(id = R.id.card_textview_content2)
    TextView mTextContent2;
    @ViewBinding(id = R.id.card_textview_button)
    private TextView mButton;
    @ViewBinding(id = R.id.card_textview_share)
    private TextView mShare;
    /**
     * The single running countdown, replaced by startTimer.
     */
    private CountDownTimer mTimer;

    public CardHolder(View itemView, Context context) {
        mItemView = itemView;
        mContext = context;
        // Fills the @ViewBinding fields from itemView's children.
        ViewBinder.bindView(itemView, this);
    }

    public void setupListeners() {
        mShare.setOnClickListener(mShareListener);
        // The share button is hidden when no share listener was set.
        mShare.setVisibility(mShareListener == null ? View.GONE : View.VISIBLE);
        mPortraitFriend.setOnClickListener(mAwakeListener);
    }

    /** A row of the list: today's steps of the user and of the friend. */
    public void setShortData(FriendInfo me, PkCard card, boolean isLast) {
        FriendInfo friend = card.getFriendInfo();
        // An empty union id marks the card without a friend. The name then shows the user's own
        // name, the friend's portrait turns INVISIBLE so it keeps its space, and the friend's
        // count stays blank.
        boolean hasFriend = !TextUtils.isEmpty(friend.getUnionId());
        mPortraitMe.setImageURL(me.getPortrait(), mContext);
        mTextStepMe.setText(String.valueOf(me.getStepCounts()));
        mTextName.setText(hasFriend ? friend.getFriendName() : me.getFriendName());
        mPortraitFriend.setVisibility(hasFriend ? View.VISIBLE : View.INVISIBLE);
        mPortraitFriend.setImageURL(friend.getPortrait(), mContext);
        mTextStepFriend.setText(hasFriend ? String.valueOf(friend.getStepCounts()) : "");
        // Today's date in yyyy-MM-dd form; the paged setData writes over it.
        mTextDate.setText(DateFormatUtil.getServerStrYMD(Calendar.getInstance()));
        // a row offers the invitation on the card without a friend; an opened card, the statistics
        mButton.setVisibility(hasFriend ? View.GONE : View.VISIBLE);
        mButton.setText(R.string.pedometer_competition_invite);
        mButton.setOnClickListener(mInviteListener);
        // Rows that are not last hide both content lines, while the last row leaves them as they
        // are.
        if (!isLast) {
            mTextContent1.setVisibility(View.GONE);
            mTextContent2.setVisibility(View.GONE);
        }
    }

    /** The opened card: its row, and the time left in today's contest. */
    public void setData(FriendInfo me, PkCard card, boolean showCountDown) {
        // Passing false hides the content lines, and a countdown may show them again.
        setShortData(me, card, false);
        showStatistics(card);
        // Positive only before 21:00; e.g. at 20:30:00 millisTo(21) is 1,800,000 ms.
        if (showCountDown && millisTo(21) > 0) {
            startTimer(new TimeChangeCountdown(this, millisTo(21), 1000));
        }
    }

    /**
     * One day's page of a friend's card: both counts that day, and the time left in today's
     * contest, or the time until tomorrow's starts, or the day's message once it is over.
     */
    public void setData(FriendInfo me, PkCard card, int pageIndex) {
        setShortData(me, card, false);
        showStatistics(card);
        // pageIndex must be within the result list, or get throws IndexOutOfBoundsException.
        PKResult result = card.getPKResults().get(pageIndex);
        mTextDate.setText(result.getDate());
        mTextStepMe.setText(String.valueOf(result.getStepMe()));
        mTextStepFriend.setText(String.valueOf(result.getStepFriend()));
        // Comparing the strings orders the days correctly only because both use the fixed-width
        // yyyy-MM-dd form; a value above 0 means a future day and 0 means today.
        int day = result.getDate().compareTo(DateFormatUtil.getServerStrYMD(Calendar.getInstance()));
        if (day > 0) {
            mItemView.setOnClickListener(new CompetitionClickListener(this));
            // A future day counts down to midnight, millisTo(24), when its contest starts.
            startTimer(new CompetitionStartTimer(this, millisTo(24), 1000));
        } else if (day == 0 && millisTo(21) > 0) {
            startTimer(new TimeChangeCountdown(this, millisTo(21), 1000));
        } else {
            mTextContent1.setVisibility(View.VISIBLE);
            mTextContent1.setText(R.string.pedometer_competition_over);
            mTextContent2.setVisibility(View.VISIBLE);
            mTextContent2.setText(result.getMessage());
        }
    }

    private void showStatistics(PkCard card) {
        // Only a card with a friend gets the statistics button; otherwise the button keeps what
        // setShortData gave it.
        if (!TextUtils.isEmpty(card.getFriendInfo().getUnionId())) {
            mButton.setVisibility(View.VISIBLE);
            mButton.setText(R.string.pedometer_competition_comparison);
            mButton.setOnClickListener(mStatisticListener);
        }
    }

    public void onTimeChanged(String time) {
        mTextContent1.setVisibility(View.VISIBLE);
        mTextContent1.setText(R.string.pedometer_competition_end_away);
        mTextContent2.setVisibility(View.VISIBLE);
        mTextContent2.setText(time);
    }

    public Bitmap getShareBitmap() {
        // Width and height are raised to at least 1, because createBitmap throws for a zero size
        // before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(mItemView.getWidth(), 1), Math.max(mItemView.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // Renders the card as currently shown, countdown text included.
        mItemView.draw(new Canvas(bitmap));
        return bitmap;
    }

    public String getStringContent() {
        // E.g. "Name 5000 : 4200 ", with a blank after the colon for a card without a friend.
        return mTextName.getText() + " " + mTextStepMe.getText() + " : " + mTextStepFriend.getText() + " ";
    }

    private void startTimer(CountDownTimer timer) {
        // Cancelling first keeps two timers from writing to the same views.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = timer;
        mTimer.start();
    }

    /** Milliseconds from now to the hour of today (24 = midnight at its end). */
    private static long millisTo(int hour) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        // Calendar is lenient by default, so hour 24 rolls over to the next midnight. After the
        // hour has passed the result is negative; e.g. at 22:00 millisTo(21) is -3,600,000.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis() - now;
    }
}
