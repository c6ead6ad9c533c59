package alrania.com.howtospeakingenglish;

/**
 * One speaking lesson, found by the id the lists send; the listening list marks its ids with NGHE,
 * and they are then read from the listening database. Shown as List_Story shows a conversation.
 */
public class List_Detail extends List_Story {
	public static final String NGHE = "alrania.com.howtospeakingenglish.LISTENING";

	@Override
	protected Short_Conversation tai_bai() {
		// Without NGHE the extra defaults to false, and the speaking database is read.
		LessonDatabase db = getIntent().getBooleanExtra(NGHE, false)
				? new DatabaseHandler_Listen_English_Mahoa(this)
				: new DatabaseHandler_Speaking_Basic_MaHoa(this);
		db.mo();
		Short_Conversation bai = db.get_lesson(getIntent().getStringExtra(Speaking_Fragment_Basic.ID_ARTICAL));
		db.close();
		return bai;
	}
}
