/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "emo", passing the
 * clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatEmoClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatEmoClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}
	
	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "emo");
	}

}
