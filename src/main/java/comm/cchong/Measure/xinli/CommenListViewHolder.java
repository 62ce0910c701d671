/*
 * Holds a list row's title view and divider so reused rows skip lookups.
 */
package comm.cchong.Measure.xinli;

import android.view.View;
import android.widget.TextView;

public class CommenListViewHolder {
    TextView title;
    View divider;
}
