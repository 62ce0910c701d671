/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "lungsBreath", passing
 * the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatLungsBreathClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatLungsBreathClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "lungsBreath");
	}
}
