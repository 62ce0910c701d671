/*
 * Opens a share dialog for the topic shown in BBSDetailFragment. The click builds share text from
 * the topic title and string resources, and looks up the activities able to handle a plain-text
 * ACTION_SEND intent. It gives that list to a CChongShareDialogEn, then shows the dialog through
 * the fragment under the tag "DAUshare".
 */
package comm.cchong.BBS;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import comm.cchong.BreathRate.R;
import comm.cchong.Common.Utility.SNSUtils.CChongShareDialogEn;

class ShareClickListener implements View.OnClickListener
{
	final BBSDetailFragment fragment;
	
	ShareClickListener(BBSDetailFragment bbsdetailfragment)
	{   
		fragment=bbsdetailfragment;
	}
	
	@Override
	public void onClick(View view)
	{
		// strTopicURL only gates the action: when it is null or empty the click does nothing, and
		// its value is not part of the shared text.
		if(!TextUtils.isEmpty(fragment.strTopicURL))
        {
                // ctn holds the title plus the share-try string and a fixed tag line. content is
                // ctn followed by the download-link string and a fixed address.
                String ctn = fragment.strTopicTitle +fragment. getString(R.string.cc_measure_result_share_try)
                              + "\n #SampleApp# @SampleAppOfficial\r\n";
                String s = fragment.getString(R.string.cc_measure_result_share_download_link)+"http://www.app-share.example/share_en.php";
                String content = ctn + s;

                String title = fragment.getString(R.string.share);
                CChongShareDialogEn mCChongShareDialog = new CChongShareDialogEn();
                mCChongShareDialog.setData(fragment.getActivity());
                mCChongShareDialog.setDauInfo(title, ctn, content);

                // The intent is built only for the lookup. queryIntentActivities with flags 0
                // lists every activity matching ACTION_SEND with type text/plain, and the dialog
                // receives that list.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                PackageManager pm = fragment.getActivity().getPackageManager();
                List<ResolveInfo> shareActivities = pm.queryIntentActivities(share, 0);
                mCChongShareDialog.setResolveData(shareActivities);
                // The dialog gets its context and text before it is shown, so setData and
                // setDauInfo must come before showDialog.
                fragment.showDialog(mCChongShareDialog, "DAUshare");
        }
	}
}
