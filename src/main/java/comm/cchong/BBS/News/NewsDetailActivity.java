/*
 * Hosts the news detail screen: it sets the screen title, finds the detail fragment declared in
 * its layout and hands it the news id read from intent key z0, which the fragment uses for every
 * load and comment request.
 */
package comm.cchong.BBS.News;

import android.os.Bundle;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

@ContentView(id = R.layout.activity_news_detail)
public class NewsDetailActivity extends CCSupportNetworkActivity {

	@IntentArgs(key = "z0")
	private int mNewsId;

	private NewsDetailFragment mDetailFragment = null;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		setTitle(getString(R.string.tab_bar_forum_news_long));

		mDetailFragment = (NewsDetailFragment) getSupportFragmentManager()
				.findFragmentById(R.id.news_detail_fragment);

		mDetailFragment.setNewsId(mNewsId);
	}
}
