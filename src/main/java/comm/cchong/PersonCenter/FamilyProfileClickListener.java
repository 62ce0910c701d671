/*
 * Opens the family profile screen from the user center, gated by LoginChecker.checkUser on the
 * hosting activity, so nothing starts when the check returns false.
 */
package comm.cchong.PersonCenter;

import android.content.Intent;
import android.view.View;

import comm.cchong.PersonCenter.Family.FamilyProfileInfoActivity40;
import comm.cchong.PersonCenter.user.LoginChecker;

class FamilyProfileClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    FamilyProfileClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkUser(this.fragment.getActivity())) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), FamilyProfileInfoActivity40.class));
        }
    }
}
