/*
 * Listener for CardioFaceListener events on the semang screen. Only the three-argument syncResult
 * acts, by finishing the activity; the other two callbacks ignore their values.
 */
package comm.cchong.Measure.vision;

import com.chongchong.cardioface.CardioFaceListener;

class SemangCardioFaceCallback implements CardioFaceListener {

	final private VisionSemangActivity activity;
	
	SemangCardioFaceCallback(VisionSemangActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void syncResult(int arg0, int arg1, int arg2, int arg3, float arg4,
			String arg5) {
	}

	@Override
	public void syncResult(int arg0, int arg1, String errorInfo) {
		activity.finish();
	}

	@Override
	public void addScore(int arg0) {
	}

}
