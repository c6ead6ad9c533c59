/*
 * Stand-in for the audiobook library app's "new books" screen, which can't be had here: it only
 * says what it stands in for.
 */
package audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class NewBookActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView tv = new TextView(this);
		tv.setText("Stand-in for the Audiobook Library app's new books screen");
		setContentView(tv);
	}
}
