/*
 * Robolectric tests that open each lesson group from a fresh MainActivity and check row counts,
 * row text, and the id a tap puts in the next screen's intent. Three helpers cover the tabbed
 * short-conversation screens, the story-style lists that open List_Story, and the speaking lists
 * that open List_Detail. The expected values come from the id and title lists that MainActivity
 * loaded.
 */
package alrania.com.howtospeakingenglish;

import static alrania.com.howtospeakingenglish.Screens.click;
import static alrania.com.howtospeakingenglish.Screens.build;
import static alrania.com.howtospeakingenglish.Screens.row;
import static alrania.com.howtospeakingenglish.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonGroupsTest {
	MainActivity main;

	@Before
	public void start() {
		// A new main for each test, so the ids and titles read from it match the screen just
		// opened.
		main = Screens.main();
	}

	/** Each page's fragment lists the rows of its category; a tap opens that row's conversation. */
	private void checkTabs(int button, Class<? extends Short_Conversation_English_Fragment> screen,
			String[] titles, ArrayList<String>[] ids) {
		Short_Conversation_English_Fragment tabs = click(main, button, screen);
		ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
		FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
		assertEquals(4, adapter.getCount());
		for (int i = 0; i < 4; i++) {
			pager.setCurrentItem(i);
			// Idling lets the pager attach the selected fragment; a page not yet created has no
			// view, so getView returns null for it.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(titles[i], adapter.getPageTitle(i));
			// getItem returns the fragment the pager shows, so its view holds the on-screen list.
			ListView list = (ListView) adapter.getItem(i).getView().findViewById(R.id.list_speaking_fragment_basic);
			// Each category holds two rows; row 1 is tapped, and its id is compared with index 1
			// of that category's id list.
			assertEquals(2, list.getAdapter().getCount());
			Intent lesson = tap(tabs, list, 1);
			assertEquals(List_Story.class.getName(), lesson.getComponent().getClassName());
			assertEquals(ids[i].get(1), lesson.getStringExtra(Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION));
		}
	}

	/**
	 * Needed because new ArrayList[] is a raw array passed where ArrayList<String>[] is expected.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void shortConversationsShowFourTabs() {
		checkTabs(R.id.short_conversation_one, Short_Conversation_English_Fragment.class,
				new String[] { "Dating", "Restaurant", "Sports", "Safety" },
				new ArrayList[] { main.mang_id_short_conversation_01, main.mang_id_short_conversation_02,
						main.mang_id_short_conversation_03, main.mang_id_short_conversation_04 });
		checkTabs(R.id.short_conversation_tow, Short_Conversation_English_Fragment_Hai.class,
				new String[] { "Travel", "Jobs", "Food", "Shop" },
				new ArrayList[] { main.mang_id_short_conversation_05, main.mang_id_short_conversation_06,
						main.mang_id_short_conversation_07, main.mang_id_short_conversation_08 });
		checkTabs(R.id.short_conversation_three, Short_Conversation_English_Fragment_Ba.class,
				new String[] { "Housing", "Election", "Health", "Entertainment" },
				new ArrayList[] { main.mang_id_short_conversation_09, main.mang_id_short_conversation_10,
						main.mang_id_short_conversation_11, main.mang_id_short_conversation_12 });
	}

	/** A list screen of stories or readings: its rows, and a tap that opens the right one. */
	private void checkStoryList(int button, Class<? extends Activity> screen, ArrayList<String> titles,
			ArrayList<String> ids) {
		Activity list_screen = click(main, button, screen);
		ListView list = (ListView) list_screen.findViewById(R.id.list_speaking_fragment_basic);
		// Two rows; the text of row 1 and the opened story's title must both equal the second
		// title, and the story's intent carries the second id.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(titles.get(1), row(list, 1));
		List_Story story = build(List_Story.class, tap(list_screen, list, 1));
		assertEquals(titles.get(1), ((TextView) story.findViewById(R.id.tieu_de)).getText().toString().trim());
		assertEquals(ids.get(1), story.getIntent().getStringExtra(Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION));
	}

	@Test
	public void storiesOpenTheirStory() {
		checkStoryList(R.id.story_audio, Story_English_Fragment.class, main.mang_title_story, main.mang_id_story);
	}

	@Test
	public void easyReadingsOpenTheirReading() {
		checkStoryList(R.id.easy_read, Easy_Reading_English_Fragment.class, main.mang_title_easy_read, main.mang_id_easy_read);
	}

	/** A speaking list: its rows as the screen shows them, and the lesson the tapped row opens. */
	private List_Detail checkLessonList(Activity list_screen, ListView list, int rows, String first_row,
			int position, String id) {
		// Checks the row count and the text of row 0, checks that the tap puts the row's id under
		// Speaking_Fragment_Basic.ID_ARTICAL, then builds List_Detail from that intent.
		assertEquals(rows, list.getAdapter().getCount());
		assertEquals(first_row, row(list, 0));
		Intent lesson = tap(list_screen, list, position);
		assertEquals(id, lesson.getStringExtra(Speaking_Fragment_Basic.ID_ARTICAL));
		return build(List_Detail.class, lesson);
	}

	private ListView fragmentList(Activity screen) {
		return (ListView) screen.findViewById(R.id.list_speaking_fragment_basic);
	}

	@Test
	public void interviewListsTopicOne() {
		Activity screen = click(main, R.id.btn_interview, Speaking_English_Fragment.class);
		List_Detail lesson = checkLessonList(screen, fragmentList(screen), 2,
				"1. " + main.speak_mang_title_01.get(0), 0, "1");
		assertEquals(main.speak_mang_title_01.get(0), ((TextView) lesson.findViewById(R.id.tieu_de)).getText().toString());
	}

	@Test
	public void speakingListsTopicSeven() {
		Activity screen = click(main, R.id.btn_speak2, Extra_English_Fragment.class);
		List_Detail lesson = checkLessonList(screen, fragmentList(screen), 2,
				"1. " + main.speak_mang_title_07.get(0), 1, "14");
		assertEquals(main.speak_mang_title_07.get(1), ((TextView) lesson.findViewById(R.id.tieu_de)).getText().toString());
	}

	@Test
	public void pronunciationListsTopicSix() {
		Activity screen = click(main, R.id.btnPronunciation, Pronun_English_Fragment.class);
		// Pronunciation rows show bare titles without numbering; row 1 carries id "12".
		List_Detail lesson = checkLessonList(screen, fragmentList(screen), 2, main.mang_title_pro_03.get(0), 1, "12");
		assertEquals(main.mang_title_pro_03.get(1), ((TextView) lesson.findViewById(R.id.tieu_de)).getText().toString());
	}

	@Test
	public void listeningListsThreeLevelsAndReadsTheListeningLessons() {
		Activity screen = click(main, R.id.listenenglish, Listen_Fragment.class);
		// Six rows are three levels of two each; position 2 is the first lesson of level two, so
		// its title comes from mang_title_lis_02 index 0 and its id is "103".
		List_Detail lesson = checkLessonList(screen, fragmentList(screen), 6, main.mang_title_lis_01.get(0), 2, "103");
		assertEquals(main.mang_title_lis_02.get(0), ((TextView) lesson.findViewById(R.id.tieu_de)).getText().toString());
	}
}
