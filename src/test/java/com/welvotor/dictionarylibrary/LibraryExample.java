package com.welvotor.dictionarylibrary;

import static org.robolectric.Shadows.shadowOf;

import alrania.com.com.dictation.Question;
import alrania.com.com.dictation.Question_Obj;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvotor.dictionarylibrary.adapter.VocsPagerAdapter;
import com.welvotor.dictionarylibrary.fragments.VocFragment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInHost;

/**
 * The README's library example: the dictionary library and the quiz row called as an app would
 * call them, under Robolectric, with the stand-in host answering the look-ups.
 * Run it with: mvn -B -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

	/** An app's screen that pages the saved words as word cards. */
	public static class CardsActivity extends FragmentActivity implements VocFragment.OnFragmentInteractionListener {
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			ViewPager pager = new ViewPager(this);
			pager.setId(View.generateViewId());
			setContentView(pager);
			pager.setAdapter(new VocsPagerAdapter(getSupportFragmentManager(),
					new DicApp(this).getDaoSession().getVocabularyDao().loadAll()));
		}

		@Override
		public void onFragmentInteraction(Uri uri) {
		}
	}

	@Test
	public void run() throws Exception {
		StandInHost host = StandInHost.start(0, new File("stubs/host/apps.txt"));
		DictionaryDialogGlobe.DIC_HOST = host.url();
		Activity app = Robolectric.buildActivity(Activity.class).setup().get();

		// Look a word up, then add it to the word list.
		DictionaryDialogGlobe dictionary = new DictionaryDialogGlobe(app);
		dictionary.translate("river");
		for (int i = 0; i < 500 && dictionary.vocabulary == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		LinearLayout meanings = (LinearLayout) dictionary.dialog.findViewById(R.id.dicMeanings);
		System.out.println("river: " + meanings.getChildCount() + " meanings, the first: "
				+ ((TextView) meanings.getChildAt(0).findViewById(R.id.mainMeaning)).getText());
		dictionary.dialog.findViewById(R.id.dicSave).performClick();

		// The saved words, and the same words as cards.
		ListVocDicActivity words = Robolectric.buildActivity(ListVocDicActivity.class).setup().get();
		System.out.println("Word list: " + ((ListView) words.findViewById(R.id.listVocs)).getAdapter().getCount() + " word(s)");
		CardsActivity cards = Robolectric.buildActivity(CardsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		View card = cards.getSupportFragmentManager().getFragments().get(0).getView();
		System.out.println("Card: " + ((TextView) card.findViewById(R.id.tvTitle)).getText());

		// A promotion dialog from the JSON an app gets from its promotion host.
		PromoteApp promote = new PromoteApp(app);
		promote.init("[{\"package\":\"com.example.words\",\"image\":\"/words.png\",\"title\":\"Word Trainer\","
				+ "\"description\":\"Ten new words a day\",\"groups\":[]}]");
		System.out.println("Promotion: " + ((TextView) promote.dialog.findViewById(R.id.appTitle)).getText());

		// A quiz row, answered.
		Question question = new Question(app, null, new Question_Obj("A river is ...", "a stream of water", "a hill", "a town", "a road"));
		((RadioButton) question.findViewById(alrania.com.howtospeakingenglish.R.id.radio0)).setChecked(true);
		System.out.print("Quiz answer: " + question.getAnswer());
		host.stop();
	}
}
