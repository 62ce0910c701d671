/*
 * Click handler that passes the clicked view to the chat detail fragment's tryAskActExe with the
 * fixed action key visionTrain8.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class VisionTrain8ClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    VisionTrain8ClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.tryAskActExe(v, "visionTrain8");
    }
}
