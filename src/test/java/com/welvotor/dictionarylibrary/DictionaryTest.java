package com.welvotor.dictionarylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welvotor.dictionarylibrary.entities.Vocabulary;
import com.welvotor.dictionarylibrary.entities.VocabularyDao;
import com.welvotor.dictionarylibrary.fragments.VocFragment;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import standin.StandInHost;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(android.app.Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	private static void waitFor(DictionaryDialogGlobe dic) throws InterruptedException {
		for (int i = 0; i < 500 && text(dic.dialog, R.id.dicMessage).startsWith("Looking up"); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static VocabularyDao words(Context context) {
		return new DicApp(context).getDaoSession().getVocabularyDao();
	}

	private static Vocabulary save(Context context, String word) {
		Vocabulary voc = new Vocabulary(null, word, "/" + word + "/", null, "/" + word + "/", null, "", null, null, 0, null, false);
		words(context).insert(voc);
		return voc;
	}

	/** Collects each player made from here on. */
	private static List<MediaPlayer> players() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			@Override
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				players.add(player);
			}
		});
		return players;
	}

	@Test
	public void lookUpShowsMeaningsAndSavesTheWord() throws Exception {
		StandInHost host = StandInHost.start(0, new File("stubs/host/apps.txt"));
		DictionaryDialogGlobe.DIC_HOST = host.url();
		try {
			Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
			DictionaryDialogGlobe dic = new DictionaryDialogGlobe(screen);
			dic.translate("cat");
			waitFor(dic);
			assertEquals("cat", text(dic.dialog, R.id.dicWord));
			LinearLayout meanings = (LinearLayout) dic.dialog.findViewById(R.id.dicMeanings);
			assertTrue(meanings.getChildCount() > 3);
			assertTrue(text(meanings.getChildAt(0), R.id.mainMeaning).startsWith("noun: feline mammal"));
			dic.dialog.findViewById(R.id.dicSave).performClick();
			List<Vocabulary> saved = words(screen).loadAll();
			assertEquals(1, saved.size());
			assertEquals("cat", saved.get(0).getWord());

			dic.translate("xyzzyqw");
			waitFor(dic);
			assertEquals("No meaning found for \"xyzzyqw\".", text(dic.dialog, R.id.dicMessage));
			assertEquals(0, meanings.getChildCount());
			assertTrue(!dic.dialog.findViewById(R.id.dicSave).isEnabled());
		} finally {
			host.stop();
		}
	}

	@Test
	public void tappedWordIsHandedOn() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		TextView tv = new TextView(screen);
		tv.setText("a well-known word");
		final List<String> asked = new ArrayList<String>();
		CustomSpanWordUtils.init(tv, new TranslateWordListenner() {
			@Override
			public void translateWord(String word) {
				asked.add(word);
			}
		});
		Spanned text = (Spanned) tv.getText();
		ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
		assertEquals(3, spans.length);
		spans[1].onClick(tv);
		assertEquals(Arrays.asList("well-known"), asked);
	}

	@Test
	public void wordListShowsSavedWordsOrSaysItIsEmpty() {
		ListVocDicActivity empty = Robolectric.buildActivity(ListVocDicActivity.class).setup().get();
		assertTrue(text(empty.getWindow().getDecorView(), R.id.noData).startsWith("No word is added"));

		save(empty, "apple");
		Vocabulary river = save(empty, "river");
		river.setEn_us_mp3("http://localhost:9/sounds/river.mp3");
		words(empty).update(river);
		ListVocDicActivity list = Robolectric.buildActivity(ListVocDicActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView lv = (ListView) list.findViewById(R.id.listVocs);
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("river /river/", text(lv.getAdapter().getView(1, null, lv), R.id.tvVocTitle));
		shadowOf(lv).performItemClick(1);
		assertEquals("river", text(list.dictionaryDialogGlobe.dialog, R.id.dicWord));

		// A word saved with no audio link plays nothing, and its icon goes back.
		ImageView noLink = (ImageView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.imgPlay);
		noLink.performClick();
		assertEquals(R.drawable.ic_sound, shadowOf(noLink.getDrawable()).getCreatedFromResId());

		// A slow stream does not hold up the tap, and a second tap frees the first player.
		List<MediaPlayer> players = players();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(river.getEn_us_mp3()), new ShadowMediaPlayer.MediaInfo(1000, 2000));
		ImageView play = (ImageView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.imgPlay);
		long before = SystemClock.uptimeMillis();
		play.performClick();
		assertEquals(before, SystemClock.uptimeMillis());
		play.performClick();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(players.get(1).isPlaying());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(R.drawable.ic_sound, shadowOf(play.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void wordCardTogglesFavouriteAndRatesSpeech() {
		Activity app = Robolectric.buildActivity(Activity.class).get();
		Vocabulary cat = save(app, "cat");
		cat.setEn_uk_mp3("http://localhost:9/sounds/cat.mp3");
		words(app).update(cat);
		LibraryExample.CardsActivity cards = Robolectric.buildActivity(LibraryExample.CardsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		VocFragment card = (VocFragment) cards.getSupportFragmentManager().getFragments().get(0);
		assertEquals("cat", text(card.getView(), R.id.tvTitle));
		assertEquals("/cat/", text(card.getView(), R.id.tvPronun));

		card.getView().findViewById(R.id.imgFav).performClick();
		assertTrue(words(cards).load(cat.getId()).getFavorite());

		List<MediaPlayer> players = players();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(cat.getEn_uk_mp3()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		card.playAudio(new ImageView(cards));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(players.get(0).isPlaying());

		assertEquals(100f, card.compareString("cat", " cat "), 0.01f);
		assertEquals(66.67f, card.compareString("cat", "cut"), 0.01f);
		ArrayList<String> said = new ArrayList<String>(Arrays.asList("dog", "cut"));
		card.onActivityResult(1, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, said));
		assertEquals(3, cards.getSharedPreferences(cards.getPackageName(), 0).getInt(cat.getId() + "_stars", -1));
	}

	@Test
	public void promotionIsFilledFromJsonAndCancelFinishes() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		PromoteApp promote = new PromoteApp(screen);
		promote.init("[{\"package\":\"com.example.words\",\"image\":\"/img/words.png\",\"title\":\"Word Trainer\","
				+ "\"description\":\"Learn <b>ten</b> words a day\",\"groups\":[]}]");
		promote.show();
		assertEquals("Word Trainer", text(promote.dialog, R.id.appTitle));
		assertEquals("Learn ten words a day", text(promote.dialog, R.id.appDescription));
		promote.dialog.findViewById(R.id.cancel).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
	}
}
