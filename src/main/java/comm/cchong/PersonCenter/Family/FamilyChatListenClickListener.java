/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "listen", passing the
 * clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatListenClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	
	FamilyChatListenClickListener(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "listen");
	}
}
