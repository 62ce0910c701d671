/*
 * Moves the banner pager one page forward with animation, on the UI thread, each time the timer
 * task posts it.
 */
package comm.cchong.Banner;

class BannerAdvanceTask implements Runnable
{
    final BannerTimerTask task;

    BannerAdvanceTask(BannerTimerTask bannertimertask)
    {
        task = bannertimertask;
    }

    public void run()
    {
        if(task.banner.mBannerPager.getAdapter() != null)
        {
            // With five padded pages, page 3 goes to page 4, and the modulo sends page 4 back to
            // page 0.
            int currentItem = (task.banner.mBannerPager.getCurrentItem() + 1) % task.banner.mBannerPager.getAdapter().getCount();
            task.banner.mBannerPager.setCurrentItem(currentItem, true);
        }
    }
}
