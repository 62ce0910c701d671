/*
 * Full-screen dialog that compares this user with one friend in the step competition. The caller
 * sets both union ids and portrait strings, then shows the dialog. onCreateView binds the views,
 * wires the back button, loads the portraits and sends one request for both players' statistics.
 * RankOperationListener receives the answer and calls setData. setData clamps negative figures,
 * takes this user's maximum step count from the local counter, and fills in the texts, the
 * win-rate arc, the proportional bars and the refresh date.
 */
package comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Competition.Dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.Algorithm.Utils.DateFormatUtil;
import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BloodAssistant.Network.Request.JsonRequestOperation;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.PedometerArcView;
import comm.cchong.Common.Widget.RoundedImageView;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Utils.ViewBinder;

import java.util.Calendar;

@ContentView(id = R.layout.item_card_statistic)
public class StatisticCardDialog extends DialogFragment {

    // personal info
    private String mUnionIdMe;
    private String mUnionIdFriend;
    private String mPortraitMe;
    private String mPortraitFriend;

    // views
    @ViewBinding(id = R.id.card_imageview_me)
    private RoundedImageView mImagePortraitMe;
    @ViewBinding(id = R.id.card_imageview_friend)
    private RoundedImageView mImagePortraitFriend;
    @ViewBinding(id = R.id.card_textview_back)
    private TextView mButtonBack;

    @ViewBinding(id = R.id.card_textview_wintimes_me)
    private TextView mTextWinTimesMe;
    @ViewBinding(id = R.id.card_textview_wintimes_friend)
    private TextView mTextWinTimesFriend;
    @ViewBinding(id = R.id.card_textview_winmax_me)
    private TextView mTextWinMaxMe;
    @ViewBinding(id = R.id.card_textview_winmax_friend)
    private TextView mTextWinMaxFriend;
    @ViewBinding(id = R.id.card_textview_stepmax_me)
    private TextView mTextStepMaxMe;
    @ViewBinding(id = R.id.card_textview_stepmax_friend)
    private TextView mTextStepMaxFriend;

    @ViewBinding(id = R.id.card_view_wintimes_divider_me)
    private View mViewWinTimesDividerMe;
    @ViewBinding(id = R.id.card_view_wintimes_divider_friend)
    private View mViewWinTimesDividerFriend;
    @ViewBinding(id = R.id.card_view_winmax_divider_me)
    private View mViewWinMaxDividerMe;
    @ViewBinding(id = R.id.card_view_winmax_divider_friend)
    private View mViewWinMaxDividerFriend;
    @ViewBinding(id = R.id.card_view_stepmax_divider_me)
    private View mViewStepMaxDividerMe;
    @ViewBinding(id = R.id.card_view_stepmax_divider_friend)
    private View mViewStepMaxDividerFriend;

    @ViewBinding(id = R.id.card_textview_rate)
    private TextView mTextRate;
    @ViewBinding(id = R.id.card_textview_update_time)
    private TextView mTextDate;
    @ViewBinding(id = R.id.card_cyarcview_result)
    private PedometerArcView mArcViewResult;

    // Load data from Server
    private void loadData() {
        // The ids go into the query in a fixed order, id0 for this user and id1 for the friend;
        // entry 0 of the answer is then displayed as this user.
        String id0 = mUnionIdMe;
        String id1 = mUnionIdFriend;

        RankOperationListener listener = new RankOperationListener(this);
        JsonRequestOperation request =
                new JsonRequestOperation("/api/pedometer/pk_sum/?union_id0=" + id0 + "&union_id1=" + id1, PkResponse.class, listener);
        // The answer arrives through the listener, not as a return value; until then the statistic
        // texts keep their layout contents.
        new OperationSender(getActivity()).sendOperation(request);
    }

    private void loadPortrait() {
        // Uses the strings stored by setPortrait; if it was never called, null is passed for both.
        mImagePortraitMe.setImageURL(mPortraitMe, getActivity());
        mImagePortraitFriend.setImageURL(mPortraitFriend, getActivity());
    }

    private void setButtonBack() {
        mButtonBack.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Called by RankOperationListener with the two server entries; the entries are changed in
     * place before display.
     */
    final void setData(PlayerStat statMe, PlayerStat statFriend) {
        // Negative counts are clamped to 0 so they cannot produce negative text, percentages or
        // layout weights.
        if (statMe.winNum < 0) {
            statMe.winNum = 0;
        }
        if (statMe.winMax < 0) {
            statMe.winMax = 0;
        }
        // This user's maximum step always comes from the local step counter and replaces the
        // server value, so it is not clamped like the friend's.
        statMe.stepMax = StepCounterManager.sharedInstance().getMaxStep(getActivity());

        if (statFriend.winNum < 0) {
            statFriend.winNum = 0;
        }
        if (statFriend.winMax < 0) {
            statFriend.winMax = 0;
        }
        if (statFriend.stepMax < 0) {
            statFriend.stepMax = 0;
        }

        mTextWinTimesMe.setText(String.valueOf(statMe.winNum));
        mTextWinMaxMe.setText(String.valueOf(statMe.winMax));
        mTextStepMaxMe.setText(String.valueOf(statMe.stepMax));

        mTextWinTimesFriend.setText(String.valueOf(statFriend.winNum));
        mTextWinMaxFriend.setText(String.valueOf(statFriend.winMax));
        mTextStepMaxFriend.setText(String.valueOf(statFriend.stepMax));

        // Win rate as a truncated integer percentage, or 50 when neither side has any wins.
        // Example: 3 wins against 1 gives 300 / 4 = 75%.
        int percent = (statMe.winNum + statFriend.winNum == 0) ? 50 :
                100 * statMe.winNum / (statMe.winNum + statFriend.winNum);
        mTextRate.setText(percent + "%");

        // the arc is split into 72 segments, centered around index 54
        int progressIndex;
        // With no wins on either side this is 36, half of the 72 segments. Example: 3 wins against
        // 1 gives 3 * 72 / 4 = 54.
        if (statMe.winNum + statFriend.winNum == 0) {
            progressIndex = 36;
        } else {
            progressIndex = statMe.winNum * 72 / (statMe.winNum + statFriend.winNum);
        }
        // Raising an odd count to even keeps progressIndex / 2 exact, so the span sits
        // symmetrically around 54. Example: 1 win against 9 gives 7, which becomes 8, with start
        // 50.
        if (progressIndex % 2 == 1) {
            progressIndex++;
        }
        // Example: progressIndex 54 starts at 27, and progressIndex 72 starts at 18.
        int startIndex = 54 - progressIndex / 2;

        mArcViewResult.setIndexStart(startIndex);
        mArcViewResult.setIndexProcess(progressIndex);


        // Each pair of bar views splits its row by layout weight in proportion to the two values.
        // For example, 3 and 1 wins give three quarters and one quarter. When both values are 0
        // the weights stay as the layout defines them, so no row gets a zero total weight.
        if (statMe.winNum + statFriend.winNum != 0) {
            LinearLayout.LayoutParams params0 =
                    new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, statMe.winNum);
            mViewWinTimesDividerMe.setLayoutParams(params0);

            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, statFriend.winNum);
            mViewWinTimesDividerFriend.setLayoutParams(params1);
        }

        if (statMe.winMax + statFriend.winMax != 0) {
            LinearLayout.LayoutParams params0 =
                    new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, statMe.winMax);
            mViewWinMaxDividerMe.setLayoutParams(params0);

            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, statFriend.winMax);
            mViewWinMaxDividerFriend.setLayoutParams(params1);
        }

        if (statMe.stepMax + statFriend.stepMax != 0) {
            LinearLayout.LayoutParams params0 =
                    new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, statMe.stepMax);
            mViewStepMaxDividerMe.setLayoutParams(params0);

            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.MATCH_PARENT, statFriend.stepMax);
            mViewStepMaxDividerFriend.setLayoutParams(params1);
        }

        // The date label shows today's month and day plus a fixed suffix; it is stamped when the
        // data is shown, not taken from the server.
        mTextDate.setText(DateFormatUtil.getCalendarStrMD(Calendar.getInstance()) + "更新");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and a custom theme; setCancelable lets the back key close the dialog as
        // well as the back button.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.cyDialogTheme_Fix);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on getDialog(), so the fragment must be shown as a dialog; its window is
        // stretched to fill the screen in both directions.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        View root = inflater.inflate(R.layout.item_card_statistic, container);
        // Fills the @ViewBinding fields from the inflated root; every step below uses those
        // fields, so binding must come first.
        ViewBinder.bindView(root, this);

        setButtonBack();

        loadPortrait();

        // The request goes out only after the views are bound, because its answer writes into
        // them.
        loadData();

        return root;
    }

    /**
     * Must be called before the dialog's view is created; later calls do not reload the images.
     */
    public void setPortrait(String me, String friend) {
        mPortraitMe = me;
        mPortraitFriend = friend;
    }

    /**
     * Must be set before the view is created, since loadData reads both ids once from
     * onCreateView.
     */
    public void setUnionId(String unionIdMe, String unionIdFriend) {
        mUnionIdMe = unionIdMe;
        mUnionIdFriend = unionIdFriend;
    }


}
