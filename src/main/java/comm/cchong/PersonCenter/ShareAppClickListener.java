/*
 * Forwards a click to the fragment's gotoShareApp, passing the clicked view along.
 */
package comm.cchong.PersonCenter;

import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    ShareAppClickListener(UserCenterFragment userCenterFragment) {
        this.fragment = userCenterFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.gotoShareApp(view);
    }
}
