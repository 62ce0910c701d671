/*
 * Click handler that passes the clicked view to the chat detail fragment's tryAskActExe with the
 * fixed action key bloodPressTrain1.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class BloodPressTrain1ClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    BloodPressTrain1ClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.tryAskActExe(v, "bloodPressTrain1");
    }
}
