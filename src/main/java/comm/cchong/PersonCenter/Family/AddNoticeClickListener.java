/*
 * Click handler that keeps the chat detail fragment it was built with and calls its addNotice on
 * each click.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class AddNoticeClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    AddNoticeClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.addNotice();
    }
}
