package alrania.com.howtospeakingenglish;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;

/**
 * One conversation, found by the row id the lists send: its title, its text and a play/pause
 * button for its audio.
 */
public class List_Story extends Activity {
	MediaPlayer player;
	Button btn_play;
	String link_audio;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lesson);
		// Subclasses override tai_bai. It must return a lesson, because its title and text are
		// read at once.
		Short_Conversation bai = tai_bai();
		((TextView) findViewById(R.id.tieu_de)).setText(bai.getTitle());
		((TextView) findViewById(R.id.noi_dung)).setText(Html.fromHtml(bai.getNoi_dung()));
		link_audio = bai.getLink_audio();
		btn_play = (Button) findViewById(R.id.btn_play);
		btn_play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				play_pause();
			}
		});
	}

	/**
	 * Reads the row id sent under ID_ARTICAL_SHORT_CONVERSATION; returns null when no row matches.
	 */
	protected Short_Conversation tai_bai() {
		DatabaseHandler_Short_Conversation_Mahoa db = new DatabaseHandler_Short_Conversation_Mahoa(this);
		db.mo();
		Short_Conversation bai = db.get_short_conversation(getIntent().getStringExtra(
				Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION));
		db.close();
		return bai;
	}

	/**
	 * The first tap prepares the audio and starts it once ready; later taps pause and resume.
	 */
	void play_pause() {
		if (player == null) {
			player = tao_player(this, link_audio, new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
			// A failed link leaves player null, so the next tap tries again.
			if (player != null) {
				btn_play.setText("Pause");
			}
		} else if (player.isPlaying()) {
			player.pause();
			btn_play.setText("Play");
		} else {
			player.start();
			btn_play.setText("Pause");
		}
	}

	/**
	 * A player that prepares the audio at link and calls khi_san_sang when ready; null, with a
	 * toast, when the link can't be played.
	 */
	public static MediaPlayer tao_player(Context context, String link,
			MediaPlayer.OnPreparedListener khi_san_sang) {
		// prepareAsync returns at once, so nothing may start this player before khi_san_sang runs.
		// The caller owns the returned player and must release it.
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(link);
		} catch (IOException e) {
			// Released before returning null, so no player is left open.
			player.release();
			Toast.makeText(context, "Can't play this audio", Toast.LENGTH_SHORT).show();
			return null;
		}
		player.setOnPreparedListener(khi_san_sang);
		player.prepareAsync();
		return player;
	}

	@Override
	protected void onDestroy() {
		// Null when play was never tapped or the link failed.
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}
}
