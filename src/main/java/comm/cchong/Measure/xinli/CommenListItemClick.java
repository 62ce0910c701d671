/*
 * Opens a page for a tapped entry of the fragment's list. The entry equal to the first string of
 * mArrayList goes to XinliKangyaDirectMeasureActivity with "finishFlg" false. Any other entry
 * passes its own text and the url from fragment.getUrl to NV.o with CommonWebViewActivity40.
 */
package comm.cchong.Measure.xinli;

import android.view.View;
import android.widget.AdapterView;

import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.G7Annotation.Navigator.NV;

class CommenListItemClick implements AdapterView.OnItemClickListener {
    final XinliCommenListFragment fragment;
    final CommenListAdapter adapter;

    CommenListItemClick(XinliCommenListFragment aFragment, CommenListAdapter aAdapter) {
        fragment = aFragment;
        adapter = aAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) adapter.getItem(position);
        // The match is by string equality, so any entry with the same text as the first one also
        // takes this branch.
        if (item.equals(fragment.mArrayList.get(0))) {
            NV.o(fragment.getActivity(), XinliKangyaDirectMeasureActivity.class, "finishFlg", false);
        } else {
            NV.o(fragment.getActivity(), CommonWebViewActivity40.class, "z6", item, "z5", fragment.getUrl(item));
        }
    }
}
