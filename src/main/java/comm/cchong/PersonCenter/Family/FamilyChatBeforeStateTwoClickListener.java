/*
 * Click handler that puts the chat detail fragment into its second "before" state by calling
 * change2State_before with 2.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatBeforeStateTwoClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	
	FamilyChatBeforeStateTwoClickListener(FamilyChatDetailFragment familyChatDetailFragment) {
		this.fragment = familyChatDetailFragment;
	}

	@Override
	public void onClick(View v) {
    	fragment.change2State_before(2);
	}

}
