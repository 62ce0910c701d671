/*
 * Click handler that forwards every tap to the chat detail fragment's onSubmit. It keeps no state
 * beyond the fragment reference.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatSubmitClickListener implements View.OnClickListener {

	final FamilyChatDetailFragment fragment;
	
	FamilyChatSubmitClickListener(FamilyChatDetailFragment familyChatDetailFragment) {
		this.fragment = familyChatDetailFragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onSubmit();
	}
}
