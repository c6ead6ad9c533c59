package com.welvotor.dictionarylibrary;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.rey.material.app.Dialog;
import com.welvotor.dictionarylibrary.entities.Vocabulary;
import com.welvotor.dictionarylibrary.view.RowMeaning;

/**
 * Looks a word up on the dictionary host and shows it in a dialog: the word, its pronunciation,
 * one RowMeaning per meaning and a button that adds the word to the word list. The words of the
 * meanings can be tapped to look them up in turn.
 */
public class DictionaryDialogGlobe implements TranslateWordListenner {
    /**
     * The dictionary host; it points at the stand-in host on this machine (stubs/host), and tests
     * set it to the address of the host they start.
     */
    public static String DIC_HOST = "http://localhost:8765";
    Activity activity;
    Dialog dialog;
    TrungstormsixHelper helper;
    Vocabulary vocabulary;

    public DictionaryDialogGlobe(Activity activity) {
        this.activity = activity;
        helper = new TrungstormsixHelper(activity);
    }

    /**
     * Shows the dialog for the word at once and fills it when the host answers; a word the host
     * doesn't know, or a failed fetch, leaves a line saying so instead of meanings.
     */
    public void translate(final String word) {
        // The dialog is built once and reused for every lookup, including words tapped inside its
        // own meanings.
        if (dialog == null) {
            dialog = new Dialog(activity);
            dialog.applyStyle(R.style.CustomeDialog)
                    .contentView(R.layout.dictionary_dialog)
                    .cancelable(true);
            ((MaxHeightScrollView) dialog.findViewById(R.id.dicScroll)).setMaxHeight(300);
            dialog.findViewById(R.id.dicSave).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    save();
                }
            });
        }
        // This is cleared before each lookup, and Save stays disabled until fill has built the new
        // word. Otherwise the previous word could be saved under this one.
        vocabulary = null;
        dialog.findViewById(R.id.dicSave).setEnabled(false);
        ((TextView) dialog.findViewById(R.id.dicWord)).setText(word);
        ((TextView) dialog.findViewById(R.id.dicPronun)).setText("");
        final TextView message = (TextView) dialog.findViewById(R.id.dicMessage);
        message.setText("Looking up \"" + word + "\"...");
        message.setVisibility(View.VISIBLE);
        ((LinearLayout) dialog.findViewById(R.id.dicMeanings)).removeAllViews();
        dialog.show();
        // The word is URL-encoded into the query, and the result arrives later through the
        // callback.
        Ion.with(activity).load(DIC_HOST + "/dictionary/?word=" + Uri.encode(word))
                .asJsonObject()
                .setCallback(new FutureCallback<JsonObject>() {
                    @Override
                    public void onCompleted(Exception e, JsonObject result) {
                        // A response without a "meanings" key counts as not found, the same as a
                        // failed fetch.
                        if (e != null || result == null || !result.has("meanings")) {
                            message.setText("No meaning found for \"" + word + "\".");
                        } else {
                            message.setVisibility(View.GONE);
                            fill(word, result);
                        }
                    }
                });
    }

    private void fill(String word, JsonObject result) {
        // When there is no pronunciation the line stays empty instead of showing "//".
        String pronun = result.has("pronunciation") ? result.get("pronunciation").getAsString() : "";
        if (pronun.length() > 0) {
            ((TextView) dialog.findViewById(R.id.dicPronun)).setText("/" + pronun + "/");
        }
        LinearLayout meanings = (LinearLayout) dialog.findViewById(R.id.dicMeanings);
        StringBuilder mean = new StringBuilder();
        for (JsonElement element : result.getAsJsonArray("meanings")) {
            JsonObject meaning = element.getAsJsonObject();
            RowMeaning row = new RowMeaning(activity);
            // The row gets this dialog as its listener, so a word tapped in a meaning starts a new
            // lookup in the same dialog.
            row.setPhrase(meaning.getAsJsonObject("main"), meaning.get("subMeanings"), this);
            meanings.addView(row);
            // Only meanings with a "main" part add to the saved text, one line each. The trim
            // below drops the last newline.
            if (meaning.has("main")) {
                mean.append(meaning.getAsJsonObject("main").get("text").getAsString()).append('\n');
            }
        }
        vocabulary = new Vocabulary();
        vocabulary.setWord(word);
        vocabulary.setEn_us_pron(pronun);
        // The host gives one pronunciation, which is stored as both US and UK.
        vocabulary.setEn_uk_pron(pronun);
        vocabulary.setMean(mean.toString().trim());
        dialog.findViewById(R.id.dicSave).setEnabled(true);
    }

    private void save() {
        new DicApp(activity).getDaoSession().getVocabularyDao().insert(vocabulary);
        // Save is disabled after the insert, so one lookup stores the word at most once.
        dialog.findViewById(R.id.dicSave).setEnabled(false);
        helper.toast("\"" + vocabulary.getWord() + "\" is added to your word list");
    }

    @Override
    public void translateWord(String word) {
        translate(word);
    }
}
