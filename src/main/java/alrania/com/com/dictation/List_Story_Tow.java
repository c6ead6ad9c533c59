/*
 * Plays one dictation lesson. onCreate reads the lesson Global holds as click_itm, shows its title
 * and text, and wires a play/pause button, a 0 to 100 seek bar and a favourite icon. The first
 * play tap builds the player through List_Story.tao_player. Once the player is prepared it starts
 * and posts cap_nhat, which reposts itself every 100 ms until pause, completion or onDestroy
 * removes it. The favourite toggle writes both the database row and the shared item object.
 */
package alrania.com.com.dictation;

import alrania.com.com.model.DatabaseHandler_Mix;
import alrania.com.howtospeakingenglish.List_Story;
import alrania.com.howtospeakingenglish.R;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The dictation lesson Global holds: its title and text, its audio with a seek bar and times, and
 * a favourite toggle saved to the lesson's table.
 */
public class List_Story_Tow extends BaseActivity {
	Global global;
	ListViewItems item;
	MediaPlayer player;
	Button btn_play;
	SeekBar seek_bar;
	TextView thoi_gian;
	TextView tong_thoi_gian;
	ImageView btn_thich;
	Utilities utils = new Utilities();
	/**
	 * The no-argument Handler binds to the thread that builds the activity, the main thread, so
	 * cap_nhat runs there and may touch views.
	 */
	Handler handler = new Handler();

	/** Shows the player's time and progress every 100 ms while it plays. */
	private Runnable cap_nhat = new Runnable() {
		@Override
		public void run() {
			// player is assigned before cap_nhat is first posted, and onDestroy removes the
			// callbacks before it releases the player.
			long tong = player.getDuration();
			long hien_tai = player.getCurrentPosition();
			tong_thoi_gian.setText(utils.milliSecondsToTimer(tong));
			thoi_gian.setText(utils.milliSecondsToTimer(hien_tai));
			seek_bar.setProgress(utils.getProgressPercentage(hien_tai, tong));
			handler.postDelayed(this, 100);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_story_tow);
		global = (Global) getApplicationContext();
		item = global.get_click_itm();
		((TextView) findViewById(R.id.tieu_de)).setText(item.getTieu_de());
		((TextView) findViewById(R.id.noi_dung)).setText(item.get_text());
		thoi_gian = (TextView) findViewById(R.id.thoi_gian);
		tong_thoi_gian = (TextView) findViewById(R.id.tong_thoi_gian);
		seek_bar = (SeekBar) findViewById(R.id.seek_bar);
		// With a maximum of 100, progress is a value from 0 to 100 whatever the length of the
		// audio.
		seek_bar.setMax(100);
		seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Before the first play tap there is no player, so dragging the bar then only
				// moves the bar.
				if (player != null) {
					player.seekTo(utils.progressToTimer(seekBar.getProgress(), player.getDuration()));
				}
			}
		});
		btn_play = (Button) findViewById(R.id.btn_play);
		btn_play.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				play_pause();
			}
		});
		btn_thich = (ImageView) findViewById(R.id.btn_thich);
		btn_thich.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thich();
			}
		});
		hien_thich();
	}

	/**
	 * The first tap prepares the audio and starts it once ready; later taps pause and resume.
	 */
	void play_pause() {
		if (player == null) {
			player = List_Story.tao_player(this, item.getLink_mp3(), new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
					handler.post(cap_nhat);
				}
			});
			// tao_player gives null, after a toast, when the link can't be set as the data source;
			// player stays null, so the next tap tries again.
			if (player == null) {
				return;
			}
			player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// The player is kept after completion, so the next tap takes the start branch
					// and MediaPlayer plays again from the beginning.
					handler.removeCallbacks(cap_nhat);
					btn_play.setText("Play");
				}
			});
			btn_play.setText("Pause");
		} else if (player.isPlaying()) {
			player.pause();
			// Removing cap_nhat while paused stops the 100 ms repaints; resuming posts it again.
			handler.removeCallbacks(cap_nhat);
			btn_play.setText("Play");
		} else {
			player.start();
			handler.post(cap_nhat);
			btn_play.setText("Pause");
		}
	}

	/**
	 * Flips the favourite flag, saves it to the lesson's table and keeps the shared item in step,
	 * so the list redraws it on return.
	 */
	void thich() {
		// Any value other than "1", null included, becomes "1", so a missing flag toggles to
		// favourite.
		String thich_moi = "1".equals(item.getThich()) ? "0" : "1";
		DatabaseHandler_Mix db = new DatabaseHandler_Mix(this);
		db.mo();
		// The row is written before the item changes, so a write that throws leaves the item and
		// the icon as they were.
		db.update_thich(item.getBang(), item.getRow_id(), thich_moi);
		db.close();
		item.setThich(thich_moi);
		hien_thich();
	}

	private void hien_thich() {
		btn_thich.setImageResource("1".equals(item.getThich()) ? R.drawable.ic_action_favorite
				: R.drawable.ic_action_favorite_outline);
	}

	@Override
	protected void onDestroy() {
		// The callbacks are removed first so that cap_nhat never reads a released player.
		handler.removeCallbacks(cap_nhat);
		if (player != null) {
			player.release();
		}
		super.onDestroy();
	}
}
