/*
 * Shows one vocabulary entry: its word, pronunciation and favorite state, loaded through the DAO
 * by the row id given to newInstance, or set directly by setVoc. Tapping the favorite icon flips
 * the flag and writes it back through the DAO. The speak button opens the platform speech
 * recognizer, and onActivityResult scores each spoken guess with compareString, then saves the
 * best score as a 0–5 star count in preferences under the id plus "_stars". The title goes to
 * CustomSpanWordUtils with this fragment as its TranslateWordListenner, whose translateWord opens
 * one shared dictionary dialog. The host activity must implement OnFragmentInteractionListener.
 */
package com.welvotor.dictionarylibrary.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvotor.dictionarylibrary.CustomSpanWordUtils;
import com.welvotor.dictionarylibrary.DicApp;
import com.welvotor.dictionarylibrary.DictionaryDialogGlobe;
import com.welvotor.dictionarylibrary.R;
import com.welvotor.dictionarylibrary.TranslateWordListenner;
import com.welvotor.dictionarylibrary.TrungstormsixHelper;
import com.welvotor.dictionarylibrary.entities.Vocabulary;
import com.welvotor.dictionarylibrary.entities.VocabularyDao;

import java.util.ArrayList;

public class VocFragment extends Fragment implements TranslateWordListenner {
    // argument key for the vocabulary id
    private static final String ARG_PARAM1 = "voc";
    /**
     * Request code for the speech recognizer; onActivityResult only handles results that carry it.
     */
    protected static final int RESULT_SPEECH = 1;
    /**
     * Must be non-null by onCreateView, which reads it at once; it is filled in onCreate from the
     * id argument, or by setVoc.
     */
    private Vocabulary vocabulary;
    private Long vocId;
    private OnFragmentInteractionListener mListener;
    TextView tvTitle, tvPronun;
    ImageView imgFav,btnSpeak;
    View rootView;
    MediaPlayer player;
    ImageView playAudio;
    VocabularyDao vocabularyDao;
    TrungstormsixHelper helper ;
    private int stars = 0;
    public VocFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param id row id of the vocabulary to show.
     * @return A new instance of fragment VocFragment.
     */
    public static VocFragment newInstance(Long id) {
        VocFragment fragment = new VocFragment();
        Bundle args = new Bundle();
        // The Long is unboxed here, so a null id throws NullPointerException.
        args.putLong(ARG_PARAM1, id);
        fragment.setArguments(args);
        return fragment;
    }

    private void setFav() {
        // Filled icon when the entry is a favorite, outline icon otherwise.
        imgFav.setImageResource((vocabulary.getFavorite() ? R.drawable.ic_action_favorite : R.drawable.ic_action_favorite_outline));
    }
    public void ClickView(){
        checkSpeak();

    }
    public void checkSpeak(){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The recognizer sends back a list of candidate transcripts under EXTRA_RESULTS, read in
        // onActivityResult.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Try to say: " + vocabulary.getWord()+ "!");
        // If no app can handle speech recognition, the exception is swallowed and the tap does
        // nothing.
        try {
            //start the speech recognition intent
            startActivityForResult(intent, RESULT_SPEECH);

        } catch (ActivityNotFoundException a) {
        }
    }
    /**
     * Scores how closely str2 matches str1 as a percentage. For "cat" against "cut": 2 characters
     * of "cat" occur in "cut", 2 match by position, and there is no length penalty, so count is 4
     * and the value is 4/2/3*100 ≈ 66.7.
     */
    public float compareString(String str1, String str2)
    {
        if(str1.equals(str2))return 100;//same string
        // Checking again after trimming lets strings that differ only in outer spaces still score
        // 100.
        str1 = str1.trim(); str2 = str2.trim();
        if(str1.equals(str2))return 100;//same string
        char[] wordCharacters = str1.toCharArray();
        int count = 0;
        // Each character of str1 found anywhere in str2 adds one, so a repeated character counts
        // each time it appears.
        for(char theCharacter : wordCharacters){
            if (str2.indexOf(theCharacter)>=0){
                count++;
            }
        }

        int index = 0;
        // Adds one for each position where both strings hold the same character, stopping at the
        // end of the shorter one.
        for(char theCharacter : wordCharacters){
            if(index >= str2.length()) break;
            if(theCharacter == str2.charAt(index)) count++;
            index++;
        }

        // Each character of length difference removes one point, with a floor of zero.
        count = Math.max(0, count - Math.abs(str1.length() - str2.length()));
        // Dividing by twice str1's length makes two points per character the top, so an
        // equal-length exact match gives 100.
        float value = (float)count/(float)2/str1.length()*100;
        Log.v("text", str1 + " "+ str2 +" Total words: " + wordCharacters.length+ " Count: " + count + " Percent value: " +  value);
        return value;
    }
    /**
     * The flag is saved through the DAO before setFav redraws the icon.
     */
    public void favorite(ImageView v) {
        boolean fav = (vocabulary.getFavorite()) ? true : false;
        vocabulary.setFavorite(!fav);
        vocabularyDao.update(vocabulary);
        setFav();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESULT_SPEECH: {
                // A cancelled result or missing data leaves the stored stars as they were.
                if (resultCode == getActivity().RESULT_OK
                        && null != data) {
                    ArrayList<String> thingsYouSaid = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    float max=  0;
                    for(String elem : thingsYouSaid) {
                        max = Math.max(max , compareString(vocabulary.getWord(),elem));
                        // 100 is the highest possible score, so the loop stops there.
                        if(max == 100) break;
                        Log.v("text", elem+" "+max);
                    }
                    // Maps the 0–100 score to 0–5 stars: 66.7 / 20 = 3.33, which rounds to 3, and
                    // 100 gives 5.
                    float temp = max / 20;
                    int star =   Math.round(temp);
                    helper.setIntPref(vocabulary.getId()+"_stars", star);
                    helper.getIntPref(vocabulary.getId()+"_stars", -1);
                }
                break;
            }

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without the listener fails at once.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            vocId = getArguments().getLong(ARG_PARAM1);
            vocabulary = new DicApp(getContext()).getDaoSession().getVocabularyDao().loadByRowId(vocId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView =  inflater.inflate(R.layout.fragment_voc, container, false);
        tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
        tvPronun = (TextView) rootView.findViewById(R.id.tvPronun);
        imgFav = (ImageView) rootView.findViewById(R.id.imgFav);
        btnSpeak = (ImageView) rootView.findViewById(R.id.btnSpeak);
        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favorite(imgFav);
            }
        });
        // Kept for favorite writes in favorite().
        this.vocabularyDao=new DicApp(getContext()).getDaoSession().getVocabularyDao();

        tvTitle.setText(vocabulary.getWord());
        CustomSpanWordUtils.init(tvTitle,this);
        helper =  new TrungstormsixHelper(getActivity());
        setFav();
        tvPronun.setText(vocabulary.getEn_uk_pron());
        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkSpeak();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Frees any player left from playAudio.
        if (player != null) player.release();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    /**
     * Plays the entry's en_uk_mp3; if setting the source fails, player stays null and nothing
     * plays.
     */
    public void playAudio(ImageView v) {
        if (vocabulary == null) return;
        v.setImageResource(R.drawable.ic_sound_active);
        // The player of an earlier tap is let go before a new one is made.
        if (player != null) player.release();
        try {
            player = new MediaPlayer();
            player.setDataSource(vocabulary.getEn_uk_mp3());
        } catch (Exception e) {
            e.printStackTrace();
            player.release();
            player = null;
        }
        if (player != null) {
            // Prepared in the background; it starts once ready.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        }
    }

    /**
     * Only replaces the field; views that are already built keep their old text.
     */
    public void setVoc(Vocabulary vocFromVocGo) {
        vocabulary = vocFromVocGo;

    }

    DictionaryDialogGlobe dicDialog;

    @Override
    public void translateWord(String word) {
        // The dialog is made on the first request and reused for later words.
        if (dicDialog == null) {
            dicDialog = new DictionaryDialogGlobe(getActivity());
        }
        dicDialog.translate(word);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
