/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "bmi", passing the
 * clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatBmiClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatBmiClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}
	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "bmi");
	}
}
