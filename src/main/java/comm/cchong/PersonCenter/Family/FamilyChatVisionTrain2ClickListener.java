/*
 * Click handler that calls the chat fragment's tryAskActExe, not tryAskActCheck, for
 * "visionTrain2", passing the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisionTrain2ClickListener implements View.OnClickListener {
		final FamilyChatDetailFragment fragment;
		
		FamilyChatVisionTrain2ClickListener(FamilyChatDetailFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
	    	fragment.tryAskActExe(v, "visionTrain2");
		}
	}
