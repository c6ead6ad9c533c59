package alrania.com.com.dictation;

import alrania.com.com.model.Books;
import alrania.com.com.model.DatabaseHandler_Mix;

import android.app.Application;

import java.util.ArrayList;

/**
 * The app's Application: what the screens hand on to each other. menu picks the dictation list
 * Story_Detail shows ("thich" for favourites, or a chapter or level number; it starts at "1",
 * Chapter 1), lession "listening" makes the favourites come from the listening table, and arr with
 * title_list is the list Story_Detail3 shows. Both dictation tables are read once at start.
 */
public class Global extends Application {
	private int minus;
	private String menu = "1";
	private String lession = "";
	private String title_list = "";
	/** "1" lets the lesson lists load a full-screen ad. */
	private String qc_full = "1";
	private ArrayList<Books> arr_book = new ArrayList<Books>();
	private ArrayList<ListViewItems> listViewItems = new ArrayList<ListViewItems>();
	private ArrayList<ListViewItems> listViewItems_listening = new ArrayList<ListViewItems>();
	private ArrayList<ListViewItems> arr = new ArrayList<ListViewItems>();
	private ListViewItems click_itm;

	@Override
	public void onCreate() {
		super.onCreate();
		// This runs before any activity starts, so the first launch builds mix.db from its script
		// here. A failed build ends the app with the Error from mo.
		DatabaseHandler_Mix db = new DatabaseHandler_Mix(this);
		db.mo();
		listViewItems = chuyen(db.get_book_list());
		// Nothing shown reads these tables again, so both lists keep what was read at start unless
		// their items are edited in place.
		listViewItems_listening = chuyen(db.get_book_list_listening());
		db.close();
	}

	/**
	 * Copies every field of each row into a new item except bang, which stays null. update_thich
	 * then treats such an item as nghe_nang_cao.
	 */
	private static ArrayList<ListViewItems> chuyen(ArrayList<Books> book_list) {
		ArrayList<ListViewItems> mang = new ArrayList<ListViewItems>();
		for (Books b : book_list) {
			ListViewItems element = new ListViewItems();
			element.setRow_id(b.getRow_id());
			element.setTieu_de(b.getTitle());
			element.set_text(b.getText());
			element.setLink_mp3(b.getLink_mp3());
			element.setLink_image(b.getLink_img());
			element.setId_book(b.getId_story());
			element.setThich(b.getThich());
			mang.add(element);
		}
		return mang;
	}

	public void setMinus(int minus) {
		this.minus = minus;
	}

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getLession() {
		return lession;
	}

	public void setLession(String lession) {
		this.lession = lession;
	}

	public String getTitle_list() {
		return title_list;
	}

	public void setTitle_list(String title_list) {
		this.title_list = title_list;
	}

	public String getQc_full() {
		return qc_full;
	}

	public void set_arr_book(ArrayList<Books> arr_book) {
		this.arr_book = arr_book;
	}

	public ArrayList<ListViewItems> getListViewItems() {
		return listViewItems;
	}

	public ArrayList<ListViewItems> getListViewItems_listening() {
		return listViewItems_listening;
	}

	public ArrayList<ListViewItems> getArr() {
		return arr;
	}

	public void setArr(ArrayList<ListViewItems> arr) {
		this.arr = arr;
	}

	public ListViewItems get_click_itm() {
		return click_itm;
	}

	public void set_click_itm(ListViewItems click_itm) {
		this.click_itm = click_itm;
	}
}
