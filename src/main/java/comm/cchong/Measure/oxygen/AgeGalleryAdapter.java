/*
 * Supplies the cells of an age picker: position i shows the number i + minAge, so the list runs
 * from minAge to maxAge inclusive. The one position stored as selected is drawn with its own
 * layout. Changing it through setSelectedPosition makes the attached view redraw every cell.
 */
package comm.cchong.Measure.oxygen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

class AgeGalleryAdapter extends BaseAdapter {
    private Context context;
    private int selectedPosition = 0;
    private LayoutInflater inflater = null;
    /**
     * Both bounds are inclusive and fixed at construction; the cell count and every displayed
     * number are derived from them.
     */
    int maxAge = 0, minAge = 0;

    public AgeGalleryAdapter(Context c, int minAge, int maxAge) {
        super();
        this.context = c;
        this.maxAge = maxAge;
        this.minAge = minAge;
    }

    private LayoutInflater getInflater() {
        if (this.inflater == null)
            inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        super.notifyDataSetChanged();
    }

    public int getCount() {
        // For minAge 10 and maxAge 100 this gives 91 cells, at positions 0 to 90, showing 10 to
        // 100.
        return this.maxAge - this.minAge + 1;
    }

    public Object getItem(int position) {
        // Returns the position, not the displayed age; getView adds minAge itself.
        return Integer.valueOf(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        if (i != selectedPosition) {
            // A recycled view is reused only if its id matches this cell's layout. The two layouts
            // differ: the unselected root is itself the TextView, while the selected one holds its
            // text in a child view.
            if (view == null || view.getId() != R.id.cell_age_gallery_unselected)
                view = getInflater().inflate(R.layout.cell_age_gallery_unselected, viewgroup, false);
            ((TextView) view).setText("" + (i + minAge));
        } else {
            if (view == null || view.getId() != R.id.cell_age_gallery_selected)
                view = getInflater().inflate(R.layout.cell_age_gallery_selected, viewgroup, false);
            ((TextView) view.findViewById(R.id.agegallery_textview_selected)).setText("" + (i + minAge));
        }
        return view;
    }

}
