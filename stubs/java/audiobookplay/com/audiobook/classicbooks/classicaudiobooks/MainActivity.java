/*
 * Stand-in for the classic audiobooks app's main screen, which can't be had here: it only says
 * what it stands in for.
 */
package audiobookplay.com.audiobook.classicbooks.classicaudiobooks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = new TextView(this);
		tv.setText("Stand-in for the Classic Audiobooks app's main screen");
		setContentView(tv);
	}
}
