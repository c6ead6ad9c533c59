/*
 * Shows one conversation category: the title comes from val_tieu_de, and the rows come from the
 * ids in val_id and the titles in val_title, with icon 7. A tapped id goes to List_Story under
 * ID_ARTICAL_SHORT_CONVERSATION.
 */
package alrania.com.howtospeakingenglish;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

/**
 * One conversation category: its title and its conversations; a tap opens List_Story.
 */
public class ListConversation extends Lesson_List_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_detail);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.tieu_de)).setText(intent.getStringExtra(MainActivity.val_tieu_de));
		// The ListView overload keeps story_detail as the layout; the other overload would replace
		// it.
		show_list((ListView) findViewById(R.id.story_detail_lisview),
				intent.getStringArrayListExtra(MainActivity.val_id),
				intent.getStringArrayListExtra(MainActivity.val_title), 7,
				new Intent(this, List_Story.class),
				Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION);
	}
}
