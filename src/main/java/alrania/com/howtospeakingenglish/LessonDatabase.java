package alrania.com.howtospeakingenglish;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * A database of lessons grouped by number (speaking topic or listening level), table "lesson".
 */
public class LessonDatabase extends AssetDatabase {

	public LessonDatabase(Context context, String db_name, String script) {
		super(context, db_name, script);
	}

	/**
	 * Ids of group nhom, in the same order as gettitle gives the titles.
	 */
	public ArrayList<Integer> getid(int nhom) {
		ArrayList<Integer> mang = new ArrayList<Integer>();
		// Same filter and order as gettitle, so index i in each list names the same lesson as long
		// as the table is unchanged between the two calls.
		Cursor c = myDataBase.rawQuery("SELECT id FROM lesson WHERE nhom = ? ORDER BY id",
				new String[] { String.valueOf(nhom) });
		while (c.moveToNext()) {
			// Ids are read as ints; chuoi turns them into the Strings the lessons expect.
			mang.add(c.getInt(0));
		}
		c.close();
		return mang;
	}

	public ArrayList<String> gettitle(int nhom) {
		ArrayList<String> mang = new ArrayList<String>();
		Cursor c = myDataBase.rawQuery("SELECT title FROM lesson WHERE nhom = ? ORDER BY id",
				new String[] { String.valueOf(nhom) });
		while (c.moveToNext()) {
			mang.add(c.getString(0));
		}
		c.close();
		return mang;
	}

	/**
	 * The lesson with this id, or null when there is none.
	 */
	public Short_Conversation get_lesson(String id) {
		// Only these four columns are read; the other fields of the result stay unset.
		Short_Conversation bai = null;
		Cursor c = myDataBase.rawQuery(
				"SELECT id, title, noi_dung, link_audio FROM lesson WHERE id = ?",
				new String[] { id });
		if (c.moveToFirst()) {
			bai = new Short_Conversation();
			bai.setId(c.getString(0));
			bai.setTitle(c.getString(1));
			bai.setNoi_dung(c.getString(2));
			bai.setLink_audio(c.getString(3));
		}
		c.close();
		return bai;
	}
}
