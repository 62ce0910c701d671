/*
 * Runnable that calls resetLayoutProc on XinliYiyuzhengResultActivity when its posted delay ends.
 */
package comm.cchong.Measure.xinli;

class ResetLayoutRunnable implements Runnable
{
	final XinliYiyuzhengResultActivity activity;
	
	ResetLayoutRunnable(XinliYiyuzhengResultActivity p){activity = p;}
	
	@Override
	public void run()
	{
		activity.resetLayoutProc();
	}
}
