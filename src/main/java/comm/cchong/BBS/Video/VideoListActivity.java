/*
 * Screen that hosts VideoListFragment. It reads a title and an info id from the intent, falls back
 * to a string resource when the title is empty, and gives the id to the fragment found in its
 * layout.
 */
package comm.cchong.BBS.Video;

import android.os.Bundle;
import android.text.TextUtils;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;

@ContentView(id = R.layout.activity_video_list)
public class VideoListActivity extends CCSupportNetworkActivity {


    /**
     * Filled from the intent extra "d5". It stays empty when the extra is absent.
     */
    @IntentArgs(key = "d5")
    private String mTitle = "";

    /**
     * Filled from "z0" and defaults to 0. It is passed to the fragment, which sends it as the
     * class id of the list request.
     */
    @IntentArgs(key = "z0")
    private int mInfoID = 0;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        if (TextUtils.isEmpty(mTitle)) {

            mTitle = getResources().getString(R.string.cc_health_video);
        }
        setTitle(mTitle);

        VideoListFragment f = (VideoListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The fragment comes from the layout, so it exists by this point. The id must be set
        // before the fragment builds its request, because getLoadDataWebOperation reads mInfoID.
        f.setInfoID(mInfoID);
    }
}
