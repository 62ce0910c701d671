/*
 * Binds one chat message to a list cell and handles taps on it. setData fills in the title,
 * content and relative time. Messages from the stored userName get the right-side avatar and the
 * chatto background; all other messages get the left-side avatar and the chatfrom background.
 * setData also wires up to two action buttons, or the whole cell when there is no button. Every
 * tap calls onBtnClick, which opens the callback by its scheme, and then setMsgReaded. The three
 * static strings are shared by all holders, so set them before rows bind.
 */
package comm.cchong.PersonCenter.Family;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import comm.cchong.BBS.BBSUtils;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.user.model.CCUser;
import comm.cchong.Emoji.EmojiHelper;
import comm.cchong.G7Annotation.Adapter.G7ViewHolder;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.Api.SetMsgReadedRequest;
import comm.cchong.PersonCenter.Api.UrlIntentHelper;
import comm.cchong.PersonCenter.MyMsg.MsgProcDlgActivity;
import comm.cchong.PersonCenter.MyMsg.MyMsgItem;

/**
 * View holder for a chat message cell.
 */
public class FamilyMsgViewHolder extends G7ViewHolder<MyMsgItem> {

    /**
     * Every message uses the same cell layout; the sender and receiver look comes from toggling
     * views in setData.
     */
    @Override
    public int getViewLayout(MyMsgItem item) {
        return R.layout.cell_chat_msg_list;
    }

    @ViewBinding(id = R.id.msg_title)
    private TextView mTitleView;

    @ViewBinding(id = R.id.msg_content)
    private TextView mContentView;

    @ViewBinding(id = R.id.msg_date)
    private TextView mTimeView;

    @ViewBinding(id = R.id.btn_1)
    private TextView mBtn1;

    @ViewBinding(id = R.id.btn_2)
    private TextView mBtn2;

    @ViewBinding(id = R.id.item_msg_list)
    private View mItem;

    @ViewBinding(id = R.id.userface_mobile)
    private WebImageView mUsrFaceMobile;

    @ViewBinding(id = R.id.userface_my)
    private WebImageView mUsrFaceFrom;

    @ViewBinding(id = R.id.left_stretch)
    private View mLeftStretch;
    @ViewBinding(id = R.id.right_stretch)
    private View mRightStretch;

    /**
     * Static, so one value applies to every holder instance; each stays an empty string until its
     * setter runs.
     */
    private static String userName = "";
    private static String userFace = "";
    private static String myFace = "";

    /**
     * Stores the argument in myFace, the avatar URL shown in mUsrFaceFrom.
     */
    public static void setMyName(String name) {
        myFace = name;
    }

    /**
     * userName is compared with each message's msg_username to decide which side the message is
     * drawn on.
     */
    public static void setUserName(String name) {
        userName = name;
    }

    /**
     * userFace is the avatar URL loaded into mUsrFaceMobile.
     */
    public static void setUserFace(String url) {
        userFace = url;
    }

    @Override
    protected void setData(final Context c, final MyMsgItem data) {
        // Any exception while binding is caught and printed, so the list keeps running and this
        // cell is left partly filled.
        try {

            // 标题
            if (!TextUtils.isEmpty(data.msg_title)) {
                mTitleView.setText(EmojiHelper.getInstace(c).getExpressionString(c, data.msg_title));
                mTitleView.setVisibility(View.VISIBLE);
            } else {
                mTitleView.setVisibility(View.GONE);
            }

            // 正文
            if (!TextUtils.isEmpty(data.msg_content)) {
                mContentView.setText(EmojiHelper.getInstace(c).getExpressionString(c, data.msg_content));
                mContentView.setVisibility(View.VISIBLE);
            } else {
                mContentView.setVisibility(View.GONE);
            }

            // 日期时间
            String disTime = BBSUtils.getDistTime(c, data.msg_date);
            mTimeView.setText(disTime);

            // 头像
            mUsrFaceMobile.setImageURL(CCUser.getUsablePhoto(userFace), c);
            mUsrFaceFrom.setImageURL(CCUser.getUsablePhoto(myFace), c);

            // A null msg_username throws here; the catch below prints it and the rest of the cell
            // is not updated.
            if (data.msg_username.equals(userName)) {
                // 我发送的消息
                mUsrFaceMobile.setVisibility(View.INVISIBLE);
                mUsrFaceFrom.setVisibility(View.VISIBLE);
                mLeftStretch.setVisibility(View.VISIBLE);
                mRightStretch.setVisibility(View.GONE);

                mTimeView.setGravity(Gravity.RIGHT);
                mItem.setBackgroundResource(R.drawable.chatto_bg_normal);
            } else {
                // 我接收的消息
                mUsrFaceMobile.setVisibility(View.VISIBLE);
                mUsrFaceFrom.setVisibility(View.INVISIBLE);
                mLeftStretch.setVisibility(View.GONE);
                mRightStretch.setVisibility(View.VISIBLE);

                mTimeView.setGravity(Gravity.LEFT);
                mItem.setBackgroundResource(R.drawable.chatfrom_bg_normal);
            }

            // 按钮
            boolean setClick = false;
            if (!TextUtils.isEmpty(data.msg_cb_title_1)) {
                mBtn1.setVisibility(View.VISIBLE);
                mBtn1.setText(data.msg_cb_title_1);

                // Each bind makes a new listener that holds this item, so the button acts on the
                // message now shown.
                mBtn1.setOnClickListener(new MsgButton1ClickListener(this, c, data));
            } else {
                mBtn1.setVisibility(View.GONE);
                setClick = true;
            }

            if (!TextUtils.isEmpty(data.msg_cb_title_2)) {
                mBtn2.setVisibility(View.VISIBLE);
                mBtn2.setText(data.msg_cb_title_2);

                mBtn2.setOnClickListener(new MsgButton2ClickListener(this, c, data));
                setClick = false;
            } else {
                mBtn2.setVisibility(View.GONE);

            }

            if (setClick) {
                // No button. Make the list item clickable.
                String cbUrl = data.msg_callback_1;
                // If both callbacks are empty, cbUrl is empty and matches no scheme in onBtnClick;
                // if it is null, onBtnClick throws and its catch prints the error.
                if (TextUtils.isEmpty(cbUrl)) {
                    cbUrl = data.msg_callback_2;
                }
                mItem.setOnClickListener(new MsgItemClickListener(this, c, cbUrl, data));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a callback string by its prefix. Any other prefix does nothing, and a null cb throws
     * NullPointerException, which the catch prints.
     */
    final void onBtnClick(Context c, String cb, String msg_id) {
        try {
            if (cb.startsWith("api://")) {
                // api:// callbacks are handled by a dialog calling the http endpoint
                String url = cb.replace("api://", "http://") + "&msg_id=";
                NV.o(c, MsgProcDlgActivity.class, "z5", url + msg_id);
            } else if (cb.startsWith("cchong://")) {
                // UrlIntentHelper maps the app's own scheme to an Intent; when it returns null,
                // nothing is started.
                Intent url = UrlIntentHelper.getIntentByURL(c, cb);
                if (url != null)
                    c.startActivity(url);
            } else if (cb.startsWith("http://")) {
                // Opens the link with whatever app handles ACTION_VIEW for it; if none exists, the
                // ActivityNotFoundException is caught below.
                Intent url = new Intent(Intent.ACTION_VIEW);
                url.setData(Uri.parse(cb));
                c.startActivity(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a request that marks msg_id as read. Its callback, MsgReadedCallback, only reads the
     * result, so the UI does not change on reply.
     */
    final void setMsgReaded(Context c, String msg_id) {
        MsgReadedCallback cb = new MsgReadedCallback(this, c);

        String query = "http://www.healthapp.example/api/do_msg.php?Action=setMsgReaded&msg_id="
                + msg_id;
        OperationSender sender = new OperationSender(c);
        SetMsgReadedRequest req = new SetMsgReadedRequest(query, cb);

        sender.sendOperation(req);
    }
}
