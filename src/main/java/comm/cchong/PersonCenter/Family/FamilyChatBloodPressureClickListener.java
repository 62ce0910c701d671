/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "bloodPressure", passing
 * the clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatBloodPressureClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	

	FamilyChatBloodPressureClickListener(FamilyChatDetailFragment f) {
		this.fragment = f;
	}
	
	@Override
	public void onClick(View v) {
    	fragment.tryAskActCheck(v, "bloodPressure");
	}

}
