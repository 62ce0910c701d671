package comm.cchong.Banner;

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
        // Pager changes must happen on the UI thread; this is skipped when detached.
        if(banner.getActivity() != null)
            banner.getActivity().runOnUiThread(new BannerAdvanceTask(this));
    }
}
