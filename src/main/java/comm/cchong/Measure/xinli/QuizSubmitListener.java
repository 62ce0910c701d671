/*
 * Validates and scores the quiz when the submit button is clicked. If any item still has selected
 * == -1, it shows a toast and stops. Otherwise it sums the points for each choice, stores the
 * score through the fragment, reports normal or abnormal to mCb when one is set, and opens
 * XinliYiyuzhengResultActivity if mbShowResult is true.
 */
package comm.cchong.Measure.xinli;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import comm.cchong.BreathRate.R;

class QuizSubmitListener implements View.OnClickListener
{
	final XinliYiyuzhengFragment fragment;
	
	QuizSubmitListener(XinliYiyuzhengFragment frag){fragment=frag;}
	
	@Override
	public void onClick(View v)
	{
		
		for (int i = 0; i < fragment.mArrayList.size(); i++)
		{
			if (fragment.mArrayList.get(i).selected == -1)
			{
				// 有题目未完成
				Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.cc_measure_xinli_yiyu_complete_all_choice), Toast.LENGTH_LONG).show();
				return;
			}
		}
		// Choices 0 to 3 are worth 0.001, 1, 2 and 3 points. Because selected is used as the array
		// index, it must lie in 0..3 once the -1 check has passed.
		float selectvalues[] = { 0.001f, 1f, 2f, 3f };
		float score = 0;
		for (int i = 0; i < fragment.mArrayList.size(); i++)
		{
			score += selectvalues[fragment.mArrayList.get(i).selected];
		}
		fragment.storeData(score);

		if (fragment.mCb != null)
		{
			fragment.mCb.addScore(3);
			
			
			String rest;
			// Example: 20 questions all answered with choice 1 give 20, which is the highest score
			// still reported as normal.
			if (score <= 20)
			{
				rest = fragment.getResources().getString(R.string.cc_data_normal);
			} else
			{
				rest = fragment.getResources().getString(R.string.cc_data_disnormal);
			}
			fragment.mCb.syncResult(0, 0, rest);
		}

		if (fragment.mbShowResult)
		{
			Intent i = new Intent(fragment.getActivity(), XinliYiyuzhengResultActivity.class);
			// The float is truncated when passed on. For example, a sum of 23.003 becomes 23, and
			// 20 answers of choice 0 (about 0.02) become 0.
			i.putExtra("value", (int) score);
			fragment.startActivity(i);
		}
	}
}
