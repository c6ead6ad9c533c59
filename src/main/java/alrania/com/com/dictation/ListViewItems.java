/*
 * Carries one dictation lesson between the lists and the lesson screen as plain strings. Global
 * fills every field but bang from a Books row. List_Story_Tow passes bang and row_id to
 * DatabaseHandler_Mix.update_thich, which writes to the listening table only when bang is
 * "listening" and to nghe_nang_cao otherwise, null included.
 */
package alrania.com.com.dictation;

/**
 * One dictation lesson in a list; bang names the table it was read from, so its favourite flag is
 * saved back there.
 */
public class ListViewItems {
	private String row_id;
	private String tieu_de;
	private String text;
	private String link_mp3;
	private String link_image;
	private String id_book;
	/**
	 * "1" marks a favourite; the adapter and the lesson screen test only for that exact string.
	 */
	private String thich;
	private String bang;

	public String getRow_id() {
		return row_id;
	}

	public void setRow_id(String row_id) {
		this.row_id = row_id;
	}

	public String getTieu_de() {
		return tieu_de;
	}

	public void setTieu_de(String tieu_de) {
		this.tieu_de = tieu_de;
	}

	public String get_text() {
		return text;
	}

	public void set_text(String text) {
		this.text = text;
	}

	public String getLink_mp3() {
		return link_mp3;
	}

	public void setLink_mp3(String link_mp3) {
		this.link_mp3 = link_mp3;
	}

	public void setLink_image(String link_image) {
		this.link_image = link_image;
	}

	public void setId_book(String id_book) {
		this.id_book = id_book;
	}

	public String getThich() {
		return thich;
	}

	public void setThich(String thich) {
		this.thich = thich;
	}

	public String getBang() {
		return bang;
	}

	public void setBang(String bang) {
		this.bang = bang;
	}
}
