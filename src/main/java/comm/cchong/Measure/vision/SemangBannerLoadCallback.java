/*
 * Receives the banner lookup for the semang result screen. On a "success" status it shows the
 * banner image in the activity's mWebImage, adjusts its height, re-lays out the screen and
 * attaches the tap handler.
 */
package comm.cchong.Measure.vision;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class SemangBannerLoadCallback implements OperationListener {

	/**
	 * Package-visible so that SemangBannerClickListener can reach the activity through this
	 * callback.
	 */
	final VisionSemangResultActivity activity;
	
	SemangBannerLoadCallback(VisionSemangResultActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void operationExecutedSuccess(Operation op, OperationResult
			res)
	{
		// A wrong result type or a missing field is printed and dropped, and the banner stays as
		// it was.
		try
		{
			PopupResult ret = (PopupResult) res.getData();
			if ("success".equals(ret.status))
			{
				activity.mWebImage.setVisibility(View.VISIBLE);
				activity.mWebImage.setImageURL(ret.image, activity);
				LayoutUtils.adjustHeight_for_banner(activity.mWebImage);

				activity.resetLayout();

				activity.mWebImage.setOnClickListener(new SemangBannerClickListener(this, ret));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void operationExecutedFailed(Operation op, Exception e)
	{
	}
}
