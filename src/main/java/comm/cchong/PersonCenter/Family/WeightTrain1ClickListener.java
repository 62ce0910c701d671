/*
 * Click handler that passes the clicked view to the chat detail fragment's tryAskActExe with the
 * fixed action key weightTrain1.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class WeightTrain1ClickListener implements View.OnClickListener {
    final FamilyChatDetailFragment fragment;

    WeightTrain1ClickListener(FamilyChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.tryAskActExe(v, "weightTrain1");
    }
}
