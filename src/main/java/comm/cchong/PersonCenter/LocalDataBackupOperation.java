/*
 * Backs up or restores the local health records through the server, as an Operation whose result
 * is the file path. A restore downloads the file of the same name from the server's upload folder
 * and writes it to the path. An export builds a CSV from the tijian table ordered by tick, adds
 * one row per step-counter day file, saves it to the path and uploads it. An upload answer
 * containing "error" is thrown out of execute as an exception.
 */
package comm.cchong.PersonCenter;

import android.content.Context;
import android.database.Cursor;

import comm.cchong.BloodAssistant.Modules.HealthTools.StepCounter.core.StepCounterManager;
import comm.cchong.BloodAssistant.Network.Operation;
import comm.cchong.BloodAssistant.Network.OperationListener;
import comm.cchong.BloodAssistant.Network.OperationResult;
import comm.cchong.BloodAssistant.data.LocalDataStore;
import comm.cchong.Cloud.Account.FileUploader;
import comm.cchong.Common.Utility.StoragePaths;
import comm.cchong.G7Annotation.Network.Http.G7HttpClient;
import comm.cchong.G7Annotation.Network.Http.G7HttpMethod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Export: writes the local records and each day's steps to the CSV file (rows type, value, -, day,
 * time, tick, month) and uploads it to the server. Restore: fetches that file back from the server.
 */
class LocalDataBackupOperation extends Operation {
	/**
	 * true exports and uploads; false downloads and restores.
	 */
	private final boolean mExport;
	private final String mPath;
	private final StepCounterManager mManager;

	LocalDataBackupOperation(boolean export, String path, StepCounterManager manager, OperationListener listener) {
		super(listener);
		mExport = export;
		mPath = path;
		mManager = manager;
	}

	@Override
	protected OperationResult execute(Context context) throws Exception {
		File file = new File(mPath);
		if (!mExport) {
			// Only the file's name is used for the download; the local folder part of mPath is not
			// sent.
			String csv = G7HttpClient.getInstance(context).send(G7HttpMethod.GET, SettingsActivity.API + "upload/" + file.getName(), null);
			StoragePaths.saveStringToFile(file, csv);
			return new OperationResult(mPath);
		}
		StringBuilder csv = new StringBuilder();
		Cursor c = LocalDataStore.getInstance(context).getReadableDatabase().query("tijian",
				new String[] {"type", "value", "day", "time", "tick", "month"}, null, null, null, null, "tick");
		try {
			while (c.moveToNext()) {
				// The value is quoted with any inner quotes doubled, so a comma inside it stays in
				// one field; for example 120,80 is written as "120,80". The third column is always
				// a dash.
				csv.append(c.getString(0)).append(",\"").append(c.getString(1).replace("\"", "\"\"")).append("\",-,")
						.append(c.getString(2)).append(',').append(c.getString(3)).append(',').append(c.getString(4))
						.append(',').append(c.getString(5)).append('\n');
			}
		} finally {
			c.close();
		}
		// Each file in the step counter's folder is one day: its first line is the step value and
		// its name is the day, and the last three columns stay empty. The null check covers a
		// folder that listFiles cannot read.
		File[] days = mManager.getFileByName("").listFiles();
		for (int i = 0; days != null && i < days.length; i++) {
			BufferedReader in = new BufferedReader(new FileReader(days[i]));
			csv.append("stepCounter,").append(in.readLine()).append(",-,").append(days[i].getName()).append(",,,\n");
			in.close();
		}
		StoragePaths.saveStringToFile(file, csv.toString());
		String answer = new FileUploader(context).uploadFile(mPath, SettingsActivity.API + "upload.php", "");
		if (answer.contains("error")) {
			throw new Exception(answer);
		}
		return new OperationResult(mPath);
	}
}
