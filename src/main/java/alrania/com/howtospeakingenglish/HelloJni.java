/*
 * Shows the app name and version in one padded TextView built in code, with no layout.
 */
package alrania.com.howtospeakingenglish;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * About: the app's name and version.
 */
public class HelloJni extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String version = "";
		try {
			// If the package can't be found, version stays empty and the text ends with "Version
			// ".
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		TextView tv = new TextView(this);
		tv.setPadding(32, 32, 32, 32);
		tv.setText(getString(R.string.app_name) + "\nVersion " + version);
		setContentView(tv);
	}
}
