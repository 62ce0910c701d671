/*
 * Click handler that passes its activity, NewsListActivity and the key d5 with a localized long
 * news label to NV.o; the clicked view is unused.
 */
package comm.cchong.BloodAssistant.Modules.CoinModule;

import android.view.View;
import android.view.View.OnClickListener;

import comm.cchong.BBS.News.NewsListActivity;
import comm.cchong.BreathRate.R;
import comm.cchong.G7Annotation.Navigator.NV;

class NewsClickListener implements OnClickListener {

	final MyTaskActivity activity;
	
	NewsClickListener(MyTaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		NV.o(activity, NewsListActivity.class, "d5",activity.getString(R.string.tab_bar_forum_news_long));
	}
	
}
