package alrania.com.howtospeakingenglish;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvotor.dictionarylibrary.DictionaryDialogGlobe;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInHost;

/**
 * Starts the app: MainActivity under Robolectric (the Android stand-in), with the stand-in host on
 * loopback. Prints what the menu shows and saves the screen to target/main-menu.png.
 * Run it with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		StandInHost host = StandInHost.start(0, new File("stubs/host/apps.txt"));
		ConfigSetting.Host = host.url();
		DictionaryDialogGlobe.DIC_HOST = host.url();
		System.out.println("Stand-in host: " + host.url());
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Thread.sleep(1000);
		shadowOf(Looper.getMainLooper()).idle();
		print(main.findViewById(android.R.id.content));

		View root = main.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		FileOutputStream out = new FileOutputStream("target/main-menu.png");
		screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screen saved to target/main-menu.png");
		host.stop();
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
