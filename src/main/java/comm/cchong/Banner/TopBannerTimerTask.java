package comm.cchong.Banner;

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
        // Pager changes must happen on the UI thread; this is skipped when the fragment is
        // detached.
        if(banner.getActivity() != null)
            banner.getActivity().runOnUiThread(new TopBannerAdvanceTask(this));
    }
}
