/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "heartRate", passing the
 * clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatHeartRateClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatHeartRateClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}
	
	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "heartRate");
	}

}
