/*
 * Toggles the selected flag of the tapped quiz item in place, then asks the adapter to redraw so
 * that row's checkbox image flips.
 */
package comm.cchong.Measure.xinli;

import android.view.View;
import android.widget.AdapterView;

class QuizItemClick implements AdapterView.OnItemClickListener {
    final XinliZibizhengFragment fragment;
    final QuizListAdapter adapter;

    QuizItemClick(XinliZibizhengFragment aFragment, QuizListAdapter aAdapter) {
        fragment = aFragment;
        adapter = aAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuizItem item = (QuizItem) adapter.getItem(position);
        // Tapping the same row twice brings the flag back to its starting value.
        item.selected = !item.selected;
        adapter.notifyDataSetChanged();
    }
}
