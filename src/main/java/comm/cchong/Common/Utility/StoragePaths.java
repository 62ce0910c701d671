/*
 * Builds the temp folder inside a folder named by sAppDir under the app's external files
 * directory; setAppStorageDir can change that name before paths are asked for. saveStringToFile
 * writes the text as UTF-8 and only prints a failed write.
 */
package comm.cchong.Common.Utility;

import comm.cchong.BloodApp.BloodApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's folder in its external files, and its temp cache inside it.
 */
public class StoragePaths {

	private static String sAppDir = "BreathRate";

	public static void setAppStorageDir(String name) {
		sAppDir = name;
	}

	public static File getTempCachePath() {
		File dir = new File(new File(BloodApp.getAppContext().getExternalFilesDir(null), sAppDir), "temp");
		dir.mkdirs();
		return dir;
	}

	public static void saveStringToFile(File file, String text) {
		try {
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(text.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
