package comm.cchong.Cloud.Account;

import android.content.Context;

import comm.cchong.G7Annotation.Network.Http.G7HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Uploads one file as multipart form data, blocking; run it off the main thread.
 */
public class FileUploader {

	private static final String BOUNDARY = "----G7UploadBoundary";

	private final Context mContext;

	public FileUploader(Context context) {
		mContext = context;
	}

	/**
	 * Sends the file under the form field fieldName ("file" when empty) and returns the server's
	 * answer, or a text containing "error" when the upload fails.
	 */
	public String uploadFile(String localPath, String uploadUrl, String fieldName) {
		try {
			File file = new File(localPath);
			HttpURLConnection conn = G7HttpClient.getInstance(mContext).open(uploadUrl);
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\""
						+ (fieldName.length() == 0 ? "file" : fieldName) + "\"; filename=\"" + file.getName()
						+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
				InputStream in = new FileInputStream(file);
				try {
					byte[] chunk = new byte[4096];
					for (int n; (n = in.read(chunk)) > 0;) {
						out.write(chunk, 0, n);
					}
				} finally {
					in.close();
				}
				out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
			} finally {
				out.close();
			}
			return G7HttpClient.getInstance(mContext).read(conn);
		} catch (Exception e) {
			e.printStackTrace();
			return "error: " + e;
		}
	}
}
