/*
 * Makes the tapped tab the only active one. Every child of the sport layout is enabled again and
 * turned gray, then the tapped view is disabled and turned red.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

class SportTabClickListener implements OnClickListener {

	final HeartrateResultActivity activity;
	
	SportTabClickListener(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void onClick(View v) {

		// Every child must be a TextView, or the cast below throws.
		for (int i = 0; i < activity.mSportLayout.getChildCount(); i++) {
			activity.mSportLayout.getChildAt(i).setEnabled(true);
			((TextView) activity.mSportLayout.getChildAt(i)).setTextColor(activity.getResources().getColor(R.color.gray));
		}

		// A disabled view gets no clicks, so the active tab ignores taps until another tab enables
		// it again.
		v.setEnabled(false);
		((TextView) v).setTextColor(activity.getResources().getColor(R.color.solid_red));
	}

}
