/*
 * Caches a quiz row's checkbox image, title and divider for reuse.
 */
package comm.cchong.Measure.xinli;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class QuizListViewHolder {
    ImageView img;
    TextView title;
    View divider;
}
