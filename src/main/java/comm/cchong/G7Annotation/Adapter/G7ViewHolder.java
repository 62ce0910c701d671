package comm.cchong.G7Annotation.Adapter;

import android.content.Context;

/**
 * Shows one list item of type T: G7BaseAdapter inflates getViewLayout(item), binds the holder's
 * @ViewBinding fields to it and calls setData.
 */
public abstract class G7ViewHolder<T> {

	public abstract int getViewLayout(T item);

	protected abstract void setData(Context context, T item);
}
