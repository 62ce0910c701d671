/*
 * Opens the task screen from the user center only when LoginChecker.checkUser approves the hosting
 * activity; otherwise the click has no effect here.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.view.View;

import comm.cchong.BloodAssistant.Modules.CoinModule.MyTaskActivity;
import comm.cchong.PersonCenter.user.LoginChecker;

class MyTaskClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    MyTaskClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkUser(this.fragment.getActivity())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), MyTaskActivity.class));
        }
    }
}
