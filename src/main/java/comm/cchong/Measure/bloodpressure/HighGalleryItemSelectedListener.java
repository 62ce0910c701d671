/*
 * Keeps the high-value gallery's highlight in step with its selection by handing the selected
 * position to its AgeGalleryAdapter, which redraws. When the selection clears, the last highlight
 * stays where it was.
 */
package comm.cchong.Measure.bloodpressure;

import android.view.View;
import android.widget.AdapterView;

class HighGalleryItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final BloodPressureHandMeasureFragment fragment;
	final AgeGalleryAdapter adapter;
	HighGalleryItemSelectedListener(
			BloodPressureHandMeasureFragment fragment, AgeGalleryAdapter adapter) {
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
