/*
 * Shows one event passed in through intent extras. The annotation framework fills the four string
 * fields from the extras and binds the image view before onContinueCreate sets the title and loads
 * the picture. Tapping the picture opens a web page; tapping the huodong_know view closes the
 * screen.
 */
package comm.cchong.MainPage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.BaseActivity.CommonWebViewActivity40;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ClickResponder;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;
import comm.cchong.G7Annotation.Navigator.NV;

/**
 * The event that the main screen's banner check found: its picture under its title. Tapping the
 * picture opens where it leads (huodong_imgURL, else the event's page huodong_url).
 */
@ContentView(id = R.layout.activity_huodong)
public class HuodongActivity extends CCSupportNetworkActivity {

    @IntentArgs(key = "huodong_img")
    String mImage = "";

    @IntentArgs(key = "huodong_imgURL")
    String mImageTarget = "";

    @IntentArgs(key = "huodong_url")
    String mUrl = "";

    @IntentArgs(key = "huodong_title")
    String mTitle = "";

    @ViewBinding(id = R.id.huodong_image)
    WebImageView mImageView;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(mTitle);
        mImageView.setImageURL(mImage, this);
    }

    @ClickResponder(id = R.id.huodong_image)
    protected void onImageClicked(View view) {
        // A non-empty image target wins. A null or empty target falls back to the event page, and
        // when both are empty the tap does nothing.
        String url = TextUtils.isEmpty(mImageTarget) ? mUrl : mImageTarget;
        if (!TextUtils.isEmpty(url)) {
            // The chosen URL and the event title go to the web activity under the keys z5 and z6.
            NV.o(this, CommonWebViewActivity40.class, "z5", url, "z6", mTitle);
        }
    }

    @ClickResponder(id = R.id.huodong_know)
    protected void onKnowClicked(View view) {
        finish();
    }
}
