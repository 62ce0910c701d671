/*
 * Answers the CardioFace listener calls for XinliYiyuDirectMeasureActivity. Only the
 * three-argument syncResult acts, and it finishes the activity; the other two callbacks are empty.
 */
package comm.cchong.Measure.xinli;

import com.chongchong.cardioface.CardioFaceListener;

class CardioFaceCallback implements CardioFaceListener
{
	final XinliYiyuDirectMeasureActivity activity;
	
	CardioFaceCallback(XinliYiyuDirectMeasureActivity p){activity = p;}
	
	@Override
	public void syncResult(int alg, int avgFps, int walk, int army, float bpm, String mood)
	{
	
	}
	
	@Override
	public void addScore(final int grade)
	{
	}
	
	@Override
	public void syncResult(int isVIP, int r1, String r2)
	{
		activity.finish();
	}
}
