package alrania.com.com.model;

import alrania.com.howtospeakingenglish.AssetDatabase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * The dictation lessons: table "nghe_nang_cao" (Learn English Through Dictation) and table
 * "listening" (English By Listening). thich is "1" for a favourite.
 */
public class DatabaseHandler_Mix extends AssetDatabase {

	public DatabaseHandler_Mix(Context context) {
		// The first mo builds mix.db from mix.sql; after that the existing file is used as it is.
		super(context, "mix.db", "mix.sql");
	}

	public ArrayList<Books> get_book_list() {
		return doc("nghe_nang_cao", null);
	}

	public ArrayList<Books> get_book_list_listening() {
		return doc("listening", null);
	}

	public ArrayList<Books> get_book_list_thich() {
		return doc("nghe_nang_cao", "1");
	}

	public ArrayList<Books> get_book_list_thich_listening() {
		return doc("listening", "1");
	}

	/**
	 * Saves a row's favourite flag; bang is "listening" or "nghe_nang_cao".
	 */
	public void update_thich(String bang, String row_id, String thich) {
		ContentValues gia_tri = new ContentValues();
		gia_tri.put("thich", thich);
		// Any bang other than "listening", null included, writes to nghe_nang_cao. The row is
		// matched by row_id, passed as a string argument.
		myDataBase.update("listening".equals(bang) ? "listening" : "nghe_nang_cao", gia_tri,
				"row_id = ?", new String[] { row_id });
	}

	/**
	 * Rows of a table in order, or only those whose thich equals the given value.
	 */
	private ArrayList<Books> doc(String bang, String thich) {
		ArrayList<Books> mang = new ArrayList<Books>();
		// Needs mo first, because myDataBase is null until then. A null thich drops the where
		// clause and reads every row; either way, rows come sorted by row_id.
		Cursor c = myDataBase.query(bang, null, thich == null ? null : "thich = ?",
				thich == null ? null : new String[] { thich }, null, null, "row_id");
		// Each column named below must exist in both tables.
		while (c.moveToNext()) {
			Books b = new Books();
			b.setRow_id(c.getString(c.getColumnIndex("row_id")));
			b.setId_story(c.getString(c.getColumnIndex("id_story")));
			b.setTitle(c.getString(c.getColumnIndex("title")));
			b.setText(c.getString(c.getColumnIndex("text")));
			b.setLink_mp3(c.getString(c.getColumnIndex("link_mp3")));
			b.setLink_img(c.getString(c.getColumnIndex("link_img")));
			b.setThich(c.getString(c.getColumnIndex("thich")));
			mang.add(b);
		}
		c.close();
		return mang;
	}
}
