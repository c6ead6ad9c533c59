/*
 * Robolectric tests of the main menu, each on a fresh MainActivity. They cover the list sizes and
 * the storage permission prompt at start, a category opening its conversations and one of them
 * playing, the about, exit and rating dialogs, the share and store intents, the bundled screens,
 * and two database handlers' lookups. Started intents are read from the shadow's queue, so each
 * check must consume them in the order the clicks produced them.
 */
package alrania.com.howtospeakingenglish;

import static alrania.com.howtospeakingenglish.Screens.build;
import static alrania.com.howtospeakingenglish.Screens.click;
import static alrania.com.howtospeakingenglish.Screens.row;
import static alrania.com.howtospeakingenglish.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alrania.com.com.dictation.Story_Detail;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	MainActivity main;

	@Before
	public void start() {
		main = Screens.main();
	}

	private String startedUrl() {
		// getNextStartedActivity removes the intent it returns, so each call reads the next launch
		// in order.
		return shadowOf(main).getNextStartedActivity().getData().toString();
	}

	@Test
	public void startShowsMenuAndAsksForStorage() {
		assertEquals("I. Small Talk", ((Button) main.findViewById(R.id.btn_mot)).getText().toString());
		// Two ids each in the first speaking topic and in the third listening level.
		assertEquals(2, main.speak_mang_id_01.size());
		assertEquals(2, main.mang_id_lis_03.size());
		ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

		// Denying the request is what brings up the alert checked next.
		main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Permissions denied !", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void categoryButtonOpensItsConversationsAndOneOfThemPlays() {
		ListConversation category = click(main, R.id.btn_mot, ListConversation.class);
		assertEquals("I. Small Talk", ((TextView) category.findViewById(R.id.tieu_de)).getText().toString());
		ListView list = (ListView) category.findViewById(R.id.story_detail_lisview);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(main.con_mang_title_01.get(1), row(list, 1));

		List_Story story = build(List_Story.class, tap(category, list, 1));
		assertEquals(main.con_mang_title_01.get(1), ((TextView) story.findViewById(R.id.tieu_de)).getText().toString());
		assertTrue(((TextView) story.findViewById(R.id.noi_dung)).getText().length() > 0);
		// Gives the story's audio a 30000 ms length so that the shadow player can prepare it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(story.link_audio), new ShadowMediaPlayer.MediaInfo(30000, 0));
		story.findViewById(R.id.btn_play).performClick();
		// Idling runs the queued main-looper work before playback is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(story.player.isPlaying());
		// A second press pauses playback and sets the button label back to Play.
		story.findViewById(R.id.btn_play).performClick();
		assertFalse(story.player.isPlaying());
		assertEquals("Play", ((Button) story.findViewById(R.id.btn_play)).getText().toString());

		// This category button opens a list holding a single conversation.
		ListConversation voting = click(main, R.id.btn_hai_lam, ListConversation.class);
		assertEquals(1, ((ListView) voting.findViewById(R.id.story_detail_lisview)).getAdapter().getCount());
	}

	@Test
	public void aboutShowsNameAndVersion() {
		HelloJni about = click(main, R.id.about_menu, HelloJni.class);
		// The about screen shows one TextView as the first child of the content view.
		TextView shown = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("How To Speaking English\nVersion 3.7", shown.getText().toString());
	}

	@Test
	public void exitAsksForARating() {
		main.findViewById(R.id.exit_menu).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Yes opens the app's store page but leaves main running.
		dialog.findViewById(R.id.btn_yes).performClick();
		assertEquals("market://details?id=alrania.com.howtospeakingenglish", startedUrl());
		assertFalse(main.isFinishing());

		// Back is consumed (true) and brings the same exit dialog up again; No then finishes main.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_no).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void caseFiveAsksBeforeExiting() {
		// Menu case 5 is called directly rather than through a button, and it asks before exiting.
		main.speaking_english_lession_click(5);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Application", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the positive button's work reach finish before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void shareRateAndStoreLinks() {
		main.findViewById(R.id.btn_share_app).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=alrania.com.howtospeakingenglish"));

		// Each of these clicks starts one intent, which startedUrl reads right after.
		main.findViewById(R.id.btn_rate).performClick();
		assertEquals("market://details?id=alrania.com.howtospeakingenglish", startedUrl());
		main.findViewById(R.id.my_store).performClick();
		assertEquals("https://play.google.com/store/apps/developer?id=English+Conversations", startedUrl());
		main.findViewById(R.id.buy_app).performClick();
		assertEquals("market://details?id=alrania.com.studyenglishfullbuy", startedUrl());
	}

	@Test
	public void bundledScreensOpen() {
		// These only check that each button starts the named screen class.
		click(main, R.id.listenbooks, audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext.NewBookActivity.class);
		click(main, R.id.menu_classic, audiobookplay.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class);
		click(main, R.id.menu_advance, Story_Detail.class);
	}

	@Test
	public void titlesPairWithIdsAndCategoriesMatchExactly() {
		DatabaseHandler_Speaking_Basic_MaHoa speak = new DatabaseHandler_Speaking_Basic_MaHoa(main);
		speak.mo();
		// Category 4 ids and titles come back as parallel lists; each id's lesson title must equal
		// the title at the same index.
		ArrayList<Integer> ids = speak.getid(4);
		ArrayList<String> titles = speak.gettitle(4);
		assertEquals(ids.size(), titles.size());
		for (int i = 0; i < ids.size(); i++) {
			assertEquals(titles.get(i), speak.get_lesson(ids.get(i).toString()).getTitle());
		}
		speak.close();

		DatabaseHandler_Short_Conversation_Mahoa conversations = new DatabaseHandler_Short_Conversation_Mahoa(main);
		conversations.mo();
		// Category matching is exact and case-sensitive: both the lowercase "talk" and the prefix
		// "I. Small" find nothing.
		assertEquals(2, conversations.get_list_short_conversation_tow("intermedicate_listen", "I. Small Talk").size());
		assertEquals(0, conversations.get_list_short_conversation_tow("intermedicate_listen", "I. Small talk").size());
		assertEquals(0, conversations.get_list_short_conversation_tow("intermedicate_listen", "I. Small").size());
		conversations.close();
	}
}
