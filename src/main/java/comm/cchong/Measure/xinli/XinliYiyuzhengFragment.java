/*
 * Runs the depression questionnaire as a scrolling list. initView loads the question strings from
 * a resource array into QuizItem2 entries, each starting unanswered. It binds them through
 * QuizAnswerAdapter and gives the submit button a QuizSubmitListener that holds this fragment.
 * storeData reduces a score to a normal or abnormal label and writes it to LocalDataStore under
 * "xinliYiyu". The hosting code supplies a CardioFaceListener and a show-result flag through the
 * two setters.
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

public class XinliYiyuzhengFragment extends CCCheckFragment {

	
	private View mSubmit;
	private ListView mListView;

	ArrayList<QuizItem2> mArrayList = new ArrayList<QuizItem2>();

	
	boolean mbShowResult = false;
	CardioFaceListener mCb = null;


	/**
	 * A score of 20 or less (for example 20.0) is stored as normal, and anything above it (20.5 or
	 * 21) as abnormal. Only the label string is written, not the number.
	 */
	final void storeData(float result)
	{
		String info;
		if(result<=20){
			info = getResources().getString(R.string.cc_data_normal);
		} else {
			info = getResources().getString(R.string.cc_data_disnormal);
		}
		LocalDataStore.writeDataWithExtra(getActivity(), "xinliYiyu", info, "type:mobile;");
		Toast.makeText(getActivity(), getResources().getString(R.string.cc_measure_check_data_had_store), Toast.LENGTH_SHORT).show();
		
	}
	
	@Override  
	protected void initView(View view){
		super.initView(view);
		
		mListView = (ListView) findViewById(R.id.listView);
		// Cleared first so that a second initView on a recreated view does not append every
		// question twice.
		mArrayList.clear();
		String[] items = getResources().getStringArray(R.array.str_quiz_yiyuzheng);
		
		for (int i=0;i<items.length; i++)
		{
			QuizItem2 item = new QuizItem2();
			item.string = items[i];
			// A selection of -1 marks a question that has not been answered yet.
			item.selected = -1;
			mArrayList.add(item);
		}
		QuizAnswerAdapter adapter = new QuizAnswerAdapter(getActivity(), mArrayList);
		mListView.setAdapter(adapter);
		mListView.setDivider(null);

		
		//submit button
		mSubmit = findViewById(R.id.buttonSubmit);
		// The listener gets this fragment, so it can reach mArrayList and storeData.
		mSubmit.setOnClickListener(new QuizSubmitListener(this));
	}

	
	 
	@Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the same list layout as the Zibi fragment, with no parent attached.
        View layoutMain = inflater.inflate(R.layout.fragment_xinli_zibizheng_list, null);
        return layoutMain;
    }
    
	@Override 
	public void onViewCreated(View view,Bundle savedInstanceState)
    {
    	super.onViewCreated(view,savedInstanceState);
    	// initView runs only here, after super.onViewCreated, so that the view and its children
    	// exist before they are looked up.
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
