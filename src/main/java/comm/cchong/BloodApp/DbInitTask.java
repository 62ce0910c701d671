/*
 * Runnable that BloodApp.initDB runs on a new thread, so LocalDataStore.initDatabaseNew for the
 * given app runs off the calling thread.
 */
package comm.cchong.BloodApp;

import comm.cchong.BloodAssistant.data.LocalDataStore;

class DbInitTask implements Runnable {
	final BloodApp app;
	
	DbInitTask(BloodApp app) {
		this.app = app;
	}
	
	public void run() {
		LocalDataStore.getInstance(app).initDatabaseNew();
	}
}
