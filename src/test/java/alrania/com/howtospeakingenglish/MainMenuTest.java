package alrania.com.howtospeakingenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void startShowsMenuAndAsksForStorage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("I. Small Talk", ((Button) main.findViewById(R.id.btn_mot)).getText().toString());
		assertEquals(2, main.con_mang_id_01.size());
		assertEquals(2, main.speak_mang_id_01.size());
		assertEquals(2, main.mang_id_lis_03.size());
		ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

		main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Permissions denied !", shadowOf(dialog).getTitle().toString());
	}
}
