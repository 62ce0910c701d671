/*
 * Fires on the Timer's own thread and hands a page advance to the UI thread. It does nothing once
 * getActivity returns null.
 */
package comm.cchong.Banner;

import android.app.Activity;

import java.util.TimerTask;

class TopBannerTimerTask extends TimerTask
{
    final CCTopBanner banner;

    TopBannerTimerTask(CCTopBanner CCBanner)
    {
        super();
        banner = CCBanner;
    }

    public void run()
    {
        Activity activity = banner.getActivity();
        if(activity != null)
            activity.runOnUiThread(new TopBannerAdvanceTask(this));
    }
}
