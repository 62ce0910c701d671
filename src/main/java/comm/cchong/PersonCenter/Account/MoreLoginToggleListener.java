/*
 * Shows or hides the extra login options on the login screen; opening them also scrolls the page
 * down by more_login_height.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

import comm.cchong.BreathRate.R;

class MoreLoginToggleListener implements View.OnClickListener {
    final CChongLoginActivity40 activity;

    MoreLoginToggleListener(CChongLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mMoreLoginLayout.getVisibility() == View.VISIBLE) {
            activity.mMoreLoginLayout.setVisibility(View.GONE);

        } else {
            activity.mMoreLoginLayout.setVisibility(View.VISIBLE);
            final int scrollYwidth = (int) activity.getResources().getDimension(R.dimen.more_login_height);
            // Posted so the scroll runs after the view has been laid out with the section visible.
            // Collapsing the section does not scroll back.
            activity.mScrollView.post(new ScrollToMoreLoginRunnable(this, scrollYwidth));

        }
    }
}
