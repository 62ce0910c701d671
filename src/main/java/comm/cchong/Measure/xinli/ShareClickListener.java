/*
 * Click handler that opens the share dialog by calling gotoShareApp on
 * XinliYiyuzhengResultActivity.
 */
package comm.cchong.Measure.xinli;

import android.view.View;

class ShareClickListener implements View.OnClickListener
{
	final XinliYiyuzhengResultActivity activity;
	
	ShareClickListener(XinliYiyuzhengResultActivity p){activity = p;}
	
	@Override
	public void onClick(View v)
	{
		activity.gotoShareApp();
	}
}
