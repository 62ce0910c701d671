/*
 * Keeps the age picker's highlighted cell in step with the gallery by passing each selected
 * position to the adapter, which redraws. When the selection is cleared, nothing changes.
 */
package comm.cchong.Measure.heartrate;

import android.view.View;
import android.widget.AdapterView;

class GalleryItemSelectedListener implements AdapterView.OnItemSelectedListener
{
	final HeartRateMeasureHandFragment fragment;
	final AgeGalleryAdapter adapter;
	
	GalleryItemSelectedListener(HeartRateMeasureHandFragment f,AgeGalleryAdapter adpt){
		fragment=f;
		adapter=adpt;
	}
	
	@Override
	public void onItemSelected(
			AdapterView<?> parent, View view, int position,long id) {
		adapter.setSelectedPosition(position); // 设置当前的选择项目
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
