/*
 * Writes the downloaded CSV rows into local storage on a background thread. It then posts a
 * message with what 1 to the settings activity's handler, so the "restore_data" dialog can close
 * on that handler's thread. Step counter rows go to per-day files, and every other type goes
 * through LocalDataStore under its own type name.
 */
package comm.cchong.PersonCenter;

import android.os.Looper;

import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.Common.Utility.StoragePaths;
import comm.cchong.DataRecorder.Model.DataRecorderUnitUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class RestoreDataThread extends Thread {
    final RestoreDataCallback parent;
    final List rows;

    RestoreDataThread(RestoreDataCallback restoreDataCallback, List list) {
        this.parent = restoreDataCallback;
        this.rows = list;
    }

    @Override
    public void run() {
        Looper.prepare();
        try {
            Iterator it = this.rows.iterator();
            while (it.hasNext()) {
                // Each CSV row: type, value, -, day, time, tick, month
                List<String> line = (List) it.next();
                DataRecorderUnitUtils unit = new DataRecorderUnitUtils();
                unit.setValue(line.get(1));
                unit.setDay(line.get(3));
                unit.setUserName(this.parent.userInfo.Username);
                unit.setMonth(line.get(6));
                unit.setTime(line.get(4));
                unit.setTick(line.get(5));
                String type = line.get(0);
                if ("stepCounter".equals(type)) {
                    File file = this.parent.activity.mManager.getFileByName(unit.getDay());
                    // An existing day file is kept, so restoring never overwrites step counts
                    // already stored for that day.
                    if (!file.exists()) {
                        StoragePaths.saveStringToFile(file, unit.getValue());
                    }
                } else {
                    LocalDataStore.restoreData2Local(this.parent.activity, type, unit);
                }
            }
            this.parent.activity.mHandler.obtainMessage(1, 0, 0).sendToTarget();
        } catch (Exception e) {
            this.parent.activity.mHandler.obtainMessage(1, 0, 0).sendToTarget();
        }
        // Looper.loop blocks until the looper is quit, so it is quit first to let the thread end.
        Looper.myLooper().quitSafely();
        Looper.loop();
    }
}
