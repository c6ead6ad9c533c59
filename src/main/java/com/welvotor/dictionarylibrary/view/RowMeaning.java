/*
 * Builds a meaning row from JSON: the main meaning is taken from the "text" field of one object,
 * or its wrapper is hidden when there is none. Each item of a second JSON array adds a sub-meaning
 * line with HTML formatting, linked to the dictionary dialog through CustomSpanWordUtils. Texts
 * already shown are skipped, and each call adds at most four lines.
 */
package com.welvotor.dictionarylibrary.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welvotor.dictionarylibrary.CustomSpanWordUtils;
import com.welvotor.dictionarylibrary.DictionaryDialogGlobe;
import com.welvotor.dictionarylibrary.R;

import java.util.ArrayList;
import java.util.List;

public class RowMeaning extends LinearLayout {
    Context mContext;

    public RowMeaning(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.row_meaning, this, true);
    }

    public RowMeaning(Context context) {
        super(context);
        mContext=context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.row_meaning, this, true);
    }
    /**
     * Texts already added. The list lives as long as the view, so a text shown in an earlier
     * setPhrase call is skipped in later ones too.
     */
    List<String> subm = new ArrayList<>();
    public void setPhrase(JsonObject j, JsonElement m,DictionaryDialogGlobe dicDialog){
        if (j!=null)
            ((TextView)findViewById(R.id.mainMeaning)).setText(j.get("text").getAsString());
        else
            findViewById(R.id.mainMeaningwrapper).setVisibility(GONE);
        LinearLayout subMeanings =  (LinearLayout) findViewById(R.id.subMeanings);
        if(m!=null) {
            JsonArray jsonArray = m.getAsJsonArray();
            // number of sub meanings added so far
            int count = 0;
            for (int i = 0; i < jsonArray.size(); i++) {
                if (jsonArray.get(i) != null) {
                    JsonObject jtem = jsonArray.get(i).getAsJsonObject();
                    TextView tvnew = new TextView(getContext());
                    tvnew.setBackgroundResource(R.drawable.border_bottom);
                    // A repeated "text" value gets no view and does not count toward the limit.
                    if (subm == null || !subm.contains(jtem.get("text").getAsString())) {
                        subm.add(jtem.get("text").getAsString());
                        tvnew.setText(Html.fromHtml(jtem.get("text").getAsString()));
                        subMeanings.addView(tvnew);
                        CustomSpanWordUtils.init(tvnew, dicDialog);
                        count++;
                    }
                }

                // Checked after each item, so the loop ends right after the fourth added line.
                if (count > 3) break;
            }
        }
    }
}
