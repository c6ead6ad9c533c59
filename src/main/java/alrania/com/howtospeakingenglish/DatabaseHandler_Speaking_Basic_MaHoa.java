package alrania.com.howtospeakingenglish;

import android.content.Context;

/**
 * Speaking lessons, topics 1 to 7 (topic 6 is pronunciation).
 */
public class DatabaseHandler_Speaking_Basic_MaHoa extends LessonDatabase {

	public DatabaseHandler_Speaking_Basic_MaHoa(Context context) {
		// The first mo builds speaking.db from speaking.sql.
		super(context, "speaking.db", "speaking.sql");
	}
}
