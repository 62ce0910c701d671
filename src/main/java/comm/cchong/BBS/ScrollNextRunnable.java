/*
 * Advances the banner pager one page with animation, wrapping to 0 past the end. Nothing happens
 * before an adapter is set.
 */
package comm.cchong.BBS;

class ScrollNextRunnable implements Runnable {
    final AutoScrollTask task;

    ScrollNextRunnable(AutoScrollTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (this.task.fragment.mBannerPager.getAdapter() != null) {
            // With five padded pages, page 3 moves to 4, and the page listener then jumps back to
            // page 1.
            this.task.fragment.mBannerPager.setCurrentItem((this.task.fragment.mBannerPager.getCurrentItem() + 1) % this.task.fragment.mBannerPager.getAdapter().getCount(), true);
        }
    }
}
