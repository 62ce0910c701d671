/*
 * Shows the signed-in user's family members in a pull-to-refresh list. getLoadDataWebOperation
 * sends a FamilyListRequest for the current username. Its callback is the base class's callback
 * wrapped in FamilyUserListCallback together with the page index. refreshListView either replaces
 * the rows or appends to them, depending on bEditMode. onResume reloads the list each time the
 * fragment comes back to the foreground.
 */
package comm.cchong.PersonCenter.Family;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.BaseFragment.RemoteDataList2Fragment;
import comm.cchong.user.model.CCUser;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;
import java.util.List;

@ContentView(id = R.layout.fragment_net_circle)
public class FamilyUserListFragment extends RemoteDataList2Fragment {

    /**
     * Inflates the no-more-items cell with a null parent, so the cell's root layout params are not
     * applied.
     */
    private View getFooterView() {
        return getActivity().getLayoutInflater().inflate(
                R.layout.cell_bbs_list_no_more, null);
    }

    @ViewBinding(id = R.id.gendor_circle_whole_module_fl)
    private FrameLayout mWholeModuleView;

    @Override
    protected G7BaseAdapter getListAdapter() {
        // Maps each FamilyUserItem in the data to a FamilyUserViewHolder row.
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(FamilyUserItem.class, FamilyUserViewHolder.class);
        return adapter;
    }

    @Override
    protected int getBatchSize() {
        // Page size, used only while load-more is on.
        return 20;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // The request sends no page, so the whole list comes at once and a further page would
        // only repeat it.
        return false;
    }

    @ViewBinding(id = R.id.refreshable_listview_progressbar_loading)
    private View mProgress;

    @ViewBinding(id = R.id.refreshable_no_data)
    private TextView mText;

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // Removes the list dividers and the default highlight on pressed rows.
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(Color.TRANSPARENT));

        enablePullRefresh(true);
    }

    @Override
    protected Operation getLoadDataWebOperation(int pageIndex, int batchCount) {
        CCUser user = BloodApp.getInstance().getCCUser();
        FamilyListRequest request = new FamilyListRequest(user.Username, getWebOperationCallback(pageIndex));
        return request;
    }

    @Override
    protected OperationListener getWebOperationCallback(int pageIndex) {
        OperationListener cb = super.getWebOperationCallback(pageIndex);
        // The wrapper keeps the base class's callback together with the page index.
        return new FamilyUserListCallback(this, getActivity(), pageIndex, cb);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on other screens appear on return.
        loadDataList(false, false);
    }

    /**
     * With bEditMode true, the page is appended to the rows already shown; with false, data, items
     * and footers are cleared first.
     */
    protected void refreshListView(boolean bEditMode, OperationResult result) {
        FamilyListResult listRslt = (FamilyListResult) result.getData();
        List<FamilyUserItem> pPosts = listRslt.list;

        // The empty hint shows only when nothing is kept from earlier pages and this page is null
        // or empty.
        if ((!bEditMode || mDataArray.size() == 0) && (pPosts == null || pPosts.size() == 0)) {
            mText.setText("还没有亲友，快添加亲友吧");
            mText.setVisibility(View.VISIBLE);
        } else {
            mText.setVisibility(View.GONE);
        }
        // The progress indicator is hidden in every case, whether the page is empty or not.
        mProgress.setVisibility(View.GONE);
        // A null page becomes an empty list, so the code below can add it and size it without null
        // checks.
        if (pPosts == null) {
            pPosts = new ArrayList<FamilyUserItem>();
        }

        // preProcessData sees only the new page, while postProcessData below sees the whole
        // accumulated list.
        preProcessData(pPosts);

        if (!bEditMode) {
            mDataArray.clear();
            mAdapter.clearItems();
            mAdapter.clearFooters();
        }
        mDataArray.addAll(pPosts);

        postProcessData(mDataArray);

        // The adapter gets only the new page as a group, matching mDataArray, which just had the
        // same page appended.
        mAdapter.addGroup(pPosts, getListTitle(isLoadMoreEnabled()));
        mAdapter.notifyDataSetChanged();

        // With no rows, the list status is left unchanged here; the empty hint above covers that
        // case.
        if (mDataArray.size() > 0) {
            setListStatus(ListState.STATE_IDLE);
        }

        // Skipped while load-more is off. Otherwise a page shorter than 20 counts as the last one:
        // 12 items turns load-more off, 20 keeps it on.
        if (isLoadMoreEnabled()) {
            if (pPosts.size() < getBatchSize()) {
                enableLoadMore(false);
            } else {
                enableLoadMore(true);
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
