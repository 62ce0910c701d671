/*
 * Tab button handler that moves the measuring pager to the page index stored in the clicked
 * button's tag.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final HeartRateMeasureActivity activity;

    TabClickListener(HeartRateMeasureActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem((Integer) v.getTag());
    }
}
