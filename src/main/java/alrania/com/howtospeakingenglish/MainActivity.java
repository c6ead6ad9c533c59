/*
 * Builds the main menu screen of a lesson app. On creation it opens three database handlers, reads
 * lesson ids and titles into parallel id and title lists, and binds each menu button to an integer
 * position. Two dispatchers, speaking_english_lession_click and
 * speaking_english_lession_click_con, turn a position into an Intent. Each Intent carries the
 * matching lists under the public string keys declared at the top, so every receiving screen has
 * to read those same keys. All lists are filled inside onCreate on the main thread, so no click
 * can be handled before they are ready. A background task fetches version data from a host and may
 * show an update dialog, while Back, the exit button and a storage-permission denial each go
 * through small dialog helpers.
 */
package alrania.com.howtospeakingenglish;

import alrania.com.com.dictation.Global;
import alrania.com.com.dictation.Story_Detail;
import alrania.com.param.Param_App;
import alrania.com.param.ServiceHandler;

import android.Manifest;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;

import audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext.NewBookActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

	/**
	 * The public constants from here down are Intent extra keys. A receiving screen finds each
	 * list only by the identical string, so changing a value here without changing the reader
	 * breaks that hand-off even though everything still compiles.
	 */
	public static final String val_id = "com.example.howtospeakingenglish.val_id_01";

	public static final String val_id_02 = "com.example.howtospeakingenglish.val_id_02";

	public static final String val_id_03 = "com.example.howtospeakingenglish.val_id_03";

	public static final String val_id_04 = "com.example.howtospeakingenglish.val_id_04";

	public static final String val_id_05 = "com.example.howtospeakingenglish.val_id_05";

	public static final String val_id_06 = "com.example.howtospeakingenglish.val_id_06";

	public static final String val_id_07 = "com.example.howtospeakingenglish.val_id_07";
	
	public static final String val_id_08 = "com.example.howtospeakingenglish.val_id_08";
	
	public static final String val_id_09 = "com.example.howtospeakingenglish.val_id_09";
	
	public static final String val_id_10 = "com.example.howtospeakingenglish.val_id_10";
	
	public static final String val_id_11 = "com.example.howtospeakingenglish.val_id_11";
	
	public static final String val_id_12 = "com.example.howtospeakingenglish.val_id_12";
	
	public static final String val_id_13 = "com.example.howtospeakingenglish.val_id_13";
	
	public static final String val_id_14 = "com.example.howtospeakingenglish.val_id_14";
	
	public static final String val_id_15 = "com.example.howtospeakingenglish.val_id_15";
	
	public static final String val_id_16 = "com.example.howtospeakingenglish.val_id_16";
	
	public static final String val_id_17 = "com.example.howtospeakingenglish.val_id_17";
	
	public static final String val_id_18 = "com.example.howtospeakingenglish.val_id_18";
	
	public static final String val_id_19 = "com.example.howtospeakingenglish.val_id_19";
	
	public static final String val_id_20 = "com.example.howtospeakingenglish.val_id_20";
	
	public static final String val_id_21 = "com.example.howtospeakingenglish.val_id_21";
	
	public static final String val_id_22 = "com.example.howtospeakingenglish.val_id_22";
	
	public static final String val_id_23 = "com.example.howtospeakingenglish.val_id_23";
	
	public static final String val_id_24 = "com.example.howtospeakingenglish.val_id_24";
	
	public static final String val_id_25 = "com.example.howtospeakingenglish.val_id_25";
	/**
	 * Keys for the listening lists (lis_), the twelve short conversation groups and the speaking
	 * lists. Each id key has a title key with the same suffix, and the dispatchers put the two
	 * into the same Intent.
	 */
	public static final String val_mang_id_lis_01 = "com.example.howtospeakingenglish.val_mang_id_lis_01";

	public static final String val_mang_id_lis_02 = "com.example.howtospeakingenglish.val_mang_id_lis_02";

	public static final String val_mang_id_lis_03 = "com.example.howtospeakingenglish.val_mang_id_lis_03";

	public static final String val_mang_id_short_conversation_01 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_01";

	public static final String val_mang_id_short_conversation_02 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_02";

	public static final String val_mang_id_short_conversation_03 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_03";

	public static final String val_mang_id_short_conversation_04 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_04";

	public static final String val_mang_id_short_conversation_05 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_05";
	public static final String val_mang_id_short_conversation_06 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_06";

	public static final String val_mang_id_short_conversation_07 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_07";

	public static final String val_mang_id_short_conversation_08 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_08";
	public static final String val_mang_id_short_conversation_09 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_05";

	public static final String val_mang_id_short_conversation_10 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_10";

	public static final String val_mang_id_short_conversation_11 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_11";
	public static final String val_mang_id_short_conversation_12 = "com.example.howtospeakingenglish.val_mang_id_short_conversation_12";

	public static final String val_mang_id_01 = "com.example.howtospeakingenglish.val_mang_id_01";

	public static final String val_mang_id_02 = "com.example.howtospeakingenglish.val_mang_id_02";

	public static final String val_mang_id_03 = "com.example.howtospeakingenglish.val_mang_id_03";

	public static final String val_mang_id_04 = "com.example.howtospeakingenglish.val_mang_id_04";

	public static final String val_mang_id_05 = "com.example.howtospeakingenglish.val_mang_id_05";
	public static final String val_mang_id_06 = "com.example.howtospeakingenglish.val_mang_id_06";

	public static final String val_mang_id_07 = "com.example.howtospeakingenglish.val_mang_id_07";

	public static final String val_mang_title_01 = "com.example.howtospeakingenglish.val_mang_title_01";

	public static final String val_mang_title_02 = "com.example.howtospeakingenglish.val_mang_title_02";

	public static final String val_mang_title_03 = "com.example.howtospeakingenglish.val_mang_title_03";

	public static final String val_mang_title_04 = "com.example.howtospeakingenglish.val_mang_title_04";

	public static final String val_mang_title_05 = "com.example.howtospeakingenglish.val_mang_title_05";
	public static final String val_mang_title_06 = "com.example.howtospeakingenglish.val_mang_title_06";

	public static final String val_mang_title_07 = "com.example.howtospeakingenglish.val_mang_title_07";

	public static final String val_mang_title_lis_01 = "com.example.howtospeakingenglish.val_mang_title_lis_01";

	public static final String val_mang_title_lis_02 = "com.example.howtospeakingenglish.val_mang_title_lis_02";

	public static final String val_mang_title_lis_03 = "com.example.howtospeakingenglish.val_mang_title_lis_03";

	public static final String val_mang_title_short_conversation_01 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_01";

	public static final String val_mang_title_short_conversation_02 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_02";

	public static final String val_mang_title_short_conversation_03 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_03";

	public static final String val_mang_title_short_conversation_04 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_04";

	public static final String val_mang_title_short_conversation_05 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_05";
	public static final String val_mang_title_short_conversation_06 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_06";
	public static final String val_mang_title_short_conversation_07 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_07";

	public static final String val_mang_title_short_conversation_08 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_08";
	public static final String val_mang_title_short_conversation_09 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_05";

	public static final String val_mang_title_short_conversation_10 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_10";
	public static final String val_mang_title_short_conversation_11 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_11";

	public static final String val_mang_title_short_conversation_12 = "com.example.howtospeakingenglish.val_mang_title_short_conversation_12";

	/**
	 * val_tieu_de carries the heading and val_title the title list for ListConversation. Their
	 * values end in _01 while the field names have no suffix, which makes them different keys from
	 * the numbered _02 to _25 constants.
	 */
	public static final String val_tieu_de = "com.example.howtospeakingenglish.val_tieu_de_01";

	public static final String val_tieu_de_02 = "com.example.howtospeakingenglish.val_tieu_de_02";

	public static final String val_tieu_de_03 = "com.example.howtospeakingenglish.val_tieu_de_03";

	public static final String val_tieu_de_04 = "com.example.howtospeakingenglish.val_tieu_de_04";

	public static final String val_tieu_de_05 = "com.example.howtospeakingenglish.val_tieu_de_05";

	public static final String val_tieu_de_06 = "com.example.howtospeakingenglish.val_tieu_de_06";

	public static final String val_tieu_de_07 = "com.example.howtospeakingenglish.val_tieu_de_07";
	
	public static final String val_tieu_de_08 = "com.example.howtospeakingenglish.val_tieu_de_08";

	public static final String val_tieu_de_09 = "com.example.howtospeakingenglish.val_tieu_de_09";
	
	public static final String val_tieu_de_10 = "com.example.howtospeakingenglish.val_tieu_de_10";
	
	public static final String val_tieu_de_11 = "com.example.howtospeakingenglish.val_tieu_de_11";
	
	public static final String val_tieu_de_12 = "com.example.howtospeakingenglish.val_tieu_de_12";
	
	public static final String val_tieu_de_13 = "com.example.howtospeakingenglish.val_tieu_de_13";
	
	public static final String val_tieu_de_14 = "com.example.howtospeakingenglish.val_tieu_de_14";
	
	public static final String val_tieu_de_15 = "com.example.howtospeakingenglish.val_tieu_de_15";
	
	public static final String val_tieu_de_16 = "com.example.howtospeakingenglish.val_tieu_de_16";
	
	public static final String val_tieu_de_17 = "com.example.howtospeakingenglish.val_tieu_de_17";
	
	public static final String val_tieu_de_18 = "com.example.howtospeakingenglish.val_tieu_de_18";
	
	public static final String val_tieu_de_19 = "com.example.howtospeakingenglish.val_tieu_de_19";
	
	public static final String val_tieu_de_20 = "com.example.howtospeakingenglish.val_tieu_de_20";
	
	public static final String val_tieu_de_21 = "com.example.howtospeakingenglish.val_tieu_de_21";
	
	public static final String val_tieu_de_22 = "com.example.howtospeakingenglish.val_tieu_de_22";
	
	public static final String val_tieu_de_23 = "com.example.howtospeakingenglish.val_tieu_de_23";
	
	public static final String val_tieu_de_24 = "com.example.howtospeakingenglish.val_tieu_de_24";
	
	public static final String val_tieu_de_25 = "com.example.howtospeakingenglish.val_tieu_de_25";

	public static final String val_title = "com.example.howtospeakingenglish.val_title_01";

	public static final String val_title_02 = "com.example.howtospeakingenglish.val_title_02";

	public static final String val_title_03 = "com.example.howtospeakingenglish.val_title_03";

	public static final String val_title_04 = "com.example.howtospeakingenglish.val_title_04";

	public static final String val_title_05 = "com.example.howtospeakingenglish.val_title_05";

	public static final String val_title_06 = "com.example.howtospeakingenglish.val_title_06";

	public static final String val_title_07 = "com.example.howtospeakingenglish.val_title_07";
	
	public static final String val_title_08 = "com.example.howtospeakingenglish.val_title_08";

	public static final String val_title_09 = "com.example.howtospeakingenglish.val_title_09";
	
	public static final String val_title_10 = "com.example.howtospeakingenglish.val_title_10";
	
	public static final String val_title_11 = "com.example.howtospeakingenglish.val_title_11";
	
	public static final String val_title_12 = "com.example.howtospeakingenglish.val_title_12";
	
	public static final String val_title_13 = "com.example.howtospeakingenglish.val_title_13";
	
	public static final String val_title_14 = "com.example.howtospeakingenglish.val_title_14";

	public static final String val_title_15 = "com.example.howtospeakingenglish.val_title_15";
	
	public static final String val_title_16 = "com.example.howtospeakingenglish.val_title_16";
	
	public static final String val_title_17 = "com.example.howtospeakingenglish.val_title_17";
	
	public static final String val_title_18 = "com.example.howtospeakingenglish.val_title_18";
	
	public static final String val_title_19 = "com.example.howtospeakingenglish.val_title_19";
	
	public static final String val_title_20 = "com.example.howtospeakingenglish.val_title_20";
	
	public static final String val_title_21 = "com.example.howtospeakingenglish.val_title_21";
	
	public static final String val_title_22 = "com.example.howtospeakingenglish.val_title_22";
	
	public static final String val_title_23 = "com.example.howtospeakingenglish.val_title_23";
	
	public static final String val_title_24 = "com.example.howtospeakingenglish.val_title_24";
	
	public static final String val_title_25 = "com.example.howtospeakingenglish.val_title_25";

	private static int flag_quangcao = 0;

	private static int flag_tai_quangcao = 0;

	private NavDrawerListAdapter adapter;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private ArrayList<NavDrawerItem> navDrawerItems;
	/**
	 * Request code passed to requestPermissions in onCreate and compared in
	 * onRequestPermissionsResult. Both sides read this one field, so changing its value keeps them
	 * in step.
	 */
	public int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 7;
	public int MY_PERMISSIONS_REQUEST_AUDIO = 5;
	private InterstitialAd adInterstitial;
	private Handler check_hien_quangcao = new Handler();
	/**
	 * Parallel lists: at every index i, an id list and the title list with the same suffix
	 * describe the same row. Each loader either appends to both in one loop pass or fills both
	 * from the same database group number.
	 */
	ArrayList<Integer> mang_id_01 = new ArrayList<Integer>();
	ArrayList<String> mang_title_01 = new ArrayList<String>();
	ArrayList<Integer> mang_id_02 = new ArrayList<Integer>();
	ArrayList<String> mang_title_02 = new ArrayList<String>();
	ArrayList<Integer> mang_id_03 = new ArrayList<Integer>();
	ArrayList<String> mang_title_03 = new ArrayList<String>();
	ArrayList<Integer> mang_id_04 = new ArrayList<Integer>();
	ArrayList<String> mang_title_04 = new ArrayList<String>();
	ArrayList<Integer> mang_id_05 = new ArrayList<Integer>();
	ArrayList<String> mang_title_05 = new ArrayList<String>();
	ArrayList<Integer> mang_id_06 = new ArrayList<Integer>();
	ArrayList<String> mang_title_06 = new ArrayList<String>();
	ArrayList<Integer> mang_id_07 = new ArrayList<Integer>();
	ArrayList<String> mang_title_07 = new ArrayList<String>();

	/**
	 * Listening lists, filled from db_listen groups 1 to 3 and sent together by position 22.
	 */
	ArrayList<Integer> mang_id_lis_01 = new ArrayList<Integer>();
	ArrayList<String> mang_title_lis_01 = new ArrayList<String>();
	ArrayList<Integer> mang_id_lis_02 = new ArrayList<Integer>();
	ArrayList<String> mang_title_lis_02 = new ArrayList<String>();
	ArrayList<Integer> mang_id_lis_03 = new ArrayList<Integer>();
	ArrayList<String> mang_title_lis_03 = new ArrayList<String>();

	/**
	 * Short conversation row ids are Strings taken from getRow_id, unlike the Integer ids of the
	 * speaking and listening lists. That is why the dispatchers use putStringArrayListExtra here
	 * and putIntegerArrayListExtra for the others. Pairs 01 to 04 go out at position 6, 05 to 08
	 * at position 7, and 09 to 12 at position 8.
	 */
	ArrayList<String> mang_id_short_conversation_01 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_01 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_02 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_02 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_03 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_03 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_04 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_04 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_05 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_05 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_06 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_06 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_07 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_07 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_08 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_08 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_09 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_09 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_10 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_10 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_11 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_11 = new ArrayList<String>();
	ArrayList<String> mang_id_short_conversation_12 = new ArrayList<String>();
	ArrayList<String> mang_title_short_conversation_12 = new ArrayList<String>();


    Context mcontext;

	/**
	 * The three handlers are built in field initialisers, before onCreate runs, with the activity
	 * as their argument. onCreate then prepares, opens, queries and closes them in that order, and
	 * get_data later reopens db_short on its own.
	 */
	DatabaseHandler_Speaking_Basic_MaHoa db_speak = new DatabaseHandler_Speaking_Basic_MaHoa(
			this);
	DatabaseHandler_Listen_English_Mahoa db_listen = new DatabaseHandler_Listen_English_Mahoa(
			this);
	DatabaseHandler_Short_Conversation_Mahoa db_short = new DatabaseHandler_Short_Conversation_Mahoa(
			this);
	/**
	 * Twenty-five parallel id and title lists, one pair per category label loai_con1 to
	 * loai_con25. Position n in speaking_english_lession_click_con reads pair n.
	 */
	ArrayList<String> con_mang_id_01 = new ArrayList<String>();
	ArrayList<String> con_mang_id_02 = new ArrayList<String>();
	ArrayList<String> con_mang_id_03 = new ArrayList<String>();
	ArrayList<String> con_mang_id_04 = new ArrayList<String>();
	ArrayList<String> con_mang_id_05 = new ArrayList<String>();
	ArrayList<String> con_mang_id_06 = new ArrayList<String>();
	ArrayList<String> con_mang_id_07 = new ArrayList<String>();
	ArrayList<String> con_mang_id_08 = new ArrayList<String>();
	ArrayList<String> con_mang_id_09 = new ArrayList<String>();
	ArrayList<String> con_mang_id_10 = new ArrayList<String>();
	ArrayList<String> con_mang_id_11 = new ArrayList<String>();
	ArrayList<String> con_mang_id_12 = new ArrayList<String>();
	ArrayList<String> con_mang_id_13 = new ArrayList<String>();
	ArrayList<String> con_mang_id_14 = new ArrayList<String>();
	ArrayList<String> con_mang_id_15 = new ArrayList<String>();
	ArrayList<String> con_mang_id_16 = new ArrayList<String>();
	ArrayList<String> con_mang_id_17 = new ArrayList<String>();
	ArrayList<String> con_mang_id_18 = new ArrayList<String>();
	ArrayList<String> con_mang_id_19 = new ArrayList<String>();
	ArrayList<String> con_mang_id_20 = new ArrayList<String>();
	ArrayList<String> con_mang_id_21 = new ArrayList<String>();
	ArrayList<String> con_mang_id_22 = new ArrayList<String>();
	ArrayList<String> con_mang_id_23 = new ArrayList<String>();
	ArrayList<String> con_mang_id_24 = new ArrayList<String>();
	ArrayList<String> con_mang_id_25 = new ArrayList<String>();

	ArrayList<String> con_mang_title_01 = new ArrayList<String>();
	ArrayList<String> con_mang_title_02 = new ArrayList<String>();
	ArrayList<String> con_mang_title_03 = new ArrayList<String>();
	ArrayList<String> con_mang_title_04 = new ArrayList<String>();
	ArrayList<String> con_mang_title_05 = new ArrayList<String>();
	ArrayList<String> con_mang_title_06 = new ArrayList<String>();
	ArrayList<String> con_mang_title_07 = new ArrayList<String>();
	ArrayList<String> con_mang_title_08 = new ArrayList<String>();
	ArrayList<String> con_mang_title_09 = new ArrayList<String>();
	ArrayList<String> con_mang_title_10 = new ArrayList<String>();
	ArrayList<String> con_mang_title_11 = new ArrayList<String>();
	ArrayList<String> con_mang_title_12 = new ArrayList<String>();
	ArrayList<String> con_mang_title_13 = new ArrayList<String>();
	ArrayList<String> con_mang_title_14 = new ArrayList<String>();
	ArrayList<String> con_mang_title_15 = new ArrayList<String>();
	ArrayList<String> con_mang_title_16 = new ArrayList<String>();
	ArrayList<String> con_mang_title_17 = new ArrayList<String>();
	ArrayList<String> con_mang_title_18 = new ArrayList<String>();
	ArrayList<String> con_mang_title_19 = new ArrayList<String>();
	ArrayList<String> con_mang_title_20 = new ArrayList<String>();
	ArrayList<String> con_mang_title_21 = new ArrayList<String>();
	ArrayList<String> con_mang_title_22 = new ArrayList<String>();
	ArrayList<String> con_mang_title_23 = new ArrayList<String>();
	ArrayList<String> con_mang_title_24 = new ArrayList<String>();
	ArrayList<String> con_mang_title_25 = new ArrayList<String>();
     
	/**
	 * Category labels. Each one is passed as the second argument of
	 * get_list_short_conversation_tow and is also copied into the tieu_de field with the same
	 * number. So one string both selects the rows and becomes the heading of the list screen.
	 */
	private String loai_con1 = "I. Small Talk";
	private String loai_con2 = "II. College Life";
	private String loai_con3 = "III. At the Library";
	private String loai_con4 = "IV. Transferring to a University";
	private String loai_con5 = "V. Socializing";
	private String loai_con6 = "VI. Dating";
	private String loai_con7 = "VII. Renting an Apartment";
	private String loai_con8 = "VIII. Taking the Bus";
	private String loai_con9 = "IX. Daily Life";
	private String loai_con10 = "X. Shopping";
	
	private String loai_con11 = "XI. At the Bank";
	private String loai_con12 = "XII. Food";
	private String loai_con13 = "XIII. At a Restaurant";
	private String loai_con14 = "XIV. Buying a Car";
	private String loai_con15 = "XV. Driving";
	private String loai_con16 = "XVI. Health";
	private String loai_con17 = "XVII. Employment";
	private String loai_con18 = "XVIII. Unemployment";
	private String loai_con19 = "XIX. Travel";
	private String loai_con20 = "XX. At a Hotel";
	
	private String loai_con21 = "XXI. Buying a House";
	private String loai_con22 = "XXII. Selling a House";
	private String loai_con23 = "XXIII. In a New Neighborhood";
	private String loai_con24 = "XXIV. Crime";
	private String loai_con25 = "XXV. Voting";
	
	/**
	 * Headings sent under val_tieu_de. They stay empty strings until a loader copies the matching
	 * label in: get_data does this for all 25, and onCreate does it earlier for 17, 19, 21, 23 and
	 * 25.
	 */
	String  tieu_de_01 = ""; 
	String tieu_de_02 = ""; 
	String tieu_de_03 = ""; 
	String tieu_de_04 = ""; 
	String tieu_de_05 = ""; 
	String tieu_de_06 = ""; 
	String tieu_de_07 = "";
	
	String tieu_de_08 = ""; 
	String tieu_de_09 = ""; 
	String tieu_de_10 = ""; 
	String tieu_de_11 = ""; 
	String tieu_de_12 = ""; 
	String tieu_de_13 = "";
	
	String tieu_de_14 = ""; 
	String tieu_de_15 = ""; 
	String tieu_de_16 = ""; 
	String tieu_de_17 = ""; 
	String tieu_de_18 = ""; 
	String tieu_de_19 = "";
	
	String tieu_de_20 = ""; 
	String tieu_de_21 = ""; 
	String tieu_de_22 = ""; 
	String tieu_de_23 = ""; 
	String tieu_de_24 = ""; 
	String tieu_de_25 = "";

	/**
	 * Story lists, built from the db_short group queried with "s" and sent by position 9.
	 */
	ArrayList<String> mang_id_story = new ArrayList<String>();
	ArrayList<String> mang_title_story = new ArrayList<String>();

	/**
	 * The pronunciation lists come from db_speak group 6, the same group as speak_mang_id_06, and
	 * go out at position 33.
	 */
	ArrayList<Integer> mang_id_pro_03 = new ArrayList<Integer>();
	ArrayList<String> mang_title_pro_03 = new ArrayList<String>();

	/**
	 * Speaking groups 1 to 7 from db_speak. Position 34 sends groups 1 to 3, and position 35 sends
	 * groups 4, 5 and 7.
	 */
	ArrayList<Integer> speak_mang_id_01 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_01 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_02 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_02 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_03 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_03 = new ArrayList<String>();

	ArrayList<Integer> speak_mang_id_04 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_04 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_05 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_05 = new ArrayList<String>();
	ArrayList<Integer> speak_mang_id_06 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_06 = new ArrayList<String>();

	ArrayList<Integer> speak_mang_id_07 = new ArrayList<Integer>();
	ArrayList<String> speak_mang_title_07 = new ArrayList<String>();

	/**
	 * Easy reading lists, whose titles are trimmed at load time, sent by position 36.
	 */
	ArrayList<String> mang_id_easy_read = new ArrayList<String>();
	ArrayList<String> mang_title_easy_read = new ArrayList<String>();

	/**
	 * Keys for the speaking, easy reading, pronunciation and story extras. They use a different
	 * prefix string from the keys above; readers only need to use these exact values.
	 */
	public static final String speak_val_mang_id_01 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_01";

	public static final String speak_val_mang_id_02 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_02";

	public static final String speak_val_mang_id_03 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_03";

	public static final String speak_val_mang_id_04 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_04";

	public static final String speak_val_mang_id_05 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_05";
	public static final String speak_val_mang_id_06 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_06";

	public static final String speak_val_mang_id_07 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_07";

	public static final String val_mang_id_easy_read = "com.example.studyenglishwithfullaudio.val_mang_id_easy_read";

	public static final String val_mang_title_easy_read = "com.example.studyenglishwithfullaudio.val_mang_title_easy_read";

	public static final String val_mang_id_pro_03 = "com.example.studyenglishwithfullaudio.val_mang_id_pro_03";

	public static final String val_mang_title_pro_03 = "com.example.studyenglishwithfullaudio.val_mang_title_pro_03";

	public static final String speak_val_mang_title_01 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_01";

	public static final String speak_val_mang_title_02 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_02";

	public static final String speak_val_mang_title_03 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_03";

	public static final String speak_val_mang_title_04 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_04";

	public static final String speak_val_mang_title_05 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_05";
	public static final String speak_val_mang_title_06 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_06";

	public static final String speak_val_mang_title_07 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_07";

	
	  public static final String val_mang_id_story =
	  "com.example.studyenglishwithfullaudio.val_mang_id_story";
	  
	  public static final String val_mang_title_story =
	  "com.example.studyenglishwithfullaudio.val_mang_title_story";
	 

	private ListView listview;
	private ActionBar actionBar;

	Button btn_english_listening_lession;
	Button btn_speaking_english_lession;
	
	Button toeic;
	Button listenbooks;

	Button btn_mot;
	Button btn_hai;
	Button btn_ba;
	Button btn_bon;
	Button btn_nam;
	Button btn_sau;
	Button btn_bay;
	Button btn_tam;
	Button btn_chin;
	Button btn_muoi;

	Button btn_muoi_mot;
	Button btn_muoi_hai;
	Button btn_muoi_ba;
	Button btn_muoi_bon;
	Button btn_muoi_lam;
	Button btn_muoi_sau;
	Button btn_muoi_bay;
	Button btn_muoi_tam;
	Button btn_muoi_chin;
	Button btn_hai_muoi;
	Button btn_hai_mot;
	Button btn_hai_hai;
	Button btn_hai_ba;
	Button btn_hai_bon;
	Button btn_hai_lam;

	/**
	 * Version data from the host. DownloadFileJson.doInBackground writes these fields and its
	 * onPostExecute reads them. Both ints stay 0 when the request or parsing fails, and a
	 * ready_update_host of 0 keeps the update dialog from appearing.
	 */
	private int version_code_host;
	private String version_name_host;
	private int ready_update_host;
	Button btn_rate;
	Button listenenglish;

	/**
	 * The application object, cast in onCreate and used there to store the current minute.
	 */
	Global global;

	private Param_App pra = new Param_App();
	String pakage_quang_cao = "studyenglishvn.com.talkenglishconversationconversation";
	/**
	 * Gate checked by speaking_english_lession_click. Only the exact string "1" lets a position
	 * open its screen. Any other value, null included, makes every position show dialog_replace
	 * instead.
	 */
	String status_app = "1";
	String link_app_replace = "";
	String countryCode = "";
	String an_listening = "0";
	String an_quangcao = "0";

    /**
     * The steps run in this order: hide the action bar, set the content view, initialise ads,
     * attach click handlers, start the version check, then prepare, open, read and close the
     * databases. After that get_data and set_click_btn run, and last the storage permission is
     * requested. All of it runs on the main thread, so the databases are read synchronously before
     * the first frame.
     */
    @Override 
	protected void onCreate(Bundle savedInstanceState) {
		
		// getActionBar returns null when the theme provides no action bar. The empty catch then
		// absorbs the resulting NullPointerException, and start-up carries on with no bar to hide.
		try { 
			actionBar = getActionBar();
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.hide();
		} catch (Exception e) {
		}

		// This cast works only if the manifest names Global as the application class; otherwise it
		// throws ClassCastException right here, before the layout is set.
		global = (Global) getApplicationContext();
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below. Without a content view those lookups return
		// null, and the setOnClickListener calls that follow would throw.
		setContentView(R.layout.new_menu);
		// Initialises the ads SDK with the app id from string resources, before any ad could be
		// requested.
		MobileAds.initialize(this, getResources().getString(R.string.appid));
		
		/*get min*/
		Calendar calendar = Calendar.getInstance();
		// get a integer value of the current second
		int currentSecond = calendar.get(Calendar.SECOND);
		// Stores the minute of the current hour, a value from 0 to 59, in the shared Global
		// object; for example, a start at 14:37 stores 37.
		int currentMinute = calendar.get(Calendar.MINUTE);
		global.setMinus(currentMinute);
		Button myStore = (Button) findViewById(R.id.my_store);
		Button click_easy = (Button) findViewById(R.id.easy_read);
		// Button-to-position map for speaking_english_lession_click: easy_read 36, story_audio 9,
		// btn_interview 34, btn_speak2 35, btnPronunciation 33, toeic 21, listenenglish 22,
		// about_menu 4, and the three short_conversation buttons 6, 7 and 8.
		click_easy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(36);
			}
		});
		listenbooks = (Button) findViewById(R.id.listenbooks);
		listenbooks.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the book screen directly, without the status_app check that the dispatcher
				// applies.
				Intent intent  = new Intent(MainActivity.this, NewBookActivity.class);
				startActivity(intent);
			}
		});
		
		Button click_easy_short = (Button) findViewById(R.id.story_audio);
		click_easy_short.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(9);
			}
		});
		Button btn_about = (Button) findViewById(R.id.about_menu);
		Button btn_exit = (Button) findViewById(R.id.exit_menu);
		Button btn_speaking = (Button) findViewById(R.id.btn_speak2);
		Button btn_short_01 = (Button) findViewById(R.id.short_conversation_one);
		Button btn_short_02 = (Button) findViewById(R.id.short_conversation_tow);
		Button btn_short_03 = (Button) findViewById(R.id.short_conversation_three);
		toeic = (Button)findViewById(R.id.toeic);
		listenenglish = (Button)findViewById(R.id.listenenglish);
		Button btn_share = (Button) findViewById(R.id.btn_share_app);
		Button btn_pronun = (Button) findViewById(R.id.btnPronunciation);
		
		Button btn_interview = (Button) findViewById(R.id.btn_interview);
		btn_interview.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(34);
			}
		});
		
		btn_speaking.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(35);
			}
		});
		btn_pronun.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(33);
			}
		});
		
		btn_share.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Plain-text share carrying a fixed message with this app's store address.
				// createChooser makes the system show the app picker every time instead of using a
				// remembered default.
				Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Listen English Full Audio https://play.google.com/store/apps/details?id=alrania.com.howtospeakingenglish");
				startActivity(Intent.createChooser(sharingIntent, "Share with"));
			}
		});
		btn_rate = (Button) findViewById(R.id.btn_rate);
		btn_rate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Goes through the same store-opening helper as the Yes button of the exit dialog.
				show_rate();
			}
		});
		try {
			// Starts the version check on a background thread; when done, the task fills the
			// version fields and may open dialog_update. Any exception while starting it is
			// swallowed so the menu still loads.
			new DownloadFileJson().execute("listen_english_full_audio");
		} catch (Exception e) {

		}
		toeic.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(21);
			}
		});
		listenenglish.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				speaking_english_lession_click(22);
			}
		});
		btn_about.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(4);
			}
		});
		
		btn_exit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The exit button does not finish the activity directly. It shows the same rating
				// dialog as Back, and only that dialog's No button finishes.
				show_dia_quangcao();
			}
		});

		btn_short_01.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(6);
			}
		});
		btn_short_02.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(7);
			}
		});
		btn_short_03.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				speaking_english_lession_click(8);
			}
		});
		try {
			// For each handler, createDataBase has to run before openDataBase. An IOException here
			// becomes an Error that nothing in onCreate catches, so start-up stops instead of
			// continuing with empty lists.
			db_speak.createDataBase();
			db_listen.createDataBase();
			db_short.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			db_speak.openDataBase();
			db_listen.openDataBase();
			db_short.openDataBase();
		} catch (SQLException sqle) {
			// The SQLException is rethrown unchanged, so a failed open also stops onCreate before
			// any query runs.
			throw sqle;
		}
        
		try {
			// Each query has its own try block. If one throws, its field keeps the empty list from
			// its initialiser and the remaining queries still run.
			mang_id_pro_03 = db_speak.getid(6);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_pro_03 = db_speak.gettitle(6);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			// Groups 1 to 7 of db_speak load into the speak_ lists. Group 6 is queried again here,
			// after being read into the pronunciation lists above.
			speak_mang_id_01 = db_speak.getid(1);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_01 = db_speak.gettitle(1);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			speak_mang_id_02 = db_speak.getid(2);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_02 = db_speak.gettitle(2);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_id_03 = db_speak.getid(3);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_03 = db_speak.gettitle(3);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_id_04 = db_speak.getid(4);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_04 = db_speak.gettitle(4);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_id_05 = db_speak.getid(5);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_05 = db_speak.gettitle(5);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_id_06 = db_speak.getid(6);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_06 = db_speak.gettitle(6);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_id_07 = db_speak.getid(7);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			speak_mang_title_07 = db_speak.gettitle(7);

		} catch (Exception e) {
			e.printStackTrace();
		}
		ArrayList<Short_Conversation> arr_easy = new ArrayList<Short_Conversation>();
		// The empty list made on the line above is replaced by the query result. Only this loader
		// trims titles, so only the easy reading titles lose leading and trailing spaces.
		arr_easy = db_short.get_list_short_conversation("easy");

		for (int i = 0; i < arr_easy.size(); i++) {
			mang_title_easy_read.add(arr_easy.get(i).getTitle().trim());
			mang_id_easy_read.add(arr_easy.get(i).getRow_id());
		}
		
		ArrayList<Short_Conversation> arr_conver_25 = new ArrayList<Short_Conversation>();
		// Categories 25, 23, 21, 19 and 17 are loaded here, before get_data. The first four are
		// the lists behind positions 0 to 3 of speaking_english_lession_click.
		arr_conver_25 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con25);
		tieu_de_25 = loai_con25;
		for (int i = 0; i < arr_conver_25.size(); i++) {
			con_mang_title_25.add(arr_conver_25.get(i).getTitle());
			con_mang_id_25.add(arr_conver_25.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conver_23 = new ArrayList<Short_Conversation>();
		arr_conver_23 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con23);
		tieu_de_23 = loai_con23;
		for (int i = 0; i < arr_conver_23.size(); i++) {
			con_mang_title_23.add(arr_conver_23.get(i).getTitle());
			con_mang_id_23.add(arr_conver_23.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conver_21 = new ArrayList<Short_Conversation>();
		arr_conver_21 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con21);
		tieu_de_21 = loai_con21;
		for (int i = 0; i < arr_conver_21.size(); i++) {
			con_mang_title_21.add(arr_conver_21.get(i).getTitle());
			con_mang_id_21.add(arr_conver_21.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conver_19 = new ArrayList<Short_Conversation>();
		arr_conver_19 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con19);
		tieu_de_19 = loai_con19;
		for (int i = 0; i < arr_conver_19.size(); i++) {
			con_mang_title_19.add(arr_conver_19.get(i).getTitle());
			con_mang_id_19.add(arr_conver_19.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conver_17 = new ArrayList<Short_Conversation>();
		arr_conver_17 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con17);
		tieu_de_17 = loai_con17;
		for (int i = 0; i < arr_conver_17.size(); i++) {
			con_mang_title_17.add(arr_conver_17.get(i).getTitle());
			con_mang_id_17.add(arr_conver_17.get(i).getRow_id());
		}
		
		try {
			// mang_id_02 to mang_title_07 repeat the db_speak queries for groups 2 to 7 into a
			// second set of fields.
			mang_id_02 = db_speak.getid(2);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_02 = db_speak.gettitle(2);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_id_03 = db_speak.getid(3);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_03 = db_speak.gettitle(3);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_id_04 = db_speak.getid(4);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_04 = db_speak.gettitle(4);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_id_05 = db_speak.getid(5);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_05 = db_speak.gettitle(5);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_id_06 = db_speak.getid(6);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_06 = db_speak.gettitle(6);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_id_07 = db_speak.getid(7);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			mang_title_07 = db_speak.gettitle(7);

		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// db_listen groups 1 to 3 fill the listening lists that position 22 sends.
			mang_id_lis_01 = db_listen.getid(1);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_lis_01 = db_listen.gettitle(1);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_id_lis_02 = db_listen.getid(2);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_lis_02 = db_listen.gettitle(2);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_id_lis_03 = db_listen.getid(3);

		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			mang_title_lis_03 = db_listen.gettitle(3);

		} catch (Exception e) {
			e.printStackTrace();
		}

		ArrayList<Short_Conversation> arr_conversation_01 = new ArrayList<Short_Conversation>();
		// The string argument selects a group of rows from db_short. "s" feeds the story lists.
		// The named groups that follow fill short conversation pairs 01 to 12 in this order:
		// dating, restaurant, sports, safety, travel, jobs, food, shop, housing, election, health,
		// entertainment.
		arr_conversation_01 = db_short.get_list_short_conversation("s");

		for (int i = 0; i < arr_conversation_01.size(); i++) {
			mang_title_story.add(arr_conversation_01.get(i).getTitle());
			mang_id_story.add(arr_conversation_01.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> arr_conversation_02 = new ArrayList<Short_Conversation>();
		arr_conversation_02 = db_short.get_list_short_conversation("dating");

		// From here on, arr_conversation_N fills list N-1. For example, arr_conversation_02 holds
		// the dating rows for mang_id_short_conversation_01, and arr_conversation_13 holds the
		// entertainment rows for pair 12.
		for (int i = 0; i < arr_conversation_02.size(); i++) {
			mang_title_short_conversation_01.add(arr_conversation_02.get(i)
					.getTitle());
			mang_id_short_conversation_01
					.add(arr_conversation_02.get(i).getRow_id());
		}

		ArrayList<Short_Conversation> arr_conversation_03 = new ArrayList<Short_Conversation>();
		arr_conversation_03 = db_short.get_list_short_conversation("restaurant");

		for (int i = 0; i < arr_conversation_03.size(); i++) {
			mang_title_short_conversation_02.add(arr_conversation_03.get(i)
					.getTitle());
			mang_id_short_conversation_02
					.add(arr_conversation_03.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_04 = new ArrayList<Short_Conversation>();
		arr_conversation_04 = db_short.get_list_short_conversation("sports");

		for (int i = 0; i < arr_conversation_04.size(); i++) {
			mang_title_short_conversation_03.add(arr_conversation_04.get(i)
					.getTitle());
			mang_id_short_conversation_03
					.add(arr_conversation_04.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_05 = new ArrayList<Short_Conversation>();
		arr_conversation_05 = db_short.get_list_short_conversation("safety");

		for (int i = 0; i < arr_conversation_05.size(); i++) {
			mang_title_short_conversation_04.add(arr_conversation_05.get(i)
					.getTitle());
			mang_id_short_conversation_04
					.add(arr_conversation_05.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_06 = new ArrayList<Short_Conversation>();
		arr_conversation_06 = db_short.get_list_short_conversation("travel");

		for (int i = 0; i < arr_conversation_06.size(); i++) {
			mang_title_short_conversation_05.add(arr_conversation_06.get(i)
					.getTitle());
			mang_id_short_conversation_05
					.add(arr_conversation_06.get(i).getRow_id());
		}
		
		
		ArrayList<Short_Conversation> arr_conversation_07 = new ArrayList<Short_Conversation>();
		arr_conversation_07 = db_short.get_list_short_conversation("jobs");

		for (int i = 0; i < arr_conversation_07.size(); i++) {
			mang_title_short_conversation_06.add(arr_conversation_07.get(i)
					.getTitle());
			mang_id_short_conversation_06
					.add(arr_conversation_07.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_08 = new ArrayList<Short_Conversation>();
		arr_conversation_08 = db_short.get_list_short_conversation("food");

		for (int i = 0; i < arr_conversation_08.size(); i++) {
			mang_title_short_conversation_07.add(arr_conversation_08.get(i)
					.getTitle());
			mang_id_short_conversation_07
					.add(arr_conversation_08.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_09 = new ArrayList<Short_Conversation>();
		arr_conversation_09 = db_short.get_list_short_conversation("shop");

		for (int i = 0; i < arr_conversation_09.size(); i++) {
			mang_title_short_conversation_08.add(arr_conversation_09.get(i)
					.getTitle());
			mang_id_short_conversation_08
					.add(arr_conversation_09.get(i).getRow_id());
		}
		
		
		ArrayList<Short_Conversation> arr_conversation_10 = new ArrayList<Short_Conversation>();
		arr_conversation_10 = db_short.get_list_short_conversation("housing");

		for (int i = 0; i < arr_conversation_10.size(); i++) {
			mang_title_short_conversation_09.add(arr_conversation_10.get(i)
					.getTitle());
			mang_id_short_conversation_09
					.add(arr_conversation_10.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_11 = new ArrayList<Short_Conversation>();
		arr_conversation_11 = db_short.get_list_short_conversation("election");

		for (int i = 0; i < arr_conversation_11.size(); i++) {
			mang_title_short_conversation_10.add(arr_conversation_11.get(i)
					.getTitle());
			mang_id_short_conversation_10
					.add(arr_conversation_11.get(i).getRow_id());
		}
		
		ArrayList<Short_Conversation> arr_conversation_12 = new ArrayList<Short_Conversation>();
		arr_conversation_12 = db_short.get_list_short_conversation("health");

		for (int i = 0; i < arr_conversation_12.size(); i++) {
			mang_title_short_conversation_11.add(arr_conversation_12.get(i)
					.getTitle());
			mang_id_short_conversation_11
					.add(arr_conversation_12.get(i).getRow_id());
		}
		ArrayList<Short_Conversation> arr_conversation_13 = new ArrayList<Short_Conversation>();
		arr_conversation_13 = db_short.get_list_short_conversation("entertainment");

		for (int i = 0; i < arr_conversation_13.size(); i++) {
			mang_title_short_conversation_12.add(arr_conversation_13.get(i)
					.getTitle());
			mang_id_short_conversation_12
					.add(arr_conversation_13.get(i).getRow_id());
		}
	
		// All three handlers are closed once every list holds its data. get_data reopens db_short
		// itself, so it does not rely on the handler still being open.
		db_listen.close();
		db_speak.close();
		db_short.close();

        // Forces the listening button visible, whatever visibility the layout gives it.
        listenenglish.setVisibility(View.VISIBLE);

        // get_data runs after the close above and before set_click_btn, so all 25 category lists
        // are complete by the time their buttons are bound.
        get_data();
		set_click_btn();

		// The permission is requested only when it is not already granted. The answer arrives
		// asynchronously in onRequestPermissionsResult, tagged with
		// MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				!= PackageManager.PERMISSION_GRANTED){
			Log.d("quyen", "chua cap quyen");
			ActivityCompat.requestPermissions(this,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
		}else{
			Log.d("quyen", "da cap quen write ext");
		}
	}
	
	/**
	 * Opens a store page for a fixed package. The market scheme is tried first, and the web
	 * address is used when no app handles it. An ActivityNotFoundException from that second
	 * attempt is not caught. The View argument is not read.
	 */
	public void buy_click(View v) {
		try {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id="
							+ "alrania.com.studyenglishfullbuy")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "alrania.com.studyenglishfullbuy")));
		}
	}
	/**
	 * Opens a developer page in the store through an https Uri with ACTION_VIEW. The View argument
	 * is not read.
	 */
	public void my_store_click(View v) {
		try {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ "" + "English+Conversations")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id="
							+ "" + "English+Conversations")));
		}
	}
	/**
	 * Looks up the 25 category buttons and maps them in declaration order to positions 1 to 25:
	 * btn_mot to 1, btn_muoi to 10, btn_hai_muoi to 20, btn_hai_lam to 25. Must run after
	 * setContentView, since the lookups return null before it.
	 */
	public void set_click_btn() {
		 btn_mot = (Button)findViewById(R.id.btn_mot);
		 btn_hai = (Button)findViewById(R.id.btn_hai);
		 btn_ba = (Button)findViewById(R.id.btn_ba);
		 btn_bon = (Button)findViewById(R.id.btn_bon);
		 btn_nam = (Button)findViewById(R.id.btn_nam);
		 btn_sau = (Button)findViewById(R.id.btn_sau);
		 btn_bay = (Button)findViewById(R.id.btn_bay);
		 btn_tam = (Button)findViewById(R.id.btn_tam);
		 btn_chin = (Button)findViewById(R.id.btn_chin);
		 btn_muoi = (Button)findViewById(R.id.btn_muoi);

		 btn_muoi_mot = (Button)findViewById(R.id.btn_muoi_mot);
		 btn_muoi_hai = (Button)findViewById(R.id.btn_muoi_hai);
		 btn_muoi_ba = (Button)findViewById(R.id.btn_muoi_ba);
		 btn_muoi_bon = (Button)findViewById(R.id.btn_muoi_bon);
		 btn_muoi_lam = (Button)findViewById(R.id.btn_muoi_lam);
		 btn_muoi_sau = (Button)findViewById(R.id.btn_muoi_sau);
		 btn_muoi_bay = (Button)findViewById(R.id.btn_muoi_bay);
		 btn_muoi_tam = (Button)findViewById(R.id.btn_muoi_tam);
		 btn_muoi_chin = (Button)findViewById(R.id.btn_muoi_chin);
		 
		 btn_hai_muoi = (Button)findViewById(R.id.btn_hai_muoi);
		 btn_hai_mot = (Button)findViewById(R.id.btn_hai_mot);
		 btn_hai_hai = (Button)findViewById(R.id.btn_hai_hai);
		 btn_hai_ba = (Button)findViewById(R.id.btn_hai_ba);
		 btn_hai_bon = (Button)findViewById(R.id.btn_hai_bon);
		 btn_hai_lam = (Button)findViewById(R.id.btn_hai_lam);
		 
		 btn_mot.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				speaking_english_lession_click_con(1);
			}
		});
		 btn_hai.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(2);
				}
			});
		 btn_ba.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(3);
				}
			});
		 btn_bon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(4);
				}
			});
		 btn_nam.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(5);
				}
			});
		 btn_sau.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(6);
				}
			});
		 btn_bay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(7);
				}
			});
		 btn_tam.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(8);
				}
			});
		 btn_chin.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(9);
				}
			});
		 btn_muoi.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(10);
				}
			});
		 btn_muoi_mot.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(11);
				}
			});
		 btn_muoi_hai.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(12);
				}
			});
		 btn_muoi_ba.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(13);
				}
			});
		 btn_muoi_bon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(14);
				}
			});
		 btn_muoi_lam.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(15);
				}
			});
		 btn_muoi_sau.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(16);
				}
			});
		 btn_muoi_bay.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(17);
				}
			});
		 btn_muoi_tam.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(18);
				}
			});
		 btn_muoi_chin.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(19);
				}
			});
		 btn_hai_muoi.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(20);
				}
			});
		 btn_hai_mot.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(21);
				}
			});
		 btn_hai_hai.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(22);
				}
			});
		 btn_hai_ba.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(23);
				}
			});
		 btn_hai_bon.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(24);
				}
			});
		 btn_hai_lam.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					speaking_english_lession_click_con(25);
				}
			});
		
		
	}
	/**
	 * Position n from 1 to 25 opens ListConversation with so_menu n, heading tieu_de_n and the
	 * lists con_mang_id_n and con_mang_title_n. For example, 3 sends "III. At the Library" with
	 * con_mang_id_03 and con_mang_title_03. Positions outside 1 to 25 reach default and do
	 * nothing. This path does not check status_app.
	 */
	public void speaking_english_lession_click_con(int btn_position) {

		switch (btn_position) {
		case 1:

			Intent intent_con_1 = new Intent(this,
					ListConversation.class);
			intent_con_1.putExtra("so_menu", 1);
			intent_con_1.putExtra(val_tieu_de, tieu_de_01);
			intent_con_1.putStringArrayListExtra(val_id, con_mang_id_01);
			intent_con_1.putStringArrayListExtra(val_title, con_mang_title_01);
			startActivity(intent_con_1);
			// The slide animation pair is set immediately after startActivity so it applies to
			// this transition; called any later, it would not affect it.
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 2:

			Intent intent_con_2 = new Intent(this,
					ListConversation.class);
			intent_con_2.putExtra("so_menu", 2);
			intent_con_2.putExtra(val_tieu_de, tieu_de_02);
			intent_con_2.putStringArrayListExtra(val_id, con_mang_id_02);
			intent_con_2.putStringArrayListExtra(val_title, con_mang_title_02);
			startActivity(intent_con_2);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 3:

			Intent intent_con_3 = new Intent(this,
					ListConversation.class);
			intent_con_3.putExtra("so_menu", 3);
			intent_con_3.putExtra(val_tieu_de, tieu_de_03);
			intent_con_3.putStringArrayListExtra(val_id, con_mang_id_03);
			intent_con_3.putStringArrayListExtra(val_title, con_mang_title_03);
			startActivity(intent_con_3);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 4:

			Intent intent_con_4 = new Intent(this,
					ListConversation.class);
			intent_con_4.putExtra("so_menu", 4);
			intent_con_4.putExtra(val_tieu_de, tieu_de_04);
			intent_con_4.putStringArrayListExtra(val_id, con_mang_id_04);
			intent_con_4.putStringArrayListExtra(val_title, con_mang_title_04);
			startActivity(intent_con_4);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 5:

			Intent intent_con_5 = new Intent(this,
					ListConversation.class);
			intent_con_5.putExtra("so_menu", 5);
			intent_con_5.putExtra(val_tieu_de, tieu_de_05);
			intent_con_5.putStringArrayListExtra(val_id, con_mang_id_05);
			intent_con_5.putStringArrayListExtra(val_title, con_mang_title_05);
			startActivity(intent_con_5);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 6:

			Intent intent_con_6 = new Intent(this,
					ListConversation.class);
			intent_con_6.putExtra("so_menu", 6);
			intent_con_6.putExtra(val_tieu_de, tieu_de_06);
			intent_con_6.putStringArrayListExtra(val_id, con_mang_id_06);
			intent_con_6.putStringArrayListExtra(val_title, con_mang_title_06);
			startActivity(intent_con_6);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 7:

			Intent intent_con_7 = new Intent(this,
					ListConversation.class);
			intent_con_7.putExtra("so_menu", 7);
			intent_con_7.putExtra(val_tieu_de, tieu_de_07);
			intent_con_7.putStringArrayListExtra(val_id, con_mang_id_07);
			intent_con_7.putStringArrayListExtra(val_title, con_mang_title_07);
			startActivity(intent_con_7);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 8:

			Intent intent_con_8 = new Intent(this,
					ListConversation.class);
			intent_con_8.putExtra("so_menu", 8);
			intent_con_8.putExtra(val_tieu_de, tieu_de_08);
			intent_con_8.putStringArrayListExtra(val_id, con_mang_id_08);
			intent_con_8.putStringArrayListExtra(val_title, con_mang_title_08);
			startActivity(intent_con_8);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 9:

			Intent intent_con_9 = new Intent(this,
					ListConversation.class);
			intent_con_9.putExtra("so_menu", 9);
			intent_con_9.putExtra(val_tieu_de, tieu_de_09);
			intent_con_9.putStringArrayListExtra(val_id, con_mang_id_09);
			intent_con_9.putStringArrayListExtra(val_title, con_mang_title_09);
			startActivity(intent_con_9);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 10:

			Intent intent_con_10 = new Intent(this,
					ListConversation.class);
			intent_con_10.putExtra("so_menu", 10);
			intent_con_10.putExtra(val_tieu_de, tieu_de_10);
			intent_con_10.putStringArrayListExtra(val_id, con_mang_id_10);
			intent_con_10.putStringArrayListExtra(val_title, con_mang_title_10);
			startActivity(intent_con_10);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 11:

			Intent intent_con_11 = new Intent(this,
					ListConversation.class);
			intent_con_11.putExtra("so_menu", 11);
			intent_con_11.putExtra(val_tieu_de, tieu_de_11);
			intent_con_11.putStringArrayListExtra(val_id, con_mang_id_11);
			intent_con_11.putStringArrayListExtra(val_title, con_mang_title_11);
			startActivity(intent_con_11);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 12:

			Intent intent_con_12 = new Intent(this,
					ListConversation.class);
			intent_con_12.putExtra("so_menu", 12);
			intent_con_12.putExtra(val_tieu_de, tieu_de_12);
			intent_con_12.putStringArrayListExtra(val_id, con_mang_id_12);
			intent_con_12.putStringArrayListExtra(val_title, con_mang_title_12);
			startActivity(intent_con_12);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 13:

			Intent intent_con_13 = new Intent(this,
					ListConversation.class);
			intent_con_13.putExtra("so_menu", 13);
			intent_con_13.putExtra(val_tieu_de, tieu_de_13);
			intent_con_13.putStringArrayListExtra(val_id, con_mang_id_13);
			intent_con_13.putStringArrayListExtra(val_title, con_mang_title_13);
			startActivity(intent_con_13);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 14:

			Intent intent_con_14 = new Intent(this,
					ListConversation.class);
			intent_con_14.putExtra("so_menu", 14);
			intent_con_14.putExtra(val_tieu_de, tieu_de_14);
			intent_con_14.putStringArrayListExtra(val_id, con_mang_id_14);
			intent_con_14.putStringArrayListExtra(val_title, con_mang_title_14);
			startActivity(intent_con_14);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 15:

			Intent intent_con_15 = new Intent(this,
					ListConversation.class);
			intent_con_15.putExtra("so_menu", 15);
			intent_con_15.putExtra(val_tieu_de, tieu_de_15);
			intent_con_15.putStringArrayListExtra(val_id, con_mang_id_15);
			intent_con_15.putStringArrayListExtra(val_title, con_mang_title_15);
			startActivity(intent_con_15);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 16:

			Intent intent_con_16 = new Intent(this,
					ListConversation.class);
			intent_con_16.putExtra("so_menu", 16);
			intent_con_16.putExtra(val_tieu_de, tieu_de_16);
			intent_con_16.putStringArrayListExtra(val_id, con_mang_id_16);
			intent_con_16.putStringArrayListExtra(val_title, con_mang_title_16);
			startActivity(intent_con_16);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 17:

			Intent intent_con_17 = new Intent(this,
					ListConversation.class);
			intent_con_17.putExtra("so_menu", 17);
			intent_con_17.putExtra(val_tieu_de, tieu_de_17);
			intent_con_17.putStringArrayListExtra(val_id, con_mang_id_17);
			intent_con_17.putStringArrayListExtra(val_title, con_mang_title_17);
			startActivity(intent_con_17);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 18:

			Intent intent_con_18 = new Intent(this,
					ListConversation.class);
			intent_con_18.putExtra("so_menu", 18);
			intent_con_18.putExtra(val_tieu_de, tieu_de_18);
			intent_con_18.putStringArrayListExtra(val_id, con_mang_id_18);
			intent_con_18.putStringArrayListExtra(val_title, con_mang_title_18);
			startActivity(intent_con_18);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 19:

			Intent intent_con_19 = new Intent(this,
					ListConversation.class);
			intent_con_19.putExtra("so_menu", 19);
			intent_con_19.putExtra(val_tieu_de, tieu_de_19);
			intent_con_19.putStringArrayListExtra(val_id, con_mang_id_19);
			intent_con_19.putStringArrayListExtra(val_title, con_mang_title_19);
			startActivity(intent_con_19);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 20:

			Intent intent_con_20 = new Intent(this,
					ListConversation.class);
			intent_con_20.putExtra("so_menu", 20);
			intent_con_20.putExtra(val_tieu_de, tieu_de_20);
			intent_con_20.putStringArrayListExtra(val_id, con_mang_id_20);
			intent_con_20.putStringArrayListExtra(val_title, con_mang_title_20);
			startActivity(intent_con_20);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 21:

			Intent intent_con_21 = new Intent(this,
					ListConversation.class);
			intent_con_21.putExtra("so_menu", 21);
			intent_con_21.putExtra(val_tieu_de, tieu_de_21);
			intent_con_21.putStringArrayListExtra(val_id, con_mang_id_21);
			intent_con_21.putStringArrayListExtra(val_title, con_mang_title_21);
			startActivity(intent_con_21);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 22:

			Intent intent_con_22 = new Intent(this,
					ListConversation.class);
			intent_con_22.putExtra("so_menu", 22);
			intent_con_22.putExtra(val_tieu_de, tieu_de_22);
			intent_con_22.putStringArrayListExtra(val_id, con_mang_id_22);
			intent_con_22.putStringArrayListExtra(val_title, con_mang_title_22);
			startActivity(intent_con_22);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 23:

			Intent intent_con_23 = new Intent(this,
					ListConversation.class);
			intent_con_23.putExtra("so_menu", 23);
			intent_con_23.putExtra(val_tieu_de, tieu_de_23);
			intent_con_23.putStringArrayListExtra(val_id, con_mang_id_23);
			intent_con_23.putStringArrayListExtra(val_title, con_mang_title_23);
			startActivity(intent_con_23);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 24:

			Intent intent_con_24 = new Intent(this,
					ListConversation.class);
			intent_con_24.putExtra("so_menu", 24);
			intent_con_24.putExtra(val_tieu_de, tieu_de_24);
			intent_con_24.putStringArrayListExtra(val_id, con_mang_id_24);
			intent_con_24.putStringArrayListExtra(val_title, con_mang_title_24);
			startActivity(intent_con_24);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		case 25:

			Intent intent_con_25 = new Intent(this,
					ListConversation.class);
			intent_con_25.putExtra("so_menu", 25);
			intent_con_25.putExtra(val_tieu_de, tieu_de_25);
			intent_con_25.putStringArrayListExtra(val_id, con_mang_id_25);
			intent_con_25.putStringArrayListExtra(val_title, con_mang_title_25);
			startActivity(intent_con_25);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;

		default:
			break;
		}
	}
	/**
	 * Reopens db_short and fills all 25 category lists with their labels, then closes it again.
	 * Lists 17, 19, 21, 23 and 25, which onCreate has already filled, are emptied first; the others
	 * are appended to.
	 */
	public void get_data() {

		// The handler was closed at the end of onCreate, so it is prepared and reopened here with
		// the same failure handling: an IOException becomes an Error and an SQLException is
		// rethrown.
		try {
			db_short.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create database");
		}

		try {
			db_short.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

			ArrayList<Short_Conversation> arr_conver_1 = new ArrayList<Short_Conversation>();
			arr_conver_1 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con1);
			tieu_de_01 = loai_con1;
			// Lists 1 to 16, 18, 20, 22 and 24 are appended to without clearing, so every call of
			// get_data adds their rows once more. For example, a category with 4 rows holds 8
			// after a second call. onCreate calls it once.
			for (int i = 0; i < arr_conver_1.size(); i++) {
				con_mang_title_01
						.add(arr_conver_1.get(i).getTitle());
				con_mang_id_01
						.add(arr_conver_1.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_2 = new ArrayList<Short_Conversation>();
			arr_conver_2 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con2);
			tieu_de_02 = loai_con2;
			for (int i = 0; i < arr_conver_2.size(); i++) {
				con_mang_title_02
						.add(arr_conver_2.get(i).getTitle());
				con_mang_id_02
						.add(arr_conver_2.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_3 = new ArrayList<Short_Conversation>();
			arr_conver_3 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con3);
			tieu_de_03 = loai_con3;
			for (int i = 0; i < arr_conver_3.size(); i++) {
				con_mang_title_03
						.add(arr_conver_3.get(i).getTitle());
				con_mang_id_03
						.add(arr_conver_3.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_4 = new ArrayList<Short_Conversation>();
			arr_conver_4 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con4);
			tieu_de_04 = loai_con4;
			for (int i = 0; i < arr_conver_4.size(); i++) {
				con_mang_title_04
						.add(arr_conver_4.get(i).getTitle());
				con_mang_id_04
						.add(arr_conver_4.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_5 = new ArrayList<Short_Conversation>();
			arr_conver_5 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con5);
			tieu_de_05 = loai_con5;
			for (int i = 0; i < arr_conver_5.size(); i++) {
				con_mang_title_05
						.add(arr_conver_5.get(i).getTitle());
				con_mang_id_05
						.add(arr_conver_5.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_6 = new ArrayList<Short_Conversation>();
			arr_conver_6 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con6);
			tieu_de_06 = loai_con6;
			for (int i = 0; i < arr_conver_6.size(); i++) {
				con_mang_title_06
						.add(arr_conver_6.get(i).getTitle());
				con_mang_id_06
						.add(arr_conver_6.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_7 = new ArrayList<Short_Conversation>();
			arr_conver_7 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con7);
			tieu_de_07 = loai_con7;
			for (int i = 0; i < arr_conver_7.size(); i++) {
				con_mang_title_07
						.add(arr_conver_7.get(i).getTitle());
				con_mang_id_07
						.add(arr_conver_7.get(i).getRow_id());
			}

			ArrayList<Short_Conversation> arr_conver_8 = new ArrayList<Short_Conversation>();
			arr_conver_8 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con8);
			tieu_de_08 = loai_con8;
			for (int i = 0; i < arr_conver_8.size(); i++) {
				con_mang_title_08
						.add(arr_conver_8.get(i).getTitle());
				con_mang_id_08
						.add(arr_conver_8.get(i).getRow_id());
			}

			ArrayList<Short_Conversation> arr_conver_9 = new ArrayList<Short_Conversation>();
			arr_conver_9 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con9);
			tieu_de_09 = loai_con9;
			for (int i = 0; i < arr_conver_9.size(); i++) {
				con_mang_title_09
						.add(arr_conver_9.get(i).getTitle());
				con_mang_id_09
						.add(arr_conver_9.get(i).getRow_id());
			}

			ArrayList<Short_Conversation> arr_conver_10 = new ArrayList<Short_Conversation>();
			arr_conver_10 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con10);
			tieu_de_10 = loai_con10;
			for (int i = 0; i < arr_conver_10.size(); i++) {
				con_mang_title_10
						.add(arr_conver_10.get(i).getTitle());
				con_mang_id_10
						.add(arr_conver_10.get(i).getRow_id());
			}

			ArrayList<Short_Conversation> arr_conver_11 = new ArrayList<Short_Conversation>();
			arr_conver_11 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con11);
			tieu_de_11 = loai_con11;
			for (int i = 0; i < arr_conver_11.size(); i++) {
				con_mang_title_11
						.add(arr_conver_11.get(i).getTitle());
				con_mang_id_11
						.add(arr_conver_11.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_12 = new ArrayList<Short_Conversation>();
			arr_conver_12 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con12);
			tieu_de_12 = loai_con12;
			for (int i = 0; i < arr_conver_12.size(); i++) {
				con_mang_title_12
						.add(arr_conver_12.get(i).getTitle());
				con_mang_id_12
						.add(arr_conver_12.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_13 = new ArrayList<Short_Conversation>();
			arr_conver_13 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con13);
			tieu_de_13 = loai_con13;
			for (int i = 0; i < arr_conver_13.size(); i++) {
				con_mang_title_13
						.add(arr_conver_13.get(i).getTitle());
				con_mang_id_13
						.add(arr_conver_13.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_14 = new ArrayList<Short_Conversation>();
			arr_conver_14 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con14);
			tieu_de_14 = loai_con14;
			for (int i = 0; i < arr_conver_14.size(); i++) {
				con_mang_title_14
						.add(arr_conver_14.get(i).getTitle());
				con_mang_id_14
						.add(arr_conver_14.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_15 = new ArrayList<Short_Conversation>();
			arr_conver_15 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con15);
			tieu_de_15 = loai_con15;
			for (int i = 0; i < arr_conver_15.size(); i++) {
				con_mang_title_15
						.add(arr_conver_15.get(i).getTitle());
				con_mang_id_15
						.add(arr_conver_15.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_16 = new ArrayList<Short_Conversation>();
			arr_conver_16 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con16);
			tieu_de_16 = loai_con16;
			for (int i = 0; i < arr_conver_16.size(); i++) {
				con_mang_title_16
						.add(arr_conver_16.get(i).getTitle());
				con_mang_id_16
						.add(arr_conver_16.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_17 = new ArrayList<Short_Conversation>();
			arr_conver_17 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con17);
			tieu_de_17 = loai_con17;
			// Without this clear, the rows loaded in onCreate would stay in the list, so a
			// category with 6 rows would hold 12.
			con_mang_title_17.clear();
			con_mang_id_17.clear();
			for (int i = 0; i < arr_conver_17.size(); i++) {
				con_mang_title_17
						.add(arr_conver_17.get(i).getTitle());
				con_mang_id_17
						.add(arr_conver_17.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_18 = new ArrayList<Short_Conversation>();
			arr_conver_18 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con18);
			tieu_de_18 = loai_con18;
			for (int i = 0; i < arr_conver_18.size(); i++) {
				con_mang_title_18
						.add(arr_conver_18.get(i).getTitle());
				con_mang_id_18
						.add(arr_conver_18.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_19 = new ArrayList<Short_Conversation>();
			arr_conver_19 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con19);
			tieu_de_19 = loai_con19;
			con_mang_title_19.clear();
			con_mang_id_19.clear();
			for (int i = 0; i < arr_conver_19.size(); i++) {
				con_mang_title_19
						.add(arr_conver_19.get(i).getTitle());
				con_mang_id_19
						.add(arr_conver_19.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_20 = new ArrayList<Short_Conversation>();
			arr_conver_20 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con20);
			tieu_de_20 = loai_con20;
			for (int i = 0; i < arr_conver_20.size(); i++) {
				con_mang_title_20
						.add(arr_conver_20.get(i).getTitle());
				con_mang_id_20
						.add(arr_conver_20.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_21 = new ArrayList<Short_Conversation>();
			arr_conver_21 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con21);
			tieu_de_21 = loai_con21;
			con_mang_title_21.clear();
			con_mang_id_21.clear();
			for (int i = 0; i < arr_conver_21.size(); i++) {
				con_mang_title_21
						.add(arr_conver_21.get(i).getTitle());
				con_mang_id_21
						.add(arr_conver_21.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_22 = new ArrayList<Short_Conversation>();
			arr_conver_22 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con22);
			tieu_de_22 = loai_con22;
			for (int i = 0; i < arr_conver_22.size(); i++) {
				con_mang_title_22
						.add(arr_conver_22.get(i).getTitle());
				con_mang_id_22
						.add(arr_conver_22.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_23 = new ArrayList<Short_Conversation>();
			arr_conver_23 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con23);
			tieu_de_23 = loai_con23;
			con_mang_title_23.clear();
			con_mang_id_23.clear();
			for (int i = 0; i < arr_conver_23.size(); i++) {
				con_mang_title_23
						.add(arr_conver_23.get(i).getTitle());
				con_mang_id_23
						.add(arr_conver_23.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_24 = new ArrayList<Short_Conversation>();
			arr_conver_24 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con24);
			tieu_de_24 = loai_con24;
			for (int i = 0; i < arr_conver_24.size(); i++) {
				con_mang_title_24
						.add(arr_conver_24.get(i).getTitle());
				con_mang_id_24
						.add(arr_conver_24.get(i).getRow_id());
			}
			ArrayList<Short_Conversation> arr_conver_25 = new ArrayList<Short_Conversation>();
			arr_conver_25 = db_short.get_list_short_conversation_tow("intermedicate_listen", loai_con25);
			tieu_de_25 = loai_con25;
			con_mang_title_25.clear();
			con_mang_id_25.clear();
			for (int i = 0; i < arr_conver_25.size(); i++) {
				con_mang_title_25
						.add(arr_conver_25.get(i).getTitle());
				con_mang_id_25
						.add(arr_conver_25.get(i).getRow_id());
			}
				// Closes db_short again once the 25 lists and headings are set.
				db_short.close();
	}

	/**
	 * Returning true tells the framework to show the menu inflated from R.menu.main.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Main dispatcher, gated on status_app. Each case builds an Intent for one screen and puts id
	 * and title lists under matching keys. Positions 0 to 3 reuse category lists, 4 opens
	 * HelloJni, 5 asks whether to exit, 6 to 9 and 33 to 36 open list screens, 21 opens
	 * Story_Detail and 22 opens Listen_Fragment. Any other value matches no case and does nothing.
	 */
	public void speaking_english_lession_click(int btn_position) {
		if("1".equals(status_app)){
		switch (btn_position) {
		case 0:
			// Cases 0 to 3 reuse category lists 25, 23, 21 and 19 in that order, but send fixed
			// headings rather than the tieu_de labels.
			Intent intent_con_7b = new Intent(this,
					ListConversation.class);

			// Only case 0 puts so_menu, with the value 2. Cases 1 to 3 add no so_menu extra.
			intent_con_7b.putExtra("so_menu", 2);
			intent_con_7b.putExtra(MainActivity.val_tieu_de,
					"Short Conversation 4");
			intent_con_7b.putStringArrayListExtra(val_id, con_mang_id_25);
			intent_con_7b.putStringArrayListExtra(val_title, con_mang_title_25);
			startActivity(intent_con_7b);
			break;
		case 1:
			Intent intent_con_8b = new Intent(this,
					ListConversation.class);

			intent_con_8b.putExtra(MainActivity.val_tieu_de,
					"Short Conversation 5");
			intent_con_8b.putStringArrayListExtra(val_id, con_mang_id_23);
			intent_con_8b.putStringArrayListExtra(val_title, con_mang_title_23);
			startActivity(intent_con_8b);
			break;
		case 2:
			Intent intent_con_9b = new Intent(this,
					ListConversation.class);

			intent_con_9b.putExtra(MainActivity.val_tieu_de,
					"Short Conversation 6");
			intent_con_9b.putStringArrayListExtra(val_id, con_mang_id_21);
			intent_con_9b.putStringArrayListExtra(val_title, con_mang_title_21);
			startActivity(intent_con_9b);
			break;
		case 3:
			Intent intent_con_10b = new Intent(this,
					ListConversation.class);

			intent_con_10b.putExtra(MainActivity.val_tieu_de,
					"Short Conversation 7");
			intent_con_10b.putStringArrayListExtra(val_id, con_mang_id_19);
			intent_con_10b.putStringArrayListExtra(val_title, con_mang_title_19);
			startActivity(intent_con_10b);
			break;

		case 4:

			// Opens HelloJni with no extras; the about_menu button leads here.
			Intent va = new Intent(this, HelloJni.class);
			startActivity(va);

			break;

		case 5:
			show_back();
			break;

		case 6:
			// Puts short conversation pairs 01 to 04. Cases 6, 7 and 8 each send exactly four id
			// and title pairs to their own screen.
			Intent intent_01 = new Intent(this,
					Short_Conversation_English_Fragment.class);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_01,
					mang_id_short_conversation_01);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_01,
					mang_title_short_conversation_01);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_02,
					mang_id_short_conversation_02);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_02,
					mang_title_short_conversation_02);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_03,
					mang_id_short_conversation_03);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_03,
					mang_title_short_conversation_03);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_04,
					mang_id_short_conversation_04);
			intent_01.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_04,
					mang_title_short_conversation_04);
			startActivity(intent_01);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		case 7:
			// Pairs 05 to 08 go to the second short conversation screen.
			Intent intent_02 = new Intent(this,
					Short_Conversation_English_Fragment_Hai.class);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_05,
					mang_id_short_conversation_05);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_05,
					mang_title_short_conversation_05);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_06,
					mang_id_short_conversation_06);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_06,
					mang_title_short_conversation_06);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_07,
					mang_id_short_conversation_07);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_07,
					mang_title_short_conversation_07);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_08,
					mang_id_short_conversation_08);
			intent_02.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_08,
					mang_title_short_conversation_08);
			startActivity(intent_02);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		case 8:
			// the _09 keys carry the same text as the _05 keys
			Intent intent_03 = new Intent(this,
					Short_Conversation_English_Fragment_Ba.class);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_09,
					mang_id_short_conversation_09);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_09,
					mang_title_short_conversation_09);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_10,
					mang_id_short_conversation_10);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_10,
					mang_title_short_conversation_10);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_11,
					mang_id_short_conversation_11);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_11,
					mang_title_short_conversation_11);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_id_short_conversation_12,
					mang_id_short_conversation_12);
			intent_03.putStringArrayListExtra(
					MainActivity.val_mang_title_short_conversation_12,
					mang_title_short_conversation_12);
			startActivity(intent_03);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;

		case 9:

			Intent intent_story = new Intent(this,
					Story_English_Fragment.class);
			intent_story.putStringArrayListExtra(val_mang_id_story,
					mang_id_story);
			intent_story.putStringArrayListExtra(val_mang_title_story,
					mang_title_story);

			startActivity(intent_story);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;

		case 22:

			// The listening ids are Integer lists, so the receiver has to read them with
			// getIntegerArrayListExtra under these keys.
			Intent excre_04 = new Intent(this,
					Listen_Fragment.class);

			excre_04.putIntegerArrayListExtra(val_mang_id_lis_01,
					mang_id_lis_01);
			excre_04.putStringArrayListExtra(val_mang_title_lis_01,
					mang_title_lis_01);

			excre_04.putIntegerArrayListExtra(val_mang_id_lis_02,
					mang_id_lis_02);
			excre_04.putStringArrayListExtra(val_mang_title_lis_02,
					mang_title_lis_02);

			excre_04.putIntegerArrayListExtra(val_mang_id_lis_03,
					mang_id_lis_03);
			excre_04.putStringArrayListExtra(val_mang_title_lis_03,
					mang_title_lis_03);

			startActivity(excre_04);

			break;

		case 21:

			// Story_Detail is started with no extras. The same screen also opens from
			// menu_advance_click, which skips the status_app check.
			Intent excre_05 = new Intent(this,
					Story_Detail.class);

		
			startActivity(excre_05);

			break;

		case 33:

			Intent intent_mp3 = new Intent(this,
					Pronun_English_Fragment.class);

			
			// Sends the lists read from db_speak group 6.
			intent_mp3.putIntegerArrayListExtra(val_mang_id_pro_03, mang_id_pro_03);
			intent_mp3.putStringArrayListExtra(val_mang_title_pro_03,
					mang_title_pro_03);

			startActivity(intent_mp3);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;

		case 34:

			Intent intent_32 = new Intent(this,
					Speaking_English_Fragment.class);

			// Speaking groups 1 to 3 travel together to the interview screen.
			intent_32.putIntegerArrayListExtra(speak_val_mang_id_01,
					speak_mang_id_01);
			intent_32.putStringArrayListExtra(speak_val_mang_title_01,
					speak_mang_title_01);

			intent_32.putIntegerArrayListExtra(speak_val_mang_id_02,
					speak_mang_id_02);
			intent_32.putStringArrayListExtra(speak_val_mang_title_02,
					speak_mang_title_02);

			intent_32.putIntegerArrayListExtra(speak_val_mang_id_03,
					speak_mang_id_03);
			intent_32.putStringArrayListExtra(speak_val_mang_title_03,
					speak_mang_title_03);
			// No transition override here, so the default animation runs. The same holds for
			// positions 0 to 4, 21, 22 and 35.
			startActivity(intent_32);

			break;
		case 35:

			Intent intent_33 = new Intent(this,
					Extra_English_Fragment.class);

			
			// Groups 4, 5 and 7 are sent together to this screen.
			intent_33.putIntegerArrayListExtra(speak_val_mang_id_04,
					speak_mang_id_04);
			intent_33.putStringArrayListExtra(speak_val_mang_title_04,
					speak_mang_title_04);

			intent_33.putIntegerArrayListExtra(speak_val_mang_id_05,
					speak_mang_id_05);
			intent_33.putStringArrayListExtra(speak_val_mang_title_05,
					speak_mang_title_05);

			intent_33.putIntegerArrayListExtra(speak_val_mang_id_07,
					speak_mang_id_07);
			intent_33.putStringArrayListExtra(speak_val_mang_title_07,
					speak_mang_title_07);

			startActivity(intent_33);

			break;
		case 36:

			Intent intent_34 = new Intent(this,
					Easy_Reading_English_Fragment.class);

			
			intent_34.putStringArrayListExtra(val_mang_id_easy_read,
					mang_id_easy_read);
			intent_34.putStringArrayListExtra(val_mang_title_easy_read,
					mang_title_easy_read);

			startActivity(intent_34);
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		}
		} else {
			// Reached for every position while status_app is not "1", including positions that
			// have no case.
			dialog_replace();
		}
	}

	/**
	 * Back opens the rating dialog instead of closing the screen; every other key gets the default
	 * handling at the end.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			show_dia_quangcao();
			// the dialog decides whether to leave, so the key is consumed here
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Yes finishes the activity through exit(). No has an empty listener, and the dialog closes
	 * either way because AlertDialog buttons dismiss it after their listener runs.
	 */
	public void show_back() {
		new AlertDialog.Builder(this)
				.setTitle("Exit Application")
				.setMessage("Do you want to exit ?")
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
								exit();

							}
						})
				.setNegativeButton(android.R.string.no,
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {

							}
						})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}

	/**
	 * Opens the store page of a fixed package: market scheme first, then the web address if no app
	 * handles it.
	 */
	public void show_app() {

		try {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id="
							+ "studyenglishvn.com.classicaudiobooks")));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id="
							+ "studyenglishvn.com.classicaudiobooks")));
		}
	}

	/**
	 * exit and exit_no_ad both just finish the activity.
	 */
	public void exit() {

		finish();

	}
	public void exit_no_ad() {

		finish();
	}

	/**
	 * Shown by Back and by the exit button. The dialog is cancelable, so Back or a touch outside
	 * closes it and the user stays on the menu; only No leaves.
	 */
	public void show_dia_quangcao() {

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);

		dialog.setContentView(R.layout.dialog);

		// Views are looked up on the dialog, not the activity, and only after its setContentView.
		// The rating is preset to 5 and never read back.
		RatingBar danhGia = (RatingBar) dialog.findViewById(R.id.ratingBar);
		danhGia.setRating(5);

		Button dialogButton = (Button) dialog.findViewById(R.id.btn_yes);
		dialogButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				show_rate();
				dialog.dismiss();
			}
		});

		Button dialogButtonNo = (Button) dialog.findViewById(R.id.btn_no);
		dialogButtonNo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before exit so its window closes while the activity is
				// still alive. Finishing with a dialog still showing leaks its window.
				dialog.dismiss();

				exit();
			}
		});

		dialog.show();
	}

	public void show_rate() {
		// Uses this app's own package name, so the rating page is always the one for the running
		// app. Market scheme first, web address when no app handles it.
		String appPackageName = getApplicationContext().getPackageName(); // getPackageName()
																			// from
																			// Context
																			// or
																			// Activity
																			// object
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + appPackageName)));
		} catch (android.content.ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}
	/**
	 * Only reached when status_app is not "1". Yes opens the store page for link_app_replace,
	 * market scheme first and the web address as a second try; No does nothing.
	 */
	public void dialog_replace() {

		new AlertDialog.Builder(this)
				.setTitle("Update this app")
				.setMessage("Please update this app !")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
								try {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://details?id="
													+ link_app_replace)));
								} catch (android.content.ActivityNotFoundException anfe) {
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("http://play.google.com/store/apps/details?id="
													+ link_app_replace)));
								}
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {

							}
						})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
	/**
	 * Only the write request is handled, and only grantResults[0] is checked, because that request
	 * asked for a single permission. For example, a denial puts PERMISSION_DENIED at index 0 and
	 * shows show_dialog_not_allow_write.
	 */
	public void onRequestPermissionsResult(int requestCode,
										   String permissions[], int[] grantResults) {
		// If request is cancelled, the result arrays are empty.
		if (grantResults.length > 0
				&& requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {

			if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				Log.d("quyen", "da cap quyen");
			} else {
				Log.d("quyen", "tu choi");
				show_dialog_not_allow_write();
			}
		}
	}
	/**
	 * Informational only. The single button just closes the dialog, and the permission is not
	 * requested again from here.
	 */
	public void show_dialog_not_allow_write() {

		new AlertDialog.Builder(this)
				.setTitle("Permissions denied !")
				.setMessage("You can't download or listen to audios")
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
							}
						})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
	/**
	 * Shown by DownloadFileJson.onPostExecute. Only the Yes button is wired, and it opens this
	 * app's store page. Because the dialog is cancelable, Back or a touch outside closes it
	 * otherwise.
	 */
	public void dialog_update() {

		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(true);

		dialog.setContentView(R.layout.dialog_update);

		RatingBar update = (RatingBar) dialog.findViewById(R.id.ratingBar);
		update.setRating(5);

		Button dialogButton = (Button) dialog.findViewById(R.id.btn_yes);
		dialogButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				show_rate();
				dialog.dismiss();
			}
		});

		dialog.show();
	}
	public void menu_classic_click(View arg0){
		
		// The other MainActivity class has to be named with its full package, because the simple
		// name refers to this class. The View argument is not read.
		startActivity(new Intent(MainActivity.this, audiobookplay.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class));
		
	}
	/**
	 * Opens Story_Detail like position 21, but without the status_app check.
	 */
	public void menu_advance_click(View arg0){
		
		startActivity(new Intent(MainActivity.this, Story_Detail.class));
		
	}

	/**
	 * Started once from onCreate. It holds an implicit reference to the activity and calls
	 * dialog_update on it when it finishes, unless the activity is finishing by then.
	 */
	class DownloadFileJson extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@SuppressWarnings("unused")
		@Override
		protected String doInBackground(String... f_url) {

			// getPackageName resolves on the enclosing activity, so the query names this app to
			// the host.
			String app_packagename = getPackageName();
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String url = ConfigSetting.Host
					+ "/json/madiva/?app=" + app_packagename + "&p=123456";
			// makeServiceCall runs on this worker thread. A null response skips parsing and leaves
			// every version field at its default.
			String jsonStr = sh.makeServiceCall(url, ServiceHandler.GET);

			Log.d("Response: ", "> " + jsonStr);

			if (jsonStr != null) {
				try {
					// Expects an object with a "data" member whose version_code and ready_update
					// hold numeric strings; for example, "38" becomes 38. A JSONException only
					// prints the stack trace, so fields set before the failing key keep their
					// values. If version_code parses but version_name is absent, ready_update_host
					// stays 0 and no dialog appears.
					JSONObject jsonObj = new JSONObject(jsonStr);

					JSONObject record_data = jsonObj.getJSONObject("data");
					version_code_host = Integer.parseInt(record_data
							.getString("version_code"));

					version_name_host = record_data.getString("version_name");
					ready_update_host = Integer.parseInt(record_data
							.getString("ready_update"));

				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			// Always returns null. The results travel through the activity fields, which
			// onPostExecute reads on the main thread after this method has returned.
			return null;
		}

		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String file_url) {

			// The check uses !=, not <, so any host value other than 37 counts, lower ones
			// included. Host 38 with ready_update 1 shows the dialog. Host 38 with ready_update 0,
			// or host 37 with ready_update 1, shows nothing. After a failed request both fields
			// are 0, and ready_update 0 blocks the dialog.
			int version_code_current = 37;

			// Both conditions are required: a differing version alone does nothing unless the host
			// also returns ready_update equal to 1. A screen the user has already left shows nothing.
			if (version_code_current != version_code_host
					&& ready_update_host == 1 && !isFinishing()) {

				dialog_update();

			}
		}
	}

}
