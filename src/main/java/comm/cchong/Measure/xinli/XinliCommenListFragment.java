/*
 * Shows five localized test titles in a ListView and maps four of them to quiz page addresses.
 * initView builds the title list, wraps it in a CommenListAdapter and passes both the fragment and
 * the adapter to CommenListItemClick. getUrl reads that same list by position, so it can only be
 * called after initView has run.
 */
package comm.cchong.Measure.xinli;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.ArrayList;

public class XinliCommenListFragment extends CCCheckFragment {
	private ListView mListView;
	ArrayList<String> mArrayList;
	/**
	 * Matches the given title against entries 1 to 4 of mArrayList by string equality. Entry 0
	 * (the heading tab title) and any unknown string fall through to an empty string. It throws if
	 * called before initView fills the list.
	 */
	public String getUrl(String str){
		if(str.equals(mArrayList.get(1)))
		{
			return "http://www.app-server.example/" + "quiz/" + "index_xingge.html";
		}else if (str.equals(mArrayList.get(2))){
			return "http://www.app-server.example/" + "quiz/" + "index_qinggan.html";
		}else if (str.equals(mArrayList.get(3))){
			return "http://www.app-server.example/" + "quiz/" + "index_chenggong.html";
		}else if (str.equals(mArrayList.get(4))){
			return "http://www.app-server.example/" + "quiz/" + "index_linglei.html";
		}
		return "";
	}
	
	@Override
	protected void initView(View ve) {
		super.initView(ve);
		mListView = (ListView) findViewById(R.id.listView);
		// Order matters: getUrl reads these entries by position, so the first entry added is the
		// one with no page.
		mArrayList = new ArrayList<String>();
		mArrayList.add(getResources().getString(R.string.cc_measure_xinli_tab_1));
		mArrayList.add(getResources().getString(R.string.cc_measure_xinli_other_list_1));
		mArrayList.add(getResources().getString(R.string.cc_measure_xinli_other_list_2));
		mArrayList.add(getResources().getString(R.string.cc_measure_xinli_other_list_3));
		mArrayList.add(getResources().getString(R.string.cc_measure_xinli_other_list_4));
		CommenListAdapter adapter = new CommenListAdapter(getActivity(), mArrayList);
		mListView.setAdapter(adapter);
		mListView.setDivider(null);
		mListView.setOnItemClickListener(new CommenListItemClick(this, adapter));
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflates without a parent, so no container layout params are applied; the views are
		// wired later, in onViewCreated.
		return inflater.inflate(R.layout.fragment_xinli_common_list, null);
	}

	@Override
	public void onViewCreated(View ve, Bundle savedInstanceState) {
		super.onViewCreated(ve, savedInstanceState);
		initView(ve);
		ve.invalidate();
	}
	
	
}
