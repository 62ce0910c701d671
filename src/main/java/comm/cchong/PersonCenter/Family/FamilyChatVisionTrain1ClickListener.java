/*
 * Click handler that calls the chat fragment's tryAskActExe, not tryAskActCheck, for
 * "visionTrain1", passing the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionTrain1ClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	
	FamilyChatVisionTrain1ClickListener(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
    	fragment.tryAskActExe(v, "visionTrain1");
	}
}
