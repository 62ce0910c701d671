/*
 * Click handler that sets its QuizItem2's selected answer to 1. It then calls notifyDataSetChanged
 * so QuizAnswerAdapter redraws that row's checkbox icons.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ChoiceOneListener implements View.OnClickListener
{
	final QuizAnswerAdapter adapter;
	final QuizItem2 item;
	
	ChoiceOneListener(QuizAnswerAdapter adapter, QuizItem2 item)
	{
		this.adapter = adapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v)
	{
		item.selected = 1;
		adapter.notifyDataSetChanged();
	}

}
