/*
 * Supplies cells for a Gallery of consecutive integers from minAge to maxAge, and draws the cell
 * at selectedPosition with its own layout. The item selection listeners call setSelectedPosition,
 * which redraws the gallery so the highlight follows the current selection.
 */
package comm.cchong.Measure.bloodpressure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

class AgeGalleryAdapter extends BaseAdapter {
	/**
	 * Starts at 0, so the first value is highlighted until a listener reports a selection.
	 */
	private int selectedPosition = 0;
	private LayoutInflater inflater = null;
	
	private Context context = null;
	
	int maxAge = 0;
	int minAge = 0;
	public AgeGalleryAdapter(Context context, int min, int max) {
		this.context = context;
		maxAge = max;
		minAge = min;
	}
	
	/**
	 * The inflater is fetched from the stored context on first use and reused after that.
	 */
	private LayoutInflater getInflater() {
		if ( inflater == null ) {
			inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		return inflater;
	}
	/**
	 * notifyDataSetChanged makes the gallery rebind its visible cells, so the old cell goes back
	 * to the plain layout and the new one gets the highlighted layout.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
		
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// The range includes both ends. With min 60 and max 200 there are 141 cells: position 0
		// shows 60 and position 140 shows 200.
		return (maxAge - minAge + 1);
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
		View mView;

		if (position != selectedPosition) {
			// BaseAdapter reports one view type by default, so a recycled view may come from
			// either layout. Its id is checked against the wanted layout's id before reuse. The
			// unselected layout's root is itself the TextView.
			if ( convertView != null && convertView.getId() == R.id.cell_age_gallery_unselected) {
				mView = convertView;
			} else {
				mView = getInflater().inflate(R.layout.cell_age_gallery_unselected, parent, false);
			}
			
			
			((TextView) mView).setText("" + (minAge + position));
			
		} else {
			// In the selected layout the text sits in a child view, so it is found by id instead
			// of casting the root.
			if ( convertView != null && convertView.getId() == R.id.cell_age_gallery_selected ) {
				mView = convertView;
			} else {
				mView = getInflater().inflate(R.layout.cell_age_gallery_selected, parent, false);
			}

			((TextView) mView.findViewById(R.id.agegallery_textview_selected)).setText("" + (minAge + position));
		}
		
		return mView;
	}
}
