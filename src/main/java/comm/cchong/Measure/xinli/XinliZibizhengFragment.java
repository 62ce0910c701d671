/*
 * Runs the self-rating quiz as a list. Each QuizItem pairs a question string with an integer
 * weight taken from a parallel resource array, and starts unselected. Item clicks go to
 * QuizItemClick, which holds this fragment and the adapter, and the submit button goes to
 * ZibizhengSubmitClick. storeData turns a score into a normal or abnormal label under "xinliZibi".
 * Unlike the Yiyu fragment, selection here is a boolean, and each item carries its own weight.
 */
package comm.cchong.Measure.xinli;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.chongchong.cardioface.CardioFaceListener;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseFragment.CCCheckFragment;

import java.util.ArrayList;

public class XinliZibizhengFragment extends CCCheckFragment {
	
	private View mSubmit;
	private ListView mListView;

	ArrayList<QuizItem> mArrayList = new ArrayList<QuizItem>();

	
	boolean mbShowResult = false;
	CardioFaceListener mCb = null;


	final void storeData(int result)
	{
		String info;
		// A score below 31 is stored as normal and anything from 31 up as abnormal. Only the label
		// string is written.
		if(result<31){
			info = getResources().getString(R.string.cc_data_normal);
		} else {
			info = getResources().getString(R.string.cc_data_disnormal);
		}
		LocalDataStore.writeDataWithExtra(getActivity(), "xinliZibi", info, "type:mobile;");
		Toast.makeText(getActivity(), getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
		
	}
	
	@Override  
	protected void initView(View view){
		super.initView(view);
		
		mListView = (ListView) findViewById(R.id.listView);
		mArrayList.clear();
		String[] items = getResources().getStringArray(R.array.str_quiz_zibizheng);
		// The keys array runs parallel to items: keys[i] is the weight of question i.
		String[] keys = getResources().getStringArray(R.array.str_quiz_zibizheng_key);
		// A Java assert is checked only when assertions are enabled, so a length mismatch is not
		// caught at run time otherwise.
		assert(items.length==keys.length);
		
		for (int i=0;i<items.length; i++)
		{
			QuizItem item = new QuizItem();
			item.string = items[i];
			// Each key must be an integer string, for example "4" becomes 4. Any other text throws
			// NumberFormatException and stops initView.
			item.value = Integer.parseInt(keys[i]);
			item.selected = false;
			mArrayList.add(item);
		}
		QuizListAdapter adapter = new QuizListAdapter(getActivity(), mArrayList);
		mListView.setAdapter(adapter);
		mListView.setDivider(null);

		// Item clicks are handled by QuizItemClick, which holds this fragment and the adapter.
		mListView.setOnItemClickListener(new QuizItemClick(XinliZibizhengFragment.this, adapter));
		
		//submit button
		mSubmit = findViewById(R.id.buttonSubmit);
		// The submit listener gets this fragment, giving it access to the items and storeData.
		mSubmit.setOnClickListener(new ZibizhengSubmitClick(XinliZibizhengFragment.this));
	}

	 
	@Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses the same list layout as the Yiyu fragment.
        View layoutMain = inflater.inflate(R.layout.fragment_xinli_zibizheng_list, null);
        return layoutMain;
    }
    
	@Override 
	public void onViewCreated(View view,Bundle savedInstanceState)
    {
    	super.onViewCreated(view,savedInstanceState);
    	// initView runs after super.onViewCreated, once the view exists.
    	initView(view);
    	view.invalidate();
    }


	
	public void setCb(CardioFaceListener cb)
	{
		mCb = cb;
	}
	public void setMbShowResult(boolean b)
	{
		mbShowResult = b;
	}
}
