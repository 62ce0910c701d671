/*
 * Supplies the rows of a quiz list from the caller's ArrayList of QuizItem2, which is stored as
 * given and not copied. Each row shows a question title and four answer TextViews taken from its
 * answers group. A tap on an answer uses one of the Choice listeners to write the choice into the
 * item and call notifyDataSetChanged. That makes the list call getView again, which redraws every
 * row's checked and unchecked icons from the items' selected values.
 */
package comm.cchong.Measure.xinli;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import java.util.ArrayList;

public class QuizAnswerAdapter extends BaseAdapter
{

	ArrayList<QuizItem2> list = new ArrayList<QuizItem2>();
	LayoutInflater mInflater;
	Context mContext;

	public QuizAnswerAdapter(Context context, ArrayList<QuizItem2> items)
	{
		list = items;
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public Object getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final QuizItemViewHolder holder;
		// Inflated rows keep their child views in a QuizItemViewHolder tag, so recycled rows skip
		// the findViewById calls.
		if (convertView == null)
		{
			convertView = mInflater.inflate(R.layout.item_xinli_xuanze_quiz, null);
			holder = new QuizItemViewHolder();
			holder.answers = (ViewGroup) convertView.findViewById(R.id.answers_key);
			holder.title = (TextView) convertView.findViewById(R.id.wear_type_textview_title);
			holder.divider = convertView.findViewById(R.id.wear_type_view_divider);
			convertView.setTag(holder);
		} else
		{
			holder = (QuizItemViewHolder) convertView.getTag();
		}

		QuizItem2 item = (QuizItem2) getItem(position);
		// A null title leaves whatever text a recycled row already had.
		if (item.string != null)
			holder.title.setText(item.string);
		// Only the last row hides its divider; every other row must reset it to visible because
		// rows are recycled.
		if (position == getCount() - 1)
			holder.divider.setVisibility(View.GONE);
		else
			holder.divider.setVisibility(View.VISIBLE);

		for (int i = 0; i < holder.answers.getChildCount(); i++)
		{
			// Answers sit at odd child positions (1, 3, 5, 7) with other views between them. i / 2
			// turns those positions into choice indices 0, 1, 2, 3; for example, child 5 is choice
			// 2.
			if (i % 2 != 0)
			{
				TextView v = (TextView) holder.answers.getChildAt(i);
				int index = i / 2;

				// A selected value of -1 matches no index, so an unanswered question shows four
				// unchecked boxes.
				if (item.selected == index)
				{
					Drawable drawable = mContext.getResources().getDrawable(R.drawable.checkbox_red_select_35);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					v.setCompoundDrawables(drawable, null, null, null);
				} else
				{
					Drawable drawable = mContext.getResources().getDrawable(R.drawable.checkbox_red_unselect);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					v.setCompoundDrawables(drawable, null, null, null);
				}
			}
		}
		// Listeners are fixed to children 1, 3, 5 and 7, so the answers layout needs at least
		// eight children. New listeners are set on every bind because a recycled row may now hold
		// a different item.
		holder.answers.getChildAt(1).setOnClickListener(new ChoiceZeroListener(this,item));
		holder.answers.getChildAt(3).setOnClickListener(new ChoiceOneListener(this,item));
		holder.answers.getChildAt(5).setOnClickListener(new ChoiceTwoListener(this,item));
		holder.answers.getChildAt(7).setOnClickListener(new ChoiceThreeListener(this,item));

		return convertView;
	}

}
