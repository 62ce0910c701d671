/*
 * Works like CCBanner but with its own layout, its own height arguments and the TopBanner helper
 * classes. updateBanners loads images on a new thread via TopBannerLoadTask, and
 * TopBannerUpdateTask brings them to _updateBanners on the UI thread. _updateBanners shows one
 * static image, or builds a padded looping pager with dots. A Timer drives TopBannerTimerTask
 * every 3 seconds while the fragment is resumed and an adapter exists.
 */
package comm.cchong.Banner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.Common.Widget.GuideDotView;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

@ContentView(id = R.layout.fragment_cc_top_banner)
public class CCTopBanner extends CCCheckFragment {
	@ViewBinding(id = R.id.cc_view_guide_dot)
	GuideDotView mBannerDotView;
	
	@ViewBinding(id = R.id.cc_iv_default_banner)
	private ImageView mDefaultBannerView;
	
	@ViewBinding(id = R.id.cc_layout_banner)
	private ViewGroup mBannerLayout;
	
	@ViewBinding(id = R.id.cc_viewpager_banner)
	ViewPager mBannerPager;
	
	/**
	 * Replaced, not reused, on each restart, because a cancelled java.util.Timer cannot take new
	 * tasks.
	 */
	private Timer mTimer;
	
	private ViewGroup[] mParentInterceptViews;
	
	// Swap the pager's private scroller for one with a fixed, slower scroll duration.
	private void initBannerPager(Context context) {
		// On a missing or inaccessible field, the trace is printed and the default scroller stays
		// in place.
		try {
			Field field = ViewPager.class.getDeclaredField("mScroller");
			field.setAccessible(true);
			field.set(mBannerPager, new CCBannerScroller(this, context));
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Only the multi-image path sets an adapter, so until then the timer is not started.
	 */
	private boolean isBannerStarted() {
		TopBannerPagerAdapter adapter = (TopBannerPagerAdapter) mBannerPager.getAdapter();
		if(adapter == null || adapter.getCount() == 0)
			return false;
		else
			return true;
	}
	
	final void onBannerClicked(BannerItem item) {
		HashMap<String, String> event = new HashMap<String, String>();
		event.put("点击种类", "banner");
		// getIntent gives null for install_app and unknown types, and then nothing is launched.
		Intent intent = item.getIntent(getActivity());
		if( intent != null) {
			startActivity(intent);
		}
	}
	
	final void restartTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		
		if (isBannerStarted()) {
			mTimer = new Timer();
			TopBannerTimerTask task = new TopBannerTimerTask(this);
			
			// The first advance comes 3 seconds after the call and then every 3 seconds after
			// that.
			mTimer.schedule(task, 3000, 3000);
		}
	}
	
	final void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}
	}
	
	protected void _updateBanners(ArrayList<BannerItem> items, ArrayList<Bitmap> bitmaps) {
		// One bitmap shows in the default view with no pager, dots or timer, and a click reports
		// item 0.
		if (bitmaps.size() == 1) {
			mBannerPager.setVisibility(View.GONE);
			mDefaultBannerView.setVisibility(View.VISIBLE);
			
			mDefaultBannerView.setImageBitmap(bitmaps.get(0));
			mDefaultBannerView.setOnClickListener(new TopBannerClickListener(this, items));
			stopTimer();
		} else {
			mBannerDotView.setVisibility(View.VISIBLE);
			mBannerDotView.setDotNum(bitmaps.size());
			ViewGroup.LayoutParams params = mBannerDotView.getLayoutParams();
			// Dots take 15 dp each, so four images give 60 dp, converted to pixels for the screen
			// density.
			params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15 * bitmaps.size(), getResources().getDisplayMetrics());
			mBannerDotView.setLayoutParams(params);
			mBannerDotView.invalidate();
			
			mBannerPager.setVisibility(View.VISIBLE);
			mDefaultBannerView.setVisibility(View.INVISIBLE);
			
			TopBannerPagerAdapter adapter = new TopBannerPagerAdapter(this, items, bitmaps);
			mBannerPager.setAdapter(adapter);
			
			mBannerPager.setOnPageChangeListener(new TopBannerPageChangeListener(this, adapter));
			
			mBannerPager.setOnTouchListener(new TopBannerTouchListener(this));
						
			// Starts on page 1, the first real image, since page 0 is the padding copy of the last
			// image.
			mBannerPager.setCurrentItem(1);
			// Images that arrive while paused wait for onResume to start the turning.
			if (isResumed()) {
				restartTimer();
			}
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		initBannerPager(getActivity());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View ret = super.onCreateView(inflater, container, savedInstanceState);
		LayoutUtils.adjustHeight(mBannerLayout, 25, 10);
		LayoutUtils.adjustHeight(mBannerPager, 25, 10);
		// The dots stay hidden until _updateBanners finds two or more images.
		mBannerDotView.setVisibility(View.GONE);
		return ret;
	}

	@Override
	public void onPause() {
		super.onPause();
		stopTimer();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		restartTimer();
	}
	
	public void setParentInterceptViews(ViewGroup... parents) {
		this.mParentInterceptViews = parents;
	}

	public void updateBanners(ArrayList<BannerItem> items) {
		// A null or empty list only reveals the default image view and starts no load.
		if(items == null || items.isEmpty()) {
			mDefaultBannerView.setVisibility(View.VISIBLE);
			return;
		}
		
		// Returns at once; the banner changes later, when the worker thread's result reaches the
		// UI thread.
		new Thread(new TopBannerLoadTask(this, items)).start();
	}
	
}
