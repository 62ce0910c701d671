package comm.cchong.BBS;

/** Hands the forum pager its pages once the main pager has added the tab. */
class ForumAdapterRunnable implements Runnable {
	final BBSIndexFragment fragment;
	final ForumPagerAdapter adapter;

	ForumAdapterRunnable(BBSIndexFragment fragment, ForumPagerAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void run() {
		fragment.mViewPager.setAdapter(adapter);
	}
}
