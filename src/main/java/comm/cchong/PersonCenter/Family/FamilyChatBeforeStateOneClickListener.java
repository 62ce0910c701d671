/*
 * Click handler that puts the chat detail fragment into its first "before" state by calling
 * change2State_before with 1.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatBeforeStateOneClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;
	
	FamilyChatBeforeStateOneClickListener(FamilyChatDetailFragment familyChatDetailFragment) {
		fragment = familyChatDetailFragment;
	}

	@Override
	public void onClick(View v) {
    	fragment.change2State_before(1);
	}
}
