/*
 * Points LessonDatabase at listening.db, built once from the asset listening.sql; every query
 * comes from LessonDatabase.
 */
package alrania.com.howtospeakingenglish;

import android.content.Context;

/**
 * Listening lessons, levels 1 to 3.
 */
public class DatabaseHandler_Listen_English_Mahoa extends LessonDatabase {

	public DatabaseHandler_Listen_English_Mahoa(Context context) {
		super(context, "listening.db", "listening.sql");
	}
}
