/*
 * Switches the measurement pager to the page whose index is stored as the tapped view's tag, which
 * must be a non-null Integer for the cast to succeed.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final XinliMeasureActivity activity;

    TabClickListener(XinliMeasureActivity xinliMeasureActivity) {
        activity = xinliMeasureActivity;
    }

    @Override
    public void onClick(View v) {
        int currentTab = (Integer) v.getTag();
        activity.mViewPager.setCurrentItem(currentTab);
    }
}
