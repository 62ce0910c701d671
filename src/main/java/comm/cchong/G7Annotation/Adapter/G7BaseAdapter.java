package comm.cchong.G7Annotation.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.G7Annotation.Utils.ViewBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * List adapter showing header views, then the items of each group (after the group's title when
 * it has one), then footer views. Each item is shown by a new instance of the holder class set for
 * its class.
 */
public class G7BaseAdapter extends BaseAdapter {

	private final Context mContext;
	private final HashMap<Class<?>, Class<? extends G7ViewHolder>> mHolders = new HashMap<Class<?>, Class<? extends G7ViewHolder>>();
	private final ArrayList<View> mHeaders = new ArrayList<View>();
	private final ArrayList<View> mFooters = new ArrayList<View>();
	/** Group items, and a title view before each titled group. */
	private final ArrayList<Object> mItems = new ArrayList<Object>();

	public G7BaseAdapter(Context context) {
		mContext = context;
	}

	public void setHolderForObject(Class<?> itemClass, Class<? extends G7ViewHolder> holderClass) {
		mHolders.put(itemClass, holderClass);
	}

	public void addHeader(View header) {
		mHeaders.add(header);
	}

	public void addFooter(View footer) {
		mFooters.add(footer);
	}

	public void addGroup(List<?> items, String title) {
		if (!TextUtils.isEmpty(title)) {
			TextView titleView = new TextView(mContext);
			titleView.setText(title);
			mItems.add(titleView);
		}
		mItems.addAll(items);
	}

	/** Removes the groups; headers and footers stay. */
	public void clearItems() {
		mItems.clear();
	}

	public void clearFooters() {
		mFooters.clear();
	}

	@Override
	public int getCount() {
		return mHeaders.size() + mItems.size() + mFooters.size();
	}

	@Override
	public Object getItem(int position) {
		if (position < mHeaders.size())
			return mHeaders.get(position);
		position -= mHeaders.size();
		if (position < mItems.size())
			return mItems.get(position);
		return mFooters.get(position - mItems.size());
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** Headers, footers and titles are views of their own and are not recycled. */
	@Override
	public int getItemViewType(int position) {
		return getItem(position) instanceof View ? IGNORE_ITEM_VIEW_TYPE : 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Object item = getItem(position);
		if (item instanceof View)
			return (View) item;
		Class<?> itemClass = item.getClass();
		while (!mHolders.containsKey(itemClass)) {
			itemClass = itemClass.getSuperclass();
		}
		try {
			G7ViewHolder<Object> holder = mHolders.get(itemClass).newInstance();
			View view = LayoutInflater.from(mContext).inflate(holder.getViewLayout(item), parent, false);
			ViewBinder.bindView(view, holder);
			holder.setData(mContext, item);
			return view;
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
