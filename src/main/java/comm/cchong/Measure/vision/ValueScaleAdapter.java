/*
 * Backs a scrolling scale of vision values from min/10 to max/10 in steps of 0.1, one cell per
 * step. Unselected cells take their background from VisionValueFragment.mScoreList, while the
 * selected cell uses its own layout with no score background. setSelectedPosition moves the
 * highlight and asks the list to redraw.
 */
package comm.cchong.Measure.vision;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import comm.cchong.BreathRate.R;

class ValueScaleAdapter extends BaseAdapter {
    /**
     * Index of the highlighted cell, changed only through setSelectedPosition.
     */
    private int selectedPosition = 0;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * min and max are values times ten; positions run from 0 to max - min.
     */
    int max = 0;
    int min = 0;

    public ValueScaleAdapter(Context context, int min, int max) {
        this.context = context;
        this.max = max;
        this.min = min;
    }

    /**
     * The inflater is fetched from the context on first use and reused for every later cell.
     */
    private LayoutInflater getInflater() {
        if (this.inflater == null) {
            this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        }
        return this.inflater;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Inclusive range: min 1 and max 15 give 15 cells, while a max below min gives a count of
        // zero or less.
        return 1 + (this.max - this.min);
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the vision value shown at that position.
        return Integer.valueOf(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position != this.selectedPosition) {
            // A recycled view is reused only when its id matches this cell type; otherwise a new
            // cell is inflated, because the selected and unselected cells use different layouts.
            if ((convertView == null) || (convertView.getId() != R.id.cell_galleray_vision_value)) {
                convertView = getInflater().inflate(R.layout.cell_galleray_vision_value, parent, false);
            }
            // mScoreList is indexed by position, so it needs getCount() entries. 1 marks right, 2
            // marks wrong, and other values clear the background.
            if (VisionValueFragment.mScoreList[position] == 1) {
                convertView.setBackgroundResource(R.drawable.galleray_unit_right);
            } else if (VisionValueFragment.mScoreList[position] == 2) {
                convertView.setBackgroundResource(R.drawable.galleray_unit_wrong);
            } else {
                convertView.setBackgroundResource(0);
            }
            // Position maps back to a value: min 1 at position 4 gives 0.5.
            final float value = (this.min + position) / 10.0F;
            String valueText = "" + value;
            // The bottom label comes from VisionValueFragment.getStringXiaoshu for the same value.
            String decimalText = "" + VisionValueFragment.getStringXiaoshu(value);
            TextView topText = (TextView) convertView.findViewById(R.id.top);
            topText.setText(valueText);
            TextView bottomText = (TextView) convertView.findViewById(R.id.bottom);
            bottomText.setText(decimalText);
            return convertView;
        }
        // Selected cell: the same two labels, but no score background is set.
        if ((convertView == null) || (convertView.getId() != R.id.cell_gallery_vision_value_selected)) {
            convertView = getInflater().inflate(R.layout.cell_galleray_vision_value_selected, parent, false);
        }
        final float selectedValue = (this.min + position) / 10.0F;
        String selectedValueText = "" + selectedValue;
        String selectedDecimalText = "" + VisionValueFragment.getStringXiaoshu(selectedValue);
        TextView selectedTopText = (TextView) convertView.findViewById(R.id.top);
        selectedTopText.setText(selectedValueText);
        TextView selectedBottomText = (TextView) convertView.findViewById(R.id.bottom);
        selectedBottomText.setText(selectedDecimalText);
        return convertView;
    }
}
