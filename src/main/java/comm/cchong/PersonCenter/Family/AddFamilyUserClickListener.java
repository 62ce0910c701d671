/*
 * Click handler that keeps the chat detail fragment it was built with and calls its AddFamilyUser
 * on each click.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class AddFamilyUserClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    AddFamilyUserClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.AddFamilyUser();
    }
}
