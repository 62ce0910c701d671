/*
 * Click handler that has the chat detail fragment run tryAskActCheck for "visonSeruo", passing the
 * clicked view along.
 */
package comm.cchong.PersonCenter.Family;

import android.view.View;

class FamilyChatVisonSeruoClickListener implements View.OnClickListener {
		final FamilyChatDetailFragment fragment;
		

		FamilyChatVisonSeruoClickListener(FamilyChatDetailFragment f) {
			this.fragment = f;
		}
		
		@Override
		public void onClick(View v) {
	    	fragment.tryAskActCheck(v, "visonSeruo");
		}

	}
