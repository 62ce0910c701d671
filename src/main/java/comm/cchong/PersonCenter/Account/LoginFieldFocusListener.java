/*
 * When a login field gains focus, smooth-scrolls the activity's scroll view to that field's top
 * offset within its parent.
 */
package comm.cchong.PersonCenter.Account;

import android.view.View;

class LoginFieldFocusListener implements View.OnFocusChangeListener {

	final CChongLoginActivity40 activity;

	LoginFieldFocusListener(CChongLoginActivity40 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if(hasFocus) {
			int top = view.getTop();
			this.activity.mScrollView.smoothScrollTo(0, top);
		}
	}
}
