/*
 * Forwards each click, with the clicked view, to the menu fragment's gotoShareApp.
 */
package comm.cchong.Measure;

import android.view.View;

class ShareAppClickListener implements View.OnClickListener {

	final MeasureMenuFragment owner;

	ShareAppClickListener(MeasureMenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.gotoShareApp(v);
	}
}
