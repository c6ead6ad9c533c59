/*
 * Reuses the tabbed screen with the second group of four conversation categories.
 */
package alrania.com.howtospeakingenglish;

import android.support.v4.app.Fragment;

/**
 * Short conversations 2 (case 7).
 */
public class Short_Conversation_English_Fragment_Hai extends Short_Conversation_English_Fragment {

	@Override
	protected Fragment[] cac_trang() {
		return new Fragment[] { new Short_Conversation_Fragment_Basic_02(),
				new Short_Conversation_Fragment_Basic_Tow_02(),
				new Short_Conversation_Fragment_Basic_Three_02(),
				new Short_Conversation_Fragment_Basic_For_02() };
	}

	@Override
	protected String[] cac_tieu_de() {
		// Paired with the pages above by index, so reordering one array means reordering the
		// other.
		return new String[] { "Travel", "Jobs", "Food", "Shop" };
	}
}
