/*
 * Click handler that keeps the chat detail fragment it was built with and calls its
 * cancelFamilyUser on each click.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class CancelFamilyUserClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    CancelFamilyUserClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.cancelFamilyUser();
    }
}
