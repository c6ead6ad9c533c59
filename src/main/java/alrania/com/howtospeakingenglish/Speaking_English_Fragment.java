/*
 * Reuses the tabbed screen with a single page, so the pager shows one Interview tab holding
 * Speaking_Fragment_Basic.
 */
package alrania.com.howtospeakingenglish;

import android.support.v4.app.Fragment;

/**
 * Interview (case 34): hosts Speaking_Fragment_Basic.
 */
public class Speaking_English_Fragment extends Short_Conversation_English_Fragment {

	@Override
	protected Fragment[] cac_trang() {
		return new Fragment[] { new Speaking_Fragment_Basic() };
	}

	@Override
	protected String[] cac_tieu_de() {
		return new String[] { "Interview" };
	}
}
