/*
 * Click handler that calls the chat fragment's tryAskActExe, not tryAskActCheck, for
 * "visionTrain5", passing the clicked view.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionTrain5ClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	
	FamilyChatVisionTrain5ClickListener(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.tryAskActExe(v, "visionTrain5");
	}
}
