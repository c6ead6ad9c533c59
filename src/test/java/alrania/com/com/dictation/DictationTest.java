/*
 * Robolectric tests for the dictation screens and their helpers: the chapter list, a lesson's
 * player and favourite button, favourites lists filtered by table, a list screen fed from Global,
 * a Question's answer text, and Utilities' time and progress math. The application object is a
 * Global that carries the menu, lesson, list and tapped item between screens, so each test sets it
 * before building the screen that reads it.
 */
package alrania.com.com.dictation;

import static alrania.com.howtospeakingenglish.Screens.build;
import static alrania.com.howtospeakingenglish.Screens.click;
import static alrania.com.howtospeakingenglish.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alrania.com.com.model.DatabaseHandler_Mix;
import alrania.com.howtospeakingenglish.R;
import alrania.com.howtospeakingenglish.Screens;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DictationTest {

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.story_detail_lisview);
	}

	@Test
	public void toeicOpensChapterOneAndALessonPlaysAndIsSavedAsFavourite() {
		Story_Detail chapter = click(Screens.main(), R.id.toeic, Story_Detail.class);
		assertEquals("Chapter 1", text(chapter, R.id.tieu_de));
		assertEquals(40, list(chapter).getAdapter().getCount());

		List_Story_Tow lesson = build(List_Story_Tow.class, tap(chapter, list(chapter), 3));
		ListViewItems item = (ListViewItems) list(chapter).getAdapter().getItem(3);
		assertEquals(item.getTieu_de(), text(lesson, R.id.tieu_de));
		assertEquals(item.get_text(), text(lesson, R.id.noi_dung));

		// Registers a 100000 ms length for the lesson's audio; the shadow player needs info for a
		// source before it can prepare it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getLink_mp3()), new ShadowMediaPlayer.MediaInfo(100000, 0));
		lesson.findViewById(R.id.btn_play).performClick();
		// After 25500 ms the total reads 1:40 (100 s), the elapsed time 0:25, and the bar 25,
		// since 25.5 s of 100 s truncates to 25 percent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25500));
		assertEquals("1:40", text(lesson, R.id.tong_thoi_gian));
		assertEquals("0:25", text(lesson, R.id.thoi_gian));
		assertEquals(25, ((SeekBar) lesson.findViewById(R.id.seek_bar)).getProgress());

		lesson.findViewById(R.id.btn_thich).performClick();
		assertEquals("1", item.getThich());
		Global global = (Global) RuntimeEnvironment.getApplication();
		global.setMenu("thich");
		// Built after setMenu so onCreate reads the favourites mode; only the item just marked is
		// expected.
		Story_Detail favourites = Robolectric.buildActivity(Story_Detail.class).setup().get();
		assertEquals("My Favorite", text(favourites, R.id.tieu_de));
		assertEquals(1, list(favourites).getAdapter().getCount());
		assertEquals(item.getRow_id(), ((ListViewItems) list(favourites).getAdapter().getItem(0)).getRow_id());
	}

	@Test
	public void listeningFavouritesComeFromTheListeningTable() {
		DatabaseHandler_Mix db = new DatabaseHandler_Mix(RuntimeEnvironment.getApplication());
		db.mo();
		// Marks row 1 of nghe_nang_cao and row 2 of listening; with the lesson set to listening
		// only the second one shows, and it sits at index 1 of that table's list.
		db.update_thich("nghe_nang_cao", "1", "1");
		db.update_thich("listening", "2", "1");
		db.close();
		Global global = (Global) RuntimeEnvironment.getApplication();
		global.setMenu("thich");
		global.setLession("listening");
		Story_Detail favourites = Robolectric.buildActivity(Story_Detail.class).setup().get();
		assertEquals(1, list(favourites).getAdapter().getCount());
		assertEquals(global.getListViewItems_listening().get(1).getTieu_de(),
				((ListViewItems) list(favourites).getAdapter().getItem(0)).getTieu_de());
		build(List_Story_Tow.class, tap(favourites, list(favourites), 0));
		// The tapped favourite keeps the name of the table it came from.
		assertEquals("listening", global.get_click_itm().getBang());
	}

	@Test
	public void storyDetail3ListsWhatGlobalHolds() {
		Global global = (Global) RuntimeEnvironment.getApplication();
		// Rows 5 and 6, in a new list; assertSame below checks that the tapped item is that very
		// object, not a copy.
		ArrayList<ListViewItems> arr = new ArrayList<ListViewItems>(global.getListViewItems().subList(5, 7));
		global.setArr(arr);
		global.setTitle_list("Review");
		Story_Detail3 review = Robolectric.buildActivity(Story_Detail3.class).setup().get();
		assertEquals("Review", text(review, R.id.tieu_de));
		assertEquals(2, list(review).getAdapter().getCount());
		build(List_Story_Tow.class, tap(review, list(review), 1));
		assertSame(arr.get(1), global.get_click_itm());
	}

	@Test
	public void questionGivesTheCheckedChoice() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		Question question = new Question(screen, null, new Question_Obj("Pick one", "red", "blue", "green", "black"));
		assertEquals("Pick one", ((TextView) question.findViewById(R.id.title)).getText().toString());
		// With nothing checked, the answer is "0" followed by a newline.
		assertEquals("0\n", question.getAnswer());
		((RadioButton) question.findViewById(R.id.radio1)).setChecked(true);
		// radio1 is the second choice, so its label carries the letter B.
		assertEquals("B. blue\n", question.getAnswer());
		assertEquals("blue", question.getAnswer_text());
	}

	@Test
	public void utilitiesTimesAndProgress() {
		Utilities utils = new Utilities();
		// 3725000 ms is 1 h 2 min 5 s; hours and minutes are unpadded, while seconds are padded to
		// two digits.
		assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
		assertEquals("4:10", utils.milliSecondsToTimer(250000));
		assertEquals(15, utils.getProgressPercentage(30999, 200000));
		assertEquals(100000, utils.progressToTimer(50, 200000));
		// Both times act as whole seconds: 33 percent of 200 s is 66 s, not 33 percent of 200999
		// ms. Likewise, 30999 against 200000 becomes 30 of 200, which is 15 percent.
		assertEquals(66000, utils.progressToTimer(33, 200999));
	}
}
