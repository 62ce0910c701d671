/*
 * Paged, pull-to-refresh list of videos. Each load builds a VideoListWebOperation for the current
 * offset with a VideoListCallback around the base listener. The callback feeds the parsed
 * NewsListResult to refreshListView, which replaces or appends rows in mDataArray and the adapter.
 * A batch shorter than ten ends paging with a "no more" footer. onResume reloads the list each
 * time the fragment resumes.
 */
package comm.cchong.BBS.Video;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import comm.cchong.BBS.News.NewsInfo;
import comm.cchong.BBS.News.NewsListResult;
import comm.cchong.BBS.Topic;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.ListState;
import comm.cchong.Common.BaseFragment.RemoteDataList2Fragment;
import comm.cchong.G7Annotation.Adapter.G7BaseAdapter;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

import java.util.ArrayList;
import java.util.List;

@ContentView(id = R.layout.fragment_bbs_list_home)
public class VideoListFragment extends RemoteDataList2Fragment {


    @ViewBinding(id = R.id.gendor_circle_whole_module_fl)
    private FrameLayout mWholeModuleView;

    /**
     * 资讯Id
     */
    private int mInfoID = 0;

    /**
     * Must be called before a load starts, because every request reads this id.
     */
    public void setInfoID(int infoID) {
        mInfoID = infoID;
    }

    /**
     * Inflated fresh for each call, so each short batch adds a new footer view.
     */
    private View getFooterView()
    {
        return getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_list_no_more, null);
    }
    private View getHeaderView(List<?> news)
    {
        LinearLayout headerView = (LinearLayout)
                getActivity().getLayoutInflater().inflate(R.layout.cell_bbs_header_container, null);
        return headerView;
    }

    @Override
    protected int getBatchSize() {
        return 10;
    }

    @Override
    protected G7BaseAdapter getListAdapter() {
        G7BaseAdapter a = new G7BaseAdapter(getActivity());
        // Each NewsInfo row is drawn with VideoViewHolder.
        a.setHolderForObject(NewsInfo.class, VideoViewHolder.class);
        return a;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return true;
    }

    @Override
    protected Operation getLoadDataWebOperation(int position, int batchSize) {

        // The batch size is not passed along; the operation derives its page from position divided
        // by ten.
        return new VideoListWebOperation(mInfoID, position, getWebOperationCallback(position));
    }

    @Override
    protected OperationListener getWebOperationCallback(int position) {

        // The base listener is kept inside the wrapper so that failures still reach it.
        OperationListener callback = super.getWebOperationCallback(position);

        return new VideoListCallback(this, getActivity(), position, callback);
    }

    @Override
    protected void initView(View rootView) {

        super.initView(rootView);

        // Removes the divider and the selection highlight so that the cells draw their own
        // separation.
        getListView().setDividerHeight(0);
        getListView().setSelector(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        enablePullRefresh(true);
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, so returning to the screen reloads the list.
        loadDataList(false, false);
    }


    /**
     * append is false when the request offset was 0. A null result list is treated as empty, so
     * the code below never sees null.
     */
    protected void refreshListView(boolean append, OperationResult result) {

        NewsListResult r = (NewsListResult) result.getData();
        List<?> lists = r.results;
        if (lists == null) {
            lists = new ArrayList<NewsInfo>();
        }


        preProcessData(lists);
        View headerView = getHeaderView(lists);

        // A fresh load clears the data, the adapter items and any earlier "no more" footer before
        // the new rows are added.
        if (!append) {

            mDataArray.clear();
            mAdapter.clearItems();
            mAdapter.clearFooters();
        }

        mDataArray.addAll(lists);

        // Post-processing sees the whole accumulated array, not just this batch.
        postProcessData(mDataArray);

        // Only the new batch is added to the adapter, as a group of its own.
        mAdapter.addGroup(lists, getListTitle(isLoadMoreEnabled()));
        mAdapter.notifyDataSetChanged();

        if (mDataArray.size() > 0) {

            setListStatus(ListState.STATE_IDLE);
        } else {

            setListStatus(ListState.STATE_IDLE);

            // placeholder entry for an empty list
            Topic topic = new Topic();
            // When nothing was loaded, a single Topic marked isFake is added to mDataArray. It is
            // not added to the adapter.
            topic.isFake = true;

            ArrayList<Topic> al = new ArrayList<Topic>();
            al.add(topic);

            mDataArray.addAll(al);
        }

        if (isLoadMoreEnabled()) {

            // Example: a batch of 7 is fewer than 10, so the footer is added and load-more is
            // turned off. A batch of exactly 10 keeps paging on, even when the next page turns out
            // to be empty.
            if (lists.size() < getBatchSize()) {

                mAdapter.addFooter(getFooterView());
                enableLoadMore(false);
            } else {

                enableLoadMore(true);
            }
        }

        mAdapter.notifyDataSetChanged();
    }
}
