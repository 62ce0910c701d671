/*
 * Opens the detail-info activity from the user center, but only after LoginChecker.checkUser
 * approves the hosting activity; when it returns false, this listener does nothing further.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.view.View;

import comm.cchong.PersonCenter.Account.AddDetailInfoActivity;
import comm.cchong.PersonCenter.user.LoginChecker;

class AddDetailInfoClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    AddDetailInfoClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkUser(this.fragment.getActivity())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), AddDetailInfoActivity.class));
        }
    }
}
