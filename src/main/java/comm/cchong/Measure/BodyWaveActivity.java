/*
 * Hosts the measuring fragment declared in the layout and configures it from intent arguments and
 * the "cc3" preference. It also puts a text button and a video icon in the action bar. getEmoData
 * turns a bracketed list string into a bare comma list and sends it as an emotion-rate request;
 * EmoUploadTask receives the reply. onResume reads the preference again, so a value saved while
 * another screen was open reaches the fragment when the user comes back.
 */
package comm.cchong.Measure;

import android.os.Bundle;
import android.text.TextUtils;

import com.chongchong.cardioface.BodyWaveFragment;

import comm.cchong.BloodApp.BloodApp;
import comm.cchong.BreathRate.R;
import comm.cchong.BloodAssistant.Network.OperationSender;
import comm.cchong.Common.BaseActivity.CCSupportNetworkActivity;
import comm.cchong.G7Annotation.Annotation.ContentView;
import comm.cchong.G7Annotation.Annotation.IntentArgs;
import comm.cchong.G7Annotation.Utils.PreferenceUtils;
import comm.cchong.Measure.emoface.EmoRateRequest;

@ContentView(id = R.layout.activity_fast_measure_2)
public class BodyWaveActivity extends CCSupportNetworkActivity {

    private BodyWaveFragment fragment;

    @IntentArgs(key = "showResult")
    boolean mbShowRst = true;

    @IntentArgs(key = "getEmoAuto")
    boolean mbGetEmoAuto = false;

    /**
     * Removes every '[' and ']', so "[70, 72, 75]" becomes "70, 72, 75". Any failure, including a
     * null argument, is printed and then swallowed, so the caller never sees it.
     */
    final void getEmoData(String hr) {
        try {
            EmoUploadTask task = new EmoUploadTask(this, this, hr);
            String prefix = hr.replace("[", "");
            String text = prefix.replace("]", "");
            EmoRateRequest request = new EmoRateRequest(text, task);
            OperationSender sender = new OperationSender(this);
            sender.sendOperation(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @IntentArgs(key = "title")
    private String mTitle = "";

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        if (TextUtils.isEmpty(mTitle))
            setTitle(getResources().getString(R.string.cc_bodywave_title));
        else
            setTitle(mTitle);

        getCCSupportActionBar().setNaviBtn(getResources().getString(R.string.cc_cardio_base_yuanli), new BodyWaveHeartRateListener(this));
        getCCSupportActionBar().setNaviImgBtn(R.drawable.icon_video, new FastCheckHelpClickListener(this));

        fragment = (BodyWaveFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);

        fragment.setShowResult(true);
        fragment.setEmokitMode(false);
        fragment.setCb(new SyncResultCallback(this));
        // This call overrides the true set three lines above: the intent flag, which defaults to
        // true in its initializer, decides whether results are shown.
        fragment.setShowResult(mbShowRst);
        fragment.setFixStr(PreferenceUtils.get(this, "cc3", ""));
        // Outside the Chinese locale the fix display is switched off. onResume repeats this after
        // refreshing the fix string.
        if (!BloodApp.getInstance().isLanguageCN())
            fragment.setFixShow(false);

        // The emotion callback is attached only when results are hidden and automatic emotion
        // fetching was requested.
        if (!mbShowRst && mbGetEmoAuto) {
            fragment.setEmoCb(new EmoDataCallback(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        fragment.setFixStr(PreferenceUtils.get(this, "cc3", ""));
        if (!BloodApp.getInstance().isLanguageCN())
            fragment.setFixShow(false);
    }
}
