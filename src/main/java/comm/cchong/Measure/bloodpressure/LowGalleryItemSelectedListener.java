/*
 * Does the same job as the high-value listener for the low-value gallery: each selected position
 * goes to this gallery's own AgeGalleryAdapter, and clearing the selection leaves the old
 * highlight in place.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;
import android.widget.AdapterView;

class LowGalleryItemSelectedListener implements AdapterView.OnItemSelectedListener
{

	final BloodPressureHandMeasureFragment fragment;
	final AgeGalleryAdapter adapter;
	LowGalleryItemSelectedListener(BloodPressureHandMeasureFragment fragment,AgeGalleryAdapter adapter)
	{
		this.fragment = fragment;
		this.adapter = adapter;
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id)
	{
		adapter.setSelectedPosition(position);
		
	}
	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
        
	}

}
