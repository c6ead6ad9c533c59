/*
 * Builds a list of lessons and opens the tapped one in List_Story_Tow. onCreate reads the menu
 * choice from the Global application object: "thich" loads favourites from DatabaseHandler_Mix,
 * while a numeric choice takes a fixed index range from one of two lists Global already holds and
 * tags each item with the table name "listening" or "nghe_nang_cao". The lession field, set to 2
 * for listening content, picks that tag again at click time, when the item is handed to Global and
 * its row id goes into the intent. An interstitial ad is loaded only on the numeric path when
 * Global's full-ad flag is "1", and Back shows it once it has loaded.
 */
package alrania.com.com.dictation;

import alrania.com.com.adapter.ListViewItems_Adapter;
import alrania.com.com.model.Books;
import alrania.com.com.model.DatabaseHandler_Mix;
import alrania.com.howtospeakingenglish.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Story_Detail extends BaseActivity {
	private TypedArray navMenuIcons;
	private ListViewItems_Adapter adapter;
	private ListView listview;
	private Context mContext;
	private InterstitialAd adInterstitial;
	///biến get data ///////////
	private TextView tieude;
	Global global;
	private static int flag_quangcao=0;
	/**
	 * Static, so it is shared by every instance of this activity and stays 1 for the rest of the
	 * process once any ad has loaded.
	 */
	private static int flag_tai_quangcao=0;
	
	/**
	 * Key for the intent extra that carries the tapped item's row id.
	 */
	public static final String ID_TRUYEN = "com.leanenglish.dictation";
	
	ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();
	/**
	 * The list the adapter shows and that clicks index into; the favourites branch makes it the
	 * same object as listViewItems.
	 */
	ArrayList<ListViewItems> listViewItems2 = new ArrayList<ListViewItems>();
    private Handler check_hien_quangcao = new Handler();
	
	DatabaseHandler_Mix db = new DatabaseHandler_Mix(this);
	/**
	 * 0 for dictation chapters and general favourites, 2 for listening content; list_view_click
	 * reads it to choose the table tag.
	 */
	int lession = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_detail);
        global = (Global) getApplicationContext();
        try{	getActionBar().hide();
         }catch(Exception e){ }
        // Failures while creating or opening the database are swallowed here, so they surface only
        // when a query runs.
        try {
        	db.createDataBase();
        	db.openDataBase();         
        } catch (Exception e) {     

        }
		listview = (ListView) findViewById(R.id.story_detail_lisview);
		tieude = (TextView) findViewById(R.id.tieu_de);
		tieude.setText("Learn English Through Dictation");
		ArrayList<Books> book_list= new ArrayList<Books>();
		// Global's book list is replaced with a new empty list each time this screen is created.
		global.set_arr_book(book_list);		
		String L=global.getMenu();	
		if ("thich".equals(L)){  ///Lua chon noi dung
			ArrayList<Books> data_arr;
			if ("listening".equals(global.getLession())){
				// The "listening" lesson reads favourites from the listening table, and its clicks
				// tag them with it; anything else reads the general one.
				data_arr = db.get_book_list_thich_listening();
				lession = 2;
				}
			else
			 data_arr= db.get_book_list_thich();
			tieude.setText("My Favorite");
			int size = data_arr.size();
			db.close();
			for (int i=0;i<size;i++){
				ListViewItems element = new ListViewItems();
				String row_id = data_arr.get(i).getRow_id();
				String tieu_de= data_arr.get(i).getTitle();								
				String hinh= data_arr.get(i).getLink_img();
				String thich_text= data_arr.get(i).getThich();
				String id= data_arr.get(i).getId_story();
				String text= data_arr.get(i).getText();
				String link_mp3= data_arr.get(i).getLink_mp3();
				element.set_text(text);
				element.setLink_mp3(link_mp3);
				element.setRow_id(row_id);
				element.setThich(thich_text);
				element.setTieu_de(tieu_de);
				element.setLink_image(hinh);
				element.setId_book(id);				
				listViewItems.add(element);
				// This assigns rather than copies, so listViewItems2 refers to the same list and
				// the adapter shows the favourites built here.
				listViewItems2=listViewItems;	
				
				}
		} else {   /////// Hiển thị bài học
			int read_database_count=0; 
			int read_database_count_start=0;
			 // Any menu value other than "thich" must be an integer string, or parseInt throws. A
			 // number outside 1 to 10 matches no case, leaves both bounds at 0, and the list stays
			 // empty.
			 int a = Integer.parseInt(L);
			 switch (a) {
			 // Learn English Through Dictation
			 case 1:
				 // Ranges are half-open: chapter 1 takes indices 0 to 39 of the dictation list (40
				 // items), and chapter 2 takes 40 to 79.
				 read_database_count_start=0; 
				 read_database_count= 40;			 
				 tieude.setText("Chapter 1");
				 break;
			 case 2:
				 read_database_count_start=40; 
				 read_database_count= 80;
				 tieude.setText("Chapter 2");
				 break;
			 case 3:
				 read_database_count_start=80; 
				 read_database_count= 120;
				 tieude.setText("Chapter 3");
				 break;
			 case 4:
				 read_database_count_start= 120; 
				 read_database_count= 160;  
				 tieude.setText("Chapter 4");
				 break;
			 // English By Listening
			 case 5:				 
				 // Listening levels have uneven sizes: level 1 is indices 0 to 115 (116 items) and
				 // level 2 is 116 to 222 (107 items). Each end is the next level's start, so no
				 // item appears in two levels.
				 read_database_count_start= 0; 
				 read_database_count= 116; 
				 lession = 2; ////Flag nhảy hàm 
				 tieude.setText("By Listening Level 1");
				 break;
			 case 6:
				 read_database_count_start= 116; 
				 read_database_count= 223;  
				 lession = 2; ////Flag nhảy hàm
				 tieude.setText("By Listening Level 2");
				 break;
			 case 7:
				 read_database_count_start= 223; 
				 read_database_count= 323;  
				 lession = 2; ////Flag nhảy hàm 
				 tieude.setText("By Listening Level 3");
				 break;
			 case 8:
				 read_database_count_start= 323; 
				 read_database_count= 412;  
				 lession = 2; ////Flag nhảy hàm
				 tieude.setText("By Listening Level 4");
				 break;
			 case 9:
				 read_database_count_start= 412; 
				 read_database_count= 481;  
				 lession = 2; ////Flag nhảy hàm
				 tieude.setText("By Listening Level 5");
				 break;	
			 case 10:
				 read_database_count_start= 481; 
				 read_database_count= 571;  
				 lession = 2; ////Flag nhảy hàm
				 tieude.setText("By Listening Level 6");
				 break;
			 } 
			 	// Global's lists must hold at least as many items as the range's end, or get(i)
			 	// throws IndexOutOfBoundsException. The elements are the objects Global holds, so
			 	// setBang also changes them there.
			 	listViewItems=global.getListViewItems();
				listViewItems_listening = global.getListViewItems_listening();
				if (lession == 2){
					for (int i=read_database_count_start;i<read_database_count;i++){
						ListViewItems element=listViewItems_listening.get(i);
						element.setBang("listening");
						listViewItems2.add(element);
					}
				}else{
					for (int i=read_database_count_start;i<read_database_count;i++){
						ListViewItems element=listViewItems.get(i);
						element.setBang("nghe_nang_cao");
						listViewItems2.add(element);
					}
				}				 
				 
	        ///////// kiem tra hien thi quang cao theo cay google

			if ("1".equals(global.getQc_full())){
				// Only the lesson branch loads an interstitial, and only when Global's flag equals
				// "1".
				initAdFullscreen();
			}		
		}
		db.close();
	   	adapter = new ListViewItems_Adapter(Story_Detail.this, listViewItems2);
		listview.setAdapter(adapter);
			listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {				
			list_view_click(position,listViewItems2);
		}
		});				
	
	}
	
	/**
	 * Re-tags the tapped item from lession, because favourites built from the database carry no
	 * tag. It then stores the item in Global for the next screen and passes its row id under
	 * ID_TRUYEN.
	 */
	public void list_view_click(int value_in,ArrayList<ListViewItems> arr) {
		Intent myIntent = new Intent(Story_Detail.this, List_Story_Tow.class);
		///////set bang
		if (lession==2){
			ListViewItems abc = arr.get(value_in);
			abc.setBang("listening");
			global.set_click_itm(abc);
		}else {
			ListViewItems abc = arr.get(value_in);
			abc.setBang("nghe_nang_cao");
			global.set_click_itm(abc);
		}
		myIntent.putExtra(ID_TRUYEN, arr.get(value_in).getRow_id());
		startActivity(myIntent);

    }
	
	@Override
	protected void onResume() {
		// Redraws the rows on return, so the list reflects the current state of the shared item
		// objects.
		adapter.notifyDataSetChanged();
		super.onResume();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// On Back the ad is shown if it has loaded, the activity then finishes, and the key event
    	// is still passed to the superclass.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		display_quangcao();
    		super.onBackPressed(); 
    	}
    	return super.onKeyDown(keyCode, event);
    }

	 ///////// Quang cao
    
    public void initAdFullscreen() {
        adInterstitial = new InterstitialAd(this);
        adInterstitial.setAdUnitId(getResources().getString(R.string.full));
        
        AdRequest adRequest = new AdRequest.Builder()
        .build();
		adInterstitial.loadAd(adRequest);
		// The listener is attached after loadAd; onAdLoaded is the only place that sets the flag
		// display_quangcao checks.
		adInterstitial.setAdListener(new StartAdFullscreenListener());
    }
   
    public void display_quangcao(){
		// show() runs only after the flag is set, and any exception it throws is swallowed.
		if (flag_tai_quangcao==1){
			try{
				adInterstitial.show();}
			catch (Exception e){
			}
		}
	}        
    class StartAdFullscreenListener extends AdListener {
    	@Override  
    	public void onAdOpened() {
    	}    	
    	@Override  
    	public void onAdLeftApplication() {
    	}    	
    	public void onAdLoaded() {
    		super.onAdLoaded();
    		if (adInterstitial != null && adInterstitial.isLoaded()) {
    			flag_tai_quangcao=1;
    		}
    	}
	}

	
}
