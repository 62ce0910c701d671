/*
 * Click handler that calls the chat fragment's tryAskActExe, not tryAskActCheck, for
 * "visionTrain3", passing the clicked view.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionTrain3ClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	
	FamilyChatVisionTrain3ClickListener(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.tryAskActExe(v, "visionTrain3");
	}
}
