/*
 * Handles the banner request's reply for XinliYiyuzhengResultActivity. When the returned
 * PopupResult has status "success", it shows and loads mWebImage, adjusts its height, asks the
 * activity to recompute its layout, and makes the image clickable. Any exception, such as a failed
 * cast or null data, is printed and the banner stays as it was. A failed request does nothing.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.Common.Utility.LayoutUtils;
import comm.cchong.MainPage.PopupResult;

class BannerAdCallback implements OperationListener
{
	final XinliYiyuzhengResultActivity activity;
	
	BannerAdCallback(XinliYiyuzhengResultActivity p){activity = p;}
	
	@Override
	public void operationExecutedSuccess(Operation operation, OperationResult result)
	{
		try
		{
			PopupResult rst = (PopupResult) result.getData();

			if ("success".equals(rst.status))
			{
				activity.mWebImage.setVisibility(View.VISIBLE);
				activity.mWebImage.setImageURL(rst.image, activity);
				LayoutUtils.adjustHeight_for_banner(activity.mWebImage);

				// The banner changes the content height, so the idle spacer must be resized after
				// it appears.
				activity.resetLayout();

				activity.mWebImage.setOnClickListener(new BannerClickListener(this,rst));
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public void operationExecutedFailed(Operation operation, Exception e)
	{
		
	}
}
