package alrania.com.param;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL's body for the version check.
 */
public class ServiceHandler {
	/** The only method there is. */
	public final static int GET = 1;

	/**
	 * The response body, or null when the request fails or the host answers with an error status.
	 */
	public String makeServiceCall(String url, int method) {
		HttpURLConnection ket_noi = null;
		try {
			// The method argument is never read, so every call is a GET.
			ket_noi = (HttpURLConnection) new URL(url).openConnection();
			ket_noi.setRequestMethod("GET");
			// Ten seconds each to connect and to read, so a host that doesn't answer ends in null
			// instead of a wait.
			ket_noi.setConnectTimeout(10000);
			ket_noi.setReadTimeout(10000);
			if (ket_noi.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = ket_noi.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			// The body is always decoded as UTF-8, whatever charset the response declares.
			return out.toString("UTF-8");
		} catch (IOException e) {
			return null;
		} finally {
			if (ket_noi != null) {
				ket_noi.disconnect();
			}
		}
	}
}
