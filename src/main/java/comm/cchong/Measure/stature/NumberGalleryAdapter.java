/*
 * Supplies a gallery with one text cell for each integer from minValue to maxValue inclusive;
 * position p shows minValue + p. One position is drawn with a separate selected layout, and
 * setSelectedPosition moves it and makes the gallery rebind its cells. A recycled view is reused
 * only when its id matches the layout its position needs.
 */
package comm.cchong.Measure.stature;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

class NumberGalleryAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Starts at 0, so the minimum value is highlighted until the first selection arrives.
	 */
	private int selectedPosition = 0;

	private LayoutInflater inflater = null;

	int maxValue = 0;
	int minValue = 0;

	public NumberGalleryAdapter(Context context2, int min, int max) {
		context = context2;
		maxValue = max;
		minValue = min;
	}

	/**
	 * Looked up on first use and cached for every later cell.
	 */
	private LayoutInflater getInflater() {
		if (inflater == null) {
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		return inflater;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Example: min 100 and max 220 give 121 items.
		return maxValue - minValue + 1;
	}

	@Override
	public Object getItem(int position) {
		// Items are just their positions; getView derives the number it displays.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv;
		if (position != selectedPosition) {
			// A recycled cell built from the other layout is not reused, because the two layouts
			// differ in structure.
			if (convertView == null
					|| convertView.getId() != R.id.cell_age_gallery_unselected) {
				convertView = getInflater().inflate(
						R.layout.cell_age_gallery_unselected, parent, false);
			}
			// In the unselected layout the root view is itself the TextView; the selected layout
			// wraps it, so that branch needs findViewById.
			tv = (TextView) convertView;
			tv.setText(minValue + position + "");
		} else {
			if (convertView == null
					|| convertView.getId() != R.id.cell_age_gallery_selected) {
				convertView = getInflater().inflate(
						R.layout.cell_age_gallery_selected, parent, false);
			}
			tv = (TextView) convertView.findViewById(R.id.agegallery_textview_selected);
			tv.setText(minValue + position + "");
		}

		return convertView;
	}
}
