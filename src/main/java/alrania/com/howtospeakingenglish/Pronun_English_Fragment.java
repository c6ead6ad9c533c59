/*
 * Lists the pronunciation lessons from the integer ids and titles that MainActivity put in the
 * intent, passing the ids through chuoi; a tap opens List_Detail with the row's id under
 * Speaking_Fragment_Basic.ID_ARTICAL.
 */
package alrania.com.howtospeakingenglish;

import android.content.Intent;
import android.os.Bundle;

/**
 * The pronunciation lessons, speaking topic 6 (case 33); a tap opens List_Detail.
 */
public class Pronun_English_Fragment extends Lesson_List_Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		show_list(chuoi(intent.getIntegerArrayListExtra(MainActivity.val_mang_id_pro_03)),
				intent.getStringArrayListExtra(MainActivity.val_mang_title_pro_03), 2,
				new Intent(this, List_Detail.class), Speaking_Fragment_Basic.ID_ARTICAL);
	}
}
