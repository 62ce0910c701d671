/*
 * Opens the user message screen from the user center by calling NV.o with UserMsgActivity, but
 * only after LoginChecker.checkUser approves the hosting activity.
 */
package comm.cchong.PersonCenter;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.MyMsg.UserMsgActivity;
import comm.cchong.PersonCenter.user.LoginChecker;

class UserMsgClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    UserMsgClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkUser(this.fragment.getActivity())) {
            NV.o(this.fragment.getActivity(), UserMsgActivity.class);
        }
    }
}
