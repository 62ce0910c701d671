/*
 * CardioFaceListener for the seruo activity. The three-argument syncResult finishes the activity,
 * while the measurement and score callbacks do nothing with their values.
 */
package comm.cchong.Measure.vision;

import com.chongchong.cardioface.CardioFaceListener;

class SeruoCardioFaceCallback implements CardioFaceListener {

	final private VisionSeruoActivity activity;
	
	SeruoCardioFaceCallback(VisionSeruoActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void syncResult(int heartRate, int breathRate, int micState,
			int unused, float respInfo, String vedioUrl) {
		
	}

	@Override
	public void syncResult(int code, int logout, String msg) {
		activity.finish();
	}

	@Override
	public void addScore(int addedScore) {
		
	}
	
}
