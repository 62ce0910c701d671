/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "visionSemang", passing
 * the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionSemangClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatVisionSemangClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "visionSemang");
	}
}
