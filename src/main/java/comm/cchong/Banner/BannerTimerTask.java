/*
 * Fires on the Timer's thread, every 3 seconds as CCBanner schedules it, and hands a page advance
 * to the UI thread. It skips the advance once the fragment has no activity.
 */
package comm.cchong.Banner;

import android.app.Activity;

import java.util.TimerTask;

class BannerTimerTask extends TimerTask
{
    final CCBanner banner;

    BannerTimerTask(CCBanner CCBanner)
    {
        super();
        banner = CCBanner;
    }

    public void run()
    {
        Activity activity = banner.getActivity();
        if(activity != null)
            activity.runOnUiThread(new BannerAdvanceTask(this));
    }
}
