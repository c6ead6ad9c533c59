package com.welvotor.dictionarylibrary.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.welvotor.dictionarylibrary.R;
import com.welvotor.dictionarylibrary.TrungstormsixHelper;
import com.welvotor.dictionarylibrary.entities.Vocabulary;

import java.io.File;
import java.io.IOException;
import java.net.URL;

/**
 * List row for one vocabulary with a favorite icon and a play button that streams or replays
 * cached pronunciation audio.
 */
public class VocItemView extends RelativeLayout {
    Context mContext;
    TextView tvVocTitle;
    ImageView imgFav, imgPlay;
    Vocabulary voc;
    MediaPlayer player ;
    public VocItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_voc_dic, this, true);
    }

    public VocItemView(Context context) {
        super(context);
        mContext=context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_list_voc_dic, this, true);
    }
    public void playAudio(View v) {
        if (voc == null) return;
        final ImageView imgPlay= ((ImageView)v);
        imgPlay.setImageResource(R.drawable.ic_sound_active);
        // The player of an earlier tap is let go before a new one starts.
        if (player != null) player.release();
        try {
            player = new MediaPlayer();
            URL url = new URL(voc.getEn_us_mp3());
            // The cache path is the app file directory plus the path part of the audio URL, so
            // each URL maps to its own file.
            final File audiofile = new File(TrungstormsixHelper.getFileDir(mContext)+"/"+url.getFile());
            // The first play starts the download in the background and streams from the URL; later
            // plays read the cached file, which is only there once a download has finished.
            if (!audiofile.exists()) {
                final File part = new File(audiofile.getPath()+".part");
                Ion.with(mContext).load(voc.getEn_us_mp3()).write(part).setCallback(new FutureCallback<File>() {
                    @Override
                    public void onCompleted(Exception e, File result) {
                        if (e == null) part.renameTo(audiofile);
                    }
                });
                player.setDataSource(voc.getEn_us_mp3());
            }else player.setDataSource(TrungstormsixHelper.getFileDir(mContext)+"/"+url.getFile());


            // Prepared in the background, so a slow stream does not hold up the screen; a failed
            // prepare ends in the completion listener below.
            player.prepareAsync();

        }catch (IOException e){
            // A link that can't be read plays nothing: the player is freed and the icon restored.
            e.printStackTrace();
            player.release();
            player = null;
            imgPlay.setImageResource(R.drawable.ic_sound);
        }
        if (player != null) {
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
            {
                @Override
                public void onCompletion(MediaPlayer mp)
                {
                    // Restores the idle icon and frees this player once playback ends.
                    imgPlay.setImageResource(R.drawable.ic_sound);
                    mp.release();
                }
            });
        }
    }

    public void setVoc(Vocabulary vocFromVocGo) {
        imgFav   =  (ImageView)findViewById(R.id.imgFav);
        tvVocTitle =  (TextView)findViewById(R.id.tvVocTitle);
        imgPlay =  (ImageView)findViewById(R.id.imgPlay);
        String  text =  vocFromVocGo.getWord()+" "+ vocFromVocGo.getEn_us_pron();
        tvVocTitle.setText(Html.fromHtml(text));
        // Casts the context to Activity, so this view must be created inside an activity.
        new TrungstormsixHelper((Activity)mContext);

        imgFav.setImageResource((vocFromVocGo.getFavorite())? R.drawable.ic_action_favorite: R.drawable.ic_action_favorite_outline);
        imgPlay.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                playAudio(v);
            }

        });
        // Set last; playAudio does nothing until a vocabulary is assigned.
        voc = vocFromVocGo;
    }
}
