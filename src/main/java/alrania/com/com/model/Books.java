/*
 * Holds one row read by DatabaseHandler_Mix.doc, with every column copied as a string; Global
 * turns each one into a ListViewItems. thich is "1" for a favourite.
 */
package alrania.com.com.model;

/**
 * One row of a dictation table.
 */
public class Books {
	/**
	 * update_thich matches on this key when it saves the favourite flag.
	 */
	private String row_id;
	private String id_story;
	private String title;
	private String text;
	private String link_mp3;
	private String link_img;
	private String thich;

	public String getRow_id() {
		return row_id;
	}

	public void setRow_id(String row_id) {
		this.row_id = row_id;
	}

	public String getId_story() {
		return id_story;
	}

	public void setId_story(String id_story) {
		this.id_story = id_story;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLink_mp3() {
		return link_mp3;
	}

	public void setLink_mp3(String link_mp3) {
		this.link_mp3 = link_mp3;
	}

	public String getLink_img() {
		return link_img;
	}

	public void setLink_img(String link_img) {
		this.link_img = link_img;
	}

	public String getThich() {
		return thich;
	}

	public void setThich(String thich) {
		this.thich = thich;
	}
}
