/*
 * Reuses the tabbed screen with the third group of four conversation categories.
 */
package alrania.com.howtospeakingenglish;

import android.support.v4.app.Fragment;

/**
 * Short conversations 3 (case 8).
 */
public class Short_Conversation_English_Fragment_Ba extends Short_Conversation_English_Fragment {

	@Override
	protected Fragment[] cac_trang() {
		return new Fragment[] { new Short_Conversation_Fragment_Basic_03(),
				new Short_Conversation_Fragment_Basic_Tow_03(),
				new Short_Conversation_Fragment_Basic_Three_03(),
				new Short_Conversation_Fragment_Basic_For_03() };
	}

	@Override
	protected String[] cac_tieu_de() {
		// Paired with the pages above by index, so reordering one array means reordering the
		// other.
		return new String[] { "Housing", "Election", "Health", "Entertainment" };
	}
}
