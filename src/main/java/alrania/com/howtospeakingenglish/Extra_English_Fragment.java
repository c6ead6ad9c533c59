/*
 * Gives Short_Conversation_English_Fragment one page, Speaking_Fragment_Business, and its matching
 * title "Speaking".
 */
package alrania.com.howtospeakingenglish;

import android.support.v4.app.Fragment;

/**
 * Speaking (case 35): hosts Speaking_Fragment_Business.
 */
public class Extra_English_Fragment extends Short_Conversation_English_Fragment {

	@Override
	protected Fragment[] cac_trang() {
		return new Fragment[] { new Speaking_Fragment_Business() };
	}

	@Override
	protected String[] cac_tieu_de() {
		return new String[] { "Speaking" };
	}
}
