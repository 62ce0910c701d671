package comm.cchong.BBS;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import comm.cchong.Common.BaseFragment.RemoteDataList2Fragment;

/**
 * The forum's lists: 20 a page, no dividers or selector, pulled down to refresh, the first page
 * loaded again on each resume.
 */
public abstract class BBSListFragment extends RemoteDataList2Fragment {

	@Override
	protected int getBatchSize() {
		return 20;
	}

	@Override
	protected boolean isPullRefreshEnabled() {
		return true;
	}

	@Override
	protected void initView(View rootView) {
		super.initView(rootView);
		getListView().setDividerHeight(0);
		getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));
		enablePullRefresh(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		loadDataList(false, false);
	}
}
