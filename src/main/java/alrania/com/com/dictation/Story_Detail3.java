/*
 * Shows a list prepared elsewhere: both the title and the items come from the Global application
 * object. Tapping an item stores it as Global's clicked item and opens List_Story_Tow. Unlike
 * Story_Detail, it does no database or index-range work and puts no extra into the intent. It
 * keeps the same interstitial helpers, but onCreate does not call initAdFullscreen, and
 * display_quangcao shows an ad only after this class's static flag has been set by onAdLoaded.
 */
package alrania.com.com.dictation;

import alrania.com.com.adapter.ListViewItems_Adapter;
import alrania.com.howtospeakingenglish.R;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Story_Detail3 extends BaseActivity {
	
	private TypedArray navMenuIcons;
	private ArrayList<ListViewItems> navDrawerItems;
	private ListViewItems_Adapter adapter;
	private ListView listview;
	private Context mContext;
	private InterstitialAd adInterstitial;
	///biến get data ///////////
	private TextView tieude;
	Global global;
	/**
	 * This static field belongs to this class alone and is separate from Story_Detail's field of
	 * the same name.
	 */
	private static int flag_tai_quangcao=0;
	
	public static final String ID_TRUYEN = "com.leanenglish.dictation";
	
	ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
	ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();
		
	int lession = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_detail);
        global = (Global) getApplicationContext();
        try{	getActionBar().hide();
         }catch(Exception e){ }
        listview = (ListView) findViewById(R.id.story_detail_lisview);
		tieude = (TextView) findViewById(R.id.tieu_de);
		tieude.setText(global.getTitle_list());
		navDrawerItems = new ArrayList<ListViewItems>();
		// The new list is replaced at once by Global's list, so the adapter displays Global's own
		// list object and clicks index into it.
		navDrawerItems = global.getArr();
		adapter = new ListViewItems_Adapter(Story_Detail3.this, navDrawerItems);
		listview.setAdapter(adapter);
		
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {	
			// The item is read at the tapped position from the same list the adapter shows, so
			// positions and items line up.
			list_view_click(navDrawerItems.get(position));
		}
		});
        
		
	
	}
	
	
	public void list_view_click(ListViewItems abc) {
		Intent myIntent = new Intent(Story_Detail3.this, List_Story_Tow.class);
		// The item goes to Global unchanged; no table tag is set here, so it keeps whatever tag it
		// already carries.
		global.set_click_itm(abc);
		startActivity(myIntent);

    }
	
	@Override
	protected void onResume() {
		// Redraws the rows on return, since they are Global's shared objects.
		adapter.notifyDataSetChanged();
		super.onResume();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		// Shows the ad if one has loaded, then finishes the activity before passing the key
    		// on.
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
		adInterstitial.setAdListener(new StartAdFullscreenListener());
    }
   
    public void display_quangcao(){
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
