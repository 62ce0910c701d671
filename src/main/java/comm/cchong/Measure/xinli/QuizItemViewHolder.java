/*
 * Caches one quiz row's title, answer group and divider views for reuse through setTag.
 */
package comm.cchong.Measure.xinli;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class QuizItemViewHolder
{
	TextView title;
	ViewGroup answers;
	View divider;
}
