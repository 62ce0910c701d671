package comm.cchong.PersonCenter.Family;

import android.view.View;

/** Closes the chat's check or exercise panel, back to the message field. */
class ChatPanelCancelClickListener implements View.OnClickListener {
	final FamilyChatDetailFragment fragment;

	ChatPanelCancelClickListener(FamilyChatDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.change2State_before(0);
	}
}
