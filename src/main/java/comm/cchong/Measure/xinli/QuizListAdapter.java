/*
 * Shows quiz items as rows, each with a title, a checkbox image that reflects the item's selected
 * flag, and a divider under every row but the last. A row view is reused through a holder kept in
 * its tag. A reused row still shows the state of whichever item it last showed. So getView sets
 * the divider and checkbox on every call, and the title whenever the item's string is not null.
 */
package comm.cchong.Measure.xinli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import java.util.ArrayList;

public class QuizListAdapter extends BaseAdapter {
    ArrayList<QuizItem> list = new ArrayList<QuizItem>();
    Context mContext;
    LayoutInflater mInflater;

    public QuizListAdapter(Context context, ArrayList<QuizItem> a_list) {
        mContext = context;
        // Keeps the caller's list and does not copy it, so selected flags flipped on its items
        // show after the next redraw.
        list = a_list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item that moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QuizListViewHolder holder;
        if (convertView == null) {
            // A null parent means the list's layout params are not applied to the row root.
            convertView = mInflater.inflate(R.layout.item_xinli_common_quiz, null);
            holder = new QuizListViewHolder();

            holder.img = (ImageView) convertView.findViewById(R.id.item_type_imageview_icon);
            holder.title = (TextView) convertView.findViewById(R.id.wear_type_textview_title);
            holder.divider = (View) convertView.findViewById(R.id.wear_type_view_divider);

            convertView.setTag(holder);
        } else {
            //取出ViewHolder对象
            holder = (QuizListViewHolder) convertView.getTag();
        }
        QuizItem item = (QuizItem) getItem(position);
        //设置TextView的显示内容为title字符串
        if (item.string != null) {
            holder.title.setText(item.string);
        }
        //设置分割线

        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        // The image is set in both states so a recycled row never keeps the previous item's
        // checkbox.
        if (item.selected) {
            holder.img.setImageResource(R.drawable.checkbox_red_select_35);
        } else {
            holder.img.setImageResource(R.drawable.checkbox_red_unselect);
        }

        return convertView;
    }
}
