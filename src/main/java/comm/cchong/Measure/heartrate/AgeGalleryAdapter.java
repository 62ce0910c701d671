/*
 * Supplies a horizontal picker with one text cell for each integer from minValue to maxValue
 * inclusive. A selection listener calls setSelectedPosition, which stores the index and asks the
 * attached view to redraw. getView then draws that position with the selected layout and every
 * other position with the unselected one. Each cell shows minValue plus its position.
 */
package comm.cchong.Measure.heartrate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

class AgeGalleryAdapter extends BaseAdapter
{
	// 储存已选项目的值
	private int selectedIndex = 0;
	private LayoutInflater inflater=null;
	private Context context;
	int maxValue=0;
	int minValue=0;
	
	public AgeGalleryAdapter(Context context,int minValue,int maxValue)
	{
		this.context = context;
		this.maxValue = maxValue;
		this.minValue = minValue;
	}
	
	/**
	 * Looks up the inflater on first use and caches it for later cells.
	 */
	private LayoutInflater getInflater(){
		if(inflater == null){
			inflater = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		}
		return inflater;
	}
	
	public void setSelectedPosition(int pos )
	{
		this.selectedIndex = pos;
		super.notifyDataSetChanged();
	}
	
	public int getCount()
	{ // 返回 Gallery 显示的总数目
		// The range is inclusive, so min 40 and max 200 give 161 cells.
		return (int) (maxValue-minValue+1);
	}
	
	public Object getItem(int id)
	{ // 返回当前 Gallery 的 index
		return id;
	}
	
	public long getItemId(int id)
	{ // 返回当前 Gallery 项目的 ID
		return id;
	}
	
	public View getView(int pos, View v, ViewGroup parent)
	{
		if ( pos != selectedIndex )
		{ // 如果不是选择项目
			TextView btn = null;
			// A recycled view is reused only when its id matches this layout's root, so a cell of
			// the other style is never shown with the wrong look.
			if(v==null || v.getId()!=R.id.cell_age_gallery_unselected){
				v =  getInflater().inflate(R.layout.cell_age_gallery_unselected, parent, false);
			}
			btn=(TextView)v;
			int nResult = (int) (minValue + pos);
			btn.setText("" + nResult);
		} else
		{ // 如果是当前项目
			 if(v==null || v.getId()!=R.id.cell_age_gallery_selected){
				v =  getInflater().inflate(R.layout.cell_age_gallery_selected, parent, false);
			}
			// The selected layout wraps its text view, so the text view is found by id; in the
			// unselected layout the root itself is the TextView.
			TextView btn=(TextView)v.findViewById(R.id.agegallery_textview_selected);
			int nResult = (int) (minValue + pos);
			btn.setText("" + nResult);
		}
		return v;
	}

}
