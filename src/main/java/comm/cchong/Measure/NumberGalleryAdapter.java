/*
 * Adapter that shows every integer from minValue to maxValue inclusive in a gallery, where
 * position p shows minValue + p. The selected position is drawn with its own layout. The gallery
 * select listeners call setSelectedPosition, which refreshes the list so the highlight moves.
 */
package comm.cchong.Measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

public class NumberGalleryAdapter extends BaseAdapter {

	private int selectedPosition = 0;
	private Context context;
	private LayoutInflater inflater = null;
	int maxValue = 0;
	int minValue = 0;

	public NumberGalleryAdapter(Context context, int min, int max) {
		this.context = context;
		maxValue = max;
		minValue = min;
	}

	/**
	 * The inflater is fetched from the context on first use and then cached.
	 */
	private LayoutInflater getInflater() {
		if (inflater == null) {
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		return inflater;
	}

	public void setSelectedPosition(int sp) {
		selectedPosition = sp;
		// notifyDataSetChanged makes the gallery rebuild its cells, so the old and new positions
		// swap layouts.
		super.notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The range is inclusive and assumes max is not below min: min 60 and max 200 give 141
		// items.
		return maxValue - minValue + 1;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when its id matches the layout this position needs. An
		// unselected cell therefore never stands in for the selected one, nor the reverse.
		if (position != selectedPosition) {
			TextView title;
			if (convertView != null && convertView.getId() == R.id.cell_age_gallery_unselected) {
				title = (TextView) convertView;
			} else {
				title = (TextView) getInflater().inflate(R.layout.cell_age_gallery_unselected, parent, false);
			}

			// The shown value is minValue plus position; with min 60, position 10 shows 70.
			title.setText("" + (minValue + position));
			return title;
		} else {
			View selected;
			if (convertView == null || convertView.getId() != R.id.cell_age_gallery_selected) {
				selected = getInflater().inflate(R.layout.cell_age_gallery_selected, parent, false);
			} else {
				selected = convertView;
			}
			TextView actionTitle = ((TextView) selected.findViewById(R.id.agegallery_textview_selected));
			actionTitle.setText("" + (minValue + position));
			return selected;
		}
	}
}
