package comm.cchong.Common.BaseFragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

/** Loads a remote list's next page at its end, and loads it again when pulled down from the top. */
class ListLoadListener implements AbsListView.OnScrollListener, View.OnTouchListener {
	final RemoteDataList2Fragment fragment;

	ListLoadListener(RemoteDataList2Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		fragment.onListScroll(first, visible, total);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.onListTouch(event);
		return false;
	}
}
