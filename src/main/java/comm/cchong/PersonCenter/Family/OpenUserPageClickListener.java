/*
 * Opens the user page activity for the fragment's mMobile, passed under the username key and read
 * at click time, so the current value is used.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

import comm.cchong.G7Annotation.Navigator.NV;
import comm.cchong.PersonCenter.UserPage.UserPageDetailActivity;

class OpenUserPageClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    OpenUserPageClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(this.fragment.getActivity(), UserPageDetailActivity.class, "username", this.fragment.mMobile);
    }
}
