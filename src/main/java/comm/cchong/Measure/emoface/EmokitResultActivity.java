/*
 * Shows an emotion's detail from five intent-bound fields, each starting as "" unless filled.
 * After the title is set, the icon loads from the mIcon address, and the four texts are joined
 * into one TextView: the emotion content, a blank line, the icon meaning and detail on separate
 * lines, another blank line, then the story.
 */
package comm.cchong.Measure.emoface;

import android.os.Bundle;
import android.widget.TextView;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.Common.Widget.WebImageView;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Annotation.ViewBinding;

/** The emotion's detail: its icon, the emotion text, the icon's meaning and a story. */
@ContentView(id = R.layout.activity_emokit_result)
public class EmokitResultActivity extends CCSupportNetworkActivity {
	@IntentArgs(key = "story")
	String mStory = "";

	@IntentArgs(key = "icon_desc")
	String mIconDesc = "";

	@IntentArgs(key = "icon_detail")
	String mIconDetail = "";

	@IntentArgs(key = "emo_content")
	String mEmoContent = "";

	@IntentArgs(key = "icon")
	String mIcon = "";

	@ViewBinding(id = R.id.emokit_icon)
	WebImageView mIconView;

	@ViewBinding(id = R.id.emokit_content)
	TextView mContentView;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		// The base call runs first because the bound views are used right after it.
		super.onContinueCreate(savedInstanceState);
		setTitle(getString(R.string.cc_data_emo));
		mIconView.setImageURL(mIcon, this);
		mContentView.setText(mEmoContent + "\n\n" + mIconDesc + "\n" + mIconDetail + "\n\n" + mStory);
	}
}
