/*
 * Lists the stories from the string ids and titles that MainActivity put in the intent; a tap
 * opens List_Story with the row's id under
 * Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION.
 */
package alrania.com.howtospeakingenglish;

import android.content.Intent;
import android.os.Bundle;

/**
 * The stories (case 9); a tap opens List_Story.
 */
public class Story_English_Fragment extends Lesson_List_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		// The ids already arrive as strings, so unlike the pronunciation list there is no chuoi
		// step.
		show_list(intent.getStringArrayListExtra(MainActivity.val_mang_id_story),
				intent.getStringArrayListExtra(MainActivity.val_mang_title_story), 5,
				new Intent(this, List_Story.class),
				Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION);
	}
}
