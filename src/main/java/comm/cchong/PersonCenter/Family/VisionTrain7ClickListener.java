/*
 * Click handler that passes the clicked view to the chat detail fragment's tryAskActExe with the
 * fixed action key visionTrain7.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class VisionTrain7ClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    VisionTrain7ClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.tryAskActExe(v, "visionTrain7");
    }
}
