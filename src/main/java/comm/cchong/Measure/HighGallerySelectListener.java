/*
 * Keeps a NumberGalleryAdapter's highlighted item in step with the gallery selection. Clearing the
 * selection leaves the last highlight in place, and the activity reference is typed as Object and
 * is not read here.
 */
package comm.cchong.Measure;

import android.view.View;
import android.widget.AdapterView;

public class HighGallerySelectListener implements AdapterView.OnItemSelectedListener {

	final Object activity;
	final NumberGalleryAdapter adapter;

	public HighGallerySelectListener(Object activity, NumberGalleryAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		adapter.setSelectedPosition(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
