/*
 * Submit button handler that only delegates to the fragment's onSubmit.
 */
package comm.cchong.BBS.News;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final NewsDetailFragment fragment;

    SubmitClickListener(NewsDetailFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        fragment.onSubmit();
    }
}
