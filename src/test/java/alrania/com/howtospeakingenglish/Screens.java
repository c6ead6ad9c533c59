package alrania.com.howtospeakingenglish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;

/**
 * Walks the app as a user would: a click, then the screen it started, built from its intent.
 */
public class Screens {

	public static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	public static <T extends Activity> T open(Activity from, Class<T> cls) {
		return build(cls, shadowOf(from).getNextStartedActivity());
	}

	/** The screen an intent starts, after checking that the intent names it. */
	public static <T extends Activity> T build(Class<T> cls, Intent intent) {
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		T screen = Robolectric.buildActivity(cls, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	public static <T extends Activity> T click(Activity from, int button, Class<T> cls) {
		from.findViewById(button).performClick();
		return open(from, cls);
	}

	/** Taps a row and gives the intent it started. */
	public static Intent tap(Activity screen, ListView list, int position) {
		shadowOf(list).performItemClick(position);
		return shadowOf(screen).getNextStartedActivity();
	}

	public static String row(ListView list, int position) {
		return ((NavDrawerItem) list.getAdapter().getItem(position)).getTitle();
	}
}
