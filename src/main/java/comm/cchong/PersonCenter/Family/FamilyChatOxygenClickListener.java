/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "oxygen", passing the
 * clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatOxygenClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatOxygenClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}
	
	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "oxygen");
	}
}
