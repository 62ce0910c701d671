package comm.cchong.Banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

class CCBannerScroller extends Scroller {

	final CCTopBanner banner;

	
	public CCBannerScroller(CCTopBanner banner, Context context) {
		super(context);
		this.banner = banner;
	}
	
	public CCBannerScroller(CCTopBanner banner, Context context, Interpolator interpolator) {
		super(context, interpolator);
		this.banner = banner;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, 1000);
	}
	
}
