/*
 * Hosts the news list screen. The title comes from intent key d5, or from the default health-news
 * string when that is empty, and the info id from key z0 (default 1) is passed to the list
 * fragment declared in the layout.
 */
package comm.cchong.BBS.News;

import android.os.Bundle;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

@ContentView(id = R.layout.activity_news_list)
public class NewsListActivity extends CCSupportNetworkActivity {

    @IntentArgs(key = "d5")
    private String mTitle = "";

    @IntentArgs(key = "z0")
    private int mInfoID = 1;
    
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        
        if (TextUtils.isEmpty(mTitle)) {
            mTitle = this.getResources().getString(R.string.cc_health_news);
        }

        setTitle(mTitle);
        
        NewsListFragment fragment = (NewsListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        fragment.setInfoID(mInfoID);
    }
}
