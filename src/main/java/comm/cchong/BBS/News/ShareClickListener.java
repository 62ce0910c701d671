/*
 * Click handler for the share button. When the topic has a URL, it builds a caption from the
 * title, a share line and tags, and appends a download link to form the content. It then hands the
 * installed ACTION_SEND text handlers to a share dialog shown by the fragment.
 */
package comm.cchong.BBS.News;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

import java.util.List;

class ShareClickListener implements View.OnClickListener
{
    final NewsDetailFragment fragment;

    ShareClickListener(NewsDetailFragment f)
    {
        super();
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        // With no topic URL the click does nothing; the URL is only tested here, and the shared
        // text uses a fixed link.
        if (!TextUtils.isEmpty(fragment.strTopicURL))
        {
            String strCaption = fragment.strTopicTitle + fragment.getString(R.string.cc_measure_result_share_try) + "\n #PulseTrackerApp# @PulseTracker\r\n";
            String strURL = fragment.getString(R.string.cc_measure_result_share_download_link) + "http://www.app-share.example/share_en.php";
            String strContent = strCaption + strURL;

            String strPlat = fragment.getString(R.string.share);
            CChongShareDialogEn dlg = new CChongShareDialogEn();
            dlg.setData(fragment.getActivity());
            dlg.setDauInfo(strPlat, strCaption, strContent);
            Intent shareIt = new Intent(Intent.ACTION_SEND);
            shareIt.setType("text/plain");
            // Lists every activity that accepts plain-text ACTION_SEND, so the dialog can offer
            // those apps as targets.
            List<ResolveInfo> lst = fragment.getActivity().getPackageManager().queryIntentActivities(shareIt, 0);
            dlg.setResolveData(lst);
            // DAUshare is the fragment tag used to show the dialog.
            fragment.showDialog(dlg, "DAUshare");
        }
    }
}
