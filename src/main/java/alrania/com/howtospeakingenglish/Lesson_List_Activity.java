package alrania.com.howtospeakingenglish;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The list screens that MainActivity opens: one row per title, and a tap opens the lesson with
 * the tapped row's id.
 */
public class Lesson_List_Activity extends Activity {

	/**
	 * Fills the list on the layout speaking_fragment_basic. Titles and ids are parallel lists; the
	 * tapped id goes to the bai_hoc intent under key.
	 */
	protected void show_list(ArrayList<String> mang_id, ArrayList<String> mang_title, int icon,
			Intent bai_hoc, String key) {
		setContentView(R.layout.speaking_fragment_basic);
		show_list((ListView) findViewById(R.id.list_speaking_fragment_basic), mang_id, mang_title,
				icon, bai_hoc, key);
	}

	protected void show_list(ListView listview, final ArrayList<String> mang_id,
			ArrayList<String> mang_title, int icon, final Intent bai_hoc, final String key) {
		TypedArray navMenuIcons = getResources().obtainTypedArray(
				R.array.speaking_english_lessons_icons);
		ArrayList<NavDrawerItem> navDrawerItems = new ArrayList<NavDrawerItem>();
		// mang_title needs at least as many entries as mang_id, because row i shows title i and
		// opens id i.
		for (int i = 0; i < mang_id.size(); i++) {
			// icon is an index into speaking_english_lessons_icons. If there is no resource at
			// that index, every row gets -1.
			navDrawerItems.add(new NavDrawerItem(mang_title.get(i), navMenuIcons.getResourceId(icon, -1)));
		}
		// Recycled as soon as the ids are read, as TypedArray requires.
		navMenuIcons.recycle();
		listview.setAdapter(new NavDrawerListAdapter(this, navDrawerItems));
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A new Intent is built on each tap, so the template bai_hoc keeps no id from an
				// earlier tap.
				startActivity(new Intent(bai_hoc).putExtra(key, mang_id.get(position)));
			}
		});
	}

	/**
	 * The Integer ids of the speaking and listening lists, as the Strings the lessons read.
	 */
	protected static ArrayList<String> chuoi(ArrayList<Integer> mang_so) {
		ArrayList<String> mang = new ArrayList<String>();
		// Order is kept, so the ids still line up with their titles.
		for (Integer so : mang_so) {
			mang.add(so.toString());
		}
		return mang;
	}
}
