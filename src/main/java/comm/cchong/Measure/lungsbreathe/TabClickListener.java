/*
 * Switches the lung capacity ViewPager to the tapped tab's page, and a tag that is not an Integer
 * makes the cast throw.
 */
package comm.cchong.Measure.lungsbreathe;

import android.view.View;

/**
 * A tab head's tag is its page index.
 */
class TabClickListener implements View.OnClickListener {
    final LungsBreatheMeasureActivity activity;

    TabClickListener(LungsBreatheMeasureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mViewPager.setCurrentItem((Integer) v.getTag());
    }
}
