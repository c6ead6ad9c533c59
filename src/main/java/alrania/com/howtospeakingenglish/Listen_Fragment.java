/*
 * Joins the three listening levels into one list. The ids arrive as Integer lists and chuoi turns
 * them into strings. The intent to List_Detail carries NGHE as true, so a tapped id is looked up
 * in the listening database.
 */
package alrania.com.howtospeakingenglish;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The three listening levels as one list, in level order (case 22); a tap opens List_Detail,
 * which then reads the listening database.
 */
public class Listen_Fragment extends Lesson_List_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		ArrayList<String> mang_id = new ArrayList<String>();
		ArrayList<String> mang_title = new ArrayList<String>();
		// Ids and titles are appended level by level in the same order, so index i names the same
		// lesson in both lists. For example, levels of 4, 5 and 3 lessons give 12 rows, and row 4
		// is the first lesson of level 2.
		mang_id.addAll(chuoi(intent.getIntegerArrayListExtra(MainActivity.val_mang_id_lis_01)));
		mang_id.addAll(chuoi(intent.getIntegerArrayListExtra(MainActivity.val_mang_id_lis_02)));
		mang_id.addAll(chuoi(intent.getIntegerArrayListExtra(MainActivity.val_mang_id_lis_03)));
		mang_title.addAll(intent.getStringArrayListExtra(MainActivity.val_mang_title_lis_01));
		mang_title.addAll(intent.getStringArrayListExtra(MainActivity.val_mang_title_lis_02));
		mang_title.addAll(intent.getStringArrayListExtra(MainActivity.val_mang_title_lis_03));
		show_list(mang_id, mang_title, 3,
				new Intent(this, List_Detail.class).putExtra(List_Detail.NGHE, true),
				Speaking_Fragment_Basic.ID_ARTICAL);
	}
}
