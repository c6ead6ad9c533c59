/*
 * Reads conversation rows from short_conversation.db, which AssetDatabase builds from
 * short_conversation.sql. Callers must call mo() first so that myDataBase is open, and close()
 * afterwards. Every query goes through doc, which binds the given values to the ? marks in order
 * and copies every listed column of each row into a Short_Conversation.
 */
package alrania.com.howtospeakingenglish;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

/**
 * Conversations, stories and easy readings, table "short_conversation"; "loai" is the kind and
 * "loai_con" the category label inside it.
 */
public class DatabaseHandler_Short_Conversation_Mahoa extends AssetDatabase {

	public DatabaseHandler_Short_Conversation_Mahoa(Context context) {
		super(context, "short_conversation.db", "short_conversation.sql");
	}

	public ArrayList<Short_Conversation> get_list_short_conversation(String loai) {
		// Returns the rows of one kind in row_id order; an unknown kind gives an empty list.
		return doc("SELECT * FROM short_conversation WHERE loai = ? ORDER BY row_id", loai);
	}

	public ArrayList<Short_Conversation> get_list_short_conversation_tow(String loai,
			String loai_con) {
		return doc("SELECT * FROM short_conversation WHERE loai = ? AND loai_con = ? ORDER BY row_id",
				loai, loai_con);
	}

	/**
	 * The conversation with this row id, or null when there is none.
	 */
	public Short_Conversation get_short_conversation(String row_id) {
		ArrayList<Short_Conversation> mang = doc(
				"SELECT * FROM short_conversation WHERE row_id = ?", row_id);
		// If several rows share the id, only the first is returned.
		return mang.isEmpty() ? null : mang.get(0);
	}

	private ArrayList<Short_Conversation> doc(String sql, String... gia_tri) {
		ArrayList<Short_Conversation> mang = new ArrayList<Short_Conversation>();
		// rawQuery binds each value as text to the next ? mark, so the number of values must match
		// the number of marks.
		Cursor c = myDataBase.rawQuery(sql, gia_tri);
		while (c.moveToNext()) {
			Short_Conversation sc = new Short_Conversation();
			sc.setRow_id(c.getString(c.getColumnIndex("row_id")));
			sc.setLoai(c.getString(c.getColumnIndex("loai")));
			sc.setLoai_con(c.getString(c.getColumnIndex("loai_con")));
			sc.setId(c.getString(c.getColumnIndex("id")));
			sc.setTitle(c.getString(c.getColumnIndex("title")));
			sc.setNoi_dung(c.getString(c.getColumnIndex("noi_dung")));
			sc.setLink_audio(c.getString(c.getColumnIndex("link_audio")));
			sc.setLink_audio_nhanh(c.getString(c.getColumnIndex("link_audio_nhanh")));
			sc.setThich(c.getString(c.getColumnIndex("thich")));
			sc.setVote(c.getString(c.getColumnIndex("vote")));
			mang.add(sc);
		}
		// The cursor is closed before returning, an empty result included.
		c.close();
		return mang;
	}
}
