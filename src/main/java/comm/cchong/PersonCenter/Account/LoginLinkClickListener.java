/*
 * On the register screen, closes it and then opens the login screen through gotoLgoin; calling
 * finish does not stop the rest of the method.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

class LoginLinkClickListener implements View.OnClickListener {
    final RegisterActivity40 activity;

    LoginLinkClickListener(RegisterActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        activity.gotoLgoin();
    }
}
