/*
 * Click handler that calls BBSDetailFragment.onSubmit.
 */
package comm.cchong.BBS;

import android.view.View;

class SubmitClickListener implements View.OnClickListener{
	final BBSDetailFragment fragment;
	SubmitClickListener(BBSDetailFragment bbsdetailfragment){
		fragment = bbsdetailfragment;
	}
	@Override
	public void onClick(View view) {
		fragment.onSubmit();
	}
}
