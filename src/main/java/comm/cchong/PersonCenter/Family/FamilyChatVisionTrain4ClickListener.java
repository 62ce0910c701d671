/*
 * Click handler that calls the chat fragment's tryAskActExe, not tryAskActCheck, for
 * "visionTrain4", passing the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionTrain4ClickListener implements View.OnClickListener {
		final FamilyChatDetailFragment fragment;
		
		FamilyChatVisionTrain4ClickListener(FamilyChatDetailFragment fragment) {
			this.fragment = fragment;	
		}

		@Override
		public void onClick(View v) {
			fragment.tryAskActExe(v, "visionTrain4");
		}
	}
