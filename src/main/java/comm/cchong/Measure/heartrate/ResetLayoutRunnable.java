/*
 * Wraps the result screen's resetLayoutProc in a Runnable, so the call can be posted to run later.
 */
package comm.cchong.Measure.heartrate;

class ResetLayoutRunnable implements Runnable {

	final HeartrateResultActivity activity;
	
	ResetLayoutRunnable(HeartrateResultActivity a){
		activity=a;
	}
	
	@Override
	public void run() {
		activity.resetLayoutProc();
	}

}
