/*
 * Adapts a list of strings to list rows. Each row shows its string as a title, with a divider
 * under every row but the last. Rows are reused: the holder built on first inflation is stored as
 * the view's tag and read back on later calls. Because of that reuse, divider visibility is set on
 * every call.
 */
package comm.cchong.Measure.xinli;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

import java.util.ArrayList;

public class CommenListAdapter extends BaseAdapter {
    LayoutInflater mInflater;
    /**
     * The constructor replaces this initial list with the caller's own list, so the adapter reads
     * that list directly and does not copy it.
     */
    ArrayList<String> list = new ArrayList<String>();
    Context mContext;

    public CommenListAdapter(Context context, ArrayList<String> a_list) {
        list = a_list;
        mContext = context;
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
        // The row id is just the position, so an id follows the slot and not the string in it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommenListViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the list's layout params are not applied to the
            // row root.
            convertView = mInflater.inflate(R.layout.item_xinli_common_list, null);
            holder = new CommenListViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.wear_type_textview_title);
            holder.divider = (View) convertView.findViewById(R.id.wear_type_view_divider);
            //绑定ViewHolder对象
            convertView.setTag(holder);
        } else {
            //取出ViewHolder对象
            holder = (CommenListViewHolder) convertView.getTag();
        }


        String item = (String) getItem(position);
        //设置TextView的显示内容为title字符串
        if (item != null) {
            holder.title.setText(item);
        }
        //设置分割线

        if (position == getCount() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
