/*
 * Opens one news item. It reaches the menu fragment through the callback's owner and passes the
 * fragment's activity, NewsDetailActivity and the id under "z0" to NV.o.
 */
package comm.cchong.Measure;

import android.view.View;

import comm.cchong.BBS.News.NewsDetailActivity;
import comm.cchong.G7Annotation.Navigator.NV;

class NewsItemClickListener implements View.OnClickListener {

	final NewsTipCallback owner;
	final int newsId;

	NewsItemClickListener(NewsTipCallback owner, int newsId) {
		this.owner = owner;
		this.newsId = newsId;
	}

	@Override
	public void onClick(View v) {
		NV.o(owner.owner.getActivity(), NewsDetailActivity.class, "z0", newsId);
	}
}
