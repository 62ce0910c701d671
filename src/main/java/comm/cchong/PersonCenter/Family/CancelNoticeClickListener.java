/*
 * Click handler that keeps the chat detail fragment it was built with and calls its cancelNotice
 * on each click.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class CancelNoticeClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    CancelNoticeClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.cancelNotice();
    }
}
