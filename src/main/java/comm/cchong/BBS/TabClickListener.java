/*
 * Switches the index view pager to the tab position stored as an Integer in the clicked view's
 * tag. A missing or non-Integer tag is ignored.
 */
package comm.cchong.BBS;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final BBSIndexFragment fragment;

    TabClickListener(BBSIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            this.fragment.mViewPager.setCurrentItem(((Integer) v.getTag()).intValue());
        } catch (Exception e) {
        }
    }
}
