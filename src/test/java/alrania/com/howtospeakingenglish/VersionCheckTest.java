package alrania.com.howtospeakingenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alrania.com.param.ServiceHandler;

import android.app.Dialog;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.StandInHost;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
	File apps;
	StandInHost host;

	@Before
	public void startHost() throws IOException {
		apps = File.createTempFile("apps", ".txt");
		host = StandInHost.start(0, apps);
		ConfigSetting.Host = host.url();
		// the version check then runs as soon as onCreate starts it
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void stopHost() {
		host.stop();
		apps.delete();
	}

	private Dialog startWith(String version_code, String ready_update) throws IOException {
		Files.write(apps.toPath(), ("alrania.com.howtospeakingenglish 123456 " + version_code + " 3.8 "
				+ ready_update + "\n").getBytes(StandardCharsets.UTF_8));
		MainActivity main = Screens.main();
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.findViewById(R.id.btn_yes) != null) {
			dialog.findViewById(R.id.btn_yes).performClick();
			assertEquals("market://details?id=alrania.com.howtospeakingenglish",
					shadowOf(main).getNextStartedActivity().getData().toString());
		}
		return dialog;
	}

	@Test
	public void anotherVersionReadyForUpdateShowsTheUpdateDialog() throws IOException {
		Dialog dialog = startWith("38", "1");
		assertTrue(dialog.findViewById(R.id.ratingBar) != null);
	}

	@Test
	public void noDialogWhenNotReadyOrHostDown() throws IOException {
		assertNull(startWith("38", "0"));
		host.stop();
		assertNull(startWith("38", "1"));
		assertNull(new ServiceHandler().makeServiceCall(host.url() + "/json/madiva/?app=x&p=123456", ServiceHandler.GET));
	}
}
