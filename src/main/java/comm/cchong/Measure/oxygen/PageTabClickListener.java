/*
 * Switches the pager to the page whose index is stored as an Integer tag on the tapped tab view.
 */
package comm.cchong.Measure.oxygen;

import android.view.View;

class PageTabClickListener implements View.OnClickListener {
    final OxygenMeasureActivity activity;

    PageTabClickListener(OxygenMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem(((Integer) v.getTag()));
    }
}
