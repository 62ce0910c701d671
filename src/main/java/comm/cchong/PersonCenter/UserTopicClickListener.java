/*
 * Opens the user topic screen from the user center by calling NV.o with UserTopicActivity, but
 * only after LoginChecker.checkUser approves the hosting activity.
 */
package comm.cchong.PersonCenter;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.MyTopic.UserTopicActivity;
import comm.cchong.PersonCenter.user.LoginChecker;

class UserTopicClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    UserTopicClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkUser(this.fragment.getActivity())) {
            NV.o(this.fragment.getActivity(), UserTopicActivity.class);
        }
    }
}
