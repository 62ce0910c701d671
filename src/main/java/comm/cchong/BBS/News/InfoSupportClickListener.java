package comm.cchong.BBS.News;

import android.view.View;

/**
 * Likes the news once: the heart is turned off and the like count raised after the server counted it.
 */
class InfoSupportClickListener implements View.OnClickListener {
	final NewsDetailFragment fragment;
	final NewsInfo info;

	InfoSupportClickListener(NewsDetailFragment fragment, NewsInfo info) {
		this.fragment = fragment;
		this.info = info;
	}

	@Override
	public void onClick(View view) {
		view.setEnabled(false);
		fragment.getScheduler().sendOperation(new InfoSupportRequest(Integer.parseInt(info.info_id), new InfoSupportCallback(this, view)));
	}
}
