/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "visionValue", passing
 * the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionValueClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatVisionValueClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "visionValue");
	}
}
