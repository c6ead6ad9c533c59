/*
 * Shows every saved vocabulary word in a list, or a message when there are none, and opens the
 * shared translation dialog for a tapped word. Words are loaded once in onCreate; onResume only
 * asks the existing adapter to redraw.
 */
package com.welvotor.dictionarylibrary;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvotor.dictionarylibrary.adapter.VocListViewAdapter;
import com.welvotor.dictionarylibrary.entities.Vocabulary;
import com.welvotor.dictionarylibrary.entities.VocabularyDao;

import java.util.List;

public class ListVocDicActivity extends AppCompatActivity {
    ListView lv;
    List<Vocabulary> vocs;
    TextView noData;
    VocListViewAdapter adapter;
    DictionaryDialogGlobe dictionaryDialogGlobe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_voc_dic);
        // A new DicApp, and so a new database session, is created each time the activity is
        // created.
        DicApp ieltsApp = new DicApp(this);
        VocabularyDao vocabularyDao = ieltsApp.getDaoSession().getVocabularyDao();
        setTitle("Word Lists!");
        vocs = vocabularyDao.loadAll();
        lv = (ListView) findViewById(R.id.listVocs);
        noData = (TextView) findViewById(R.id.noData);
        // On an empty table the dialog, adapter and click listener are never created, so adapter
        // stays null.
        if(vocs.size() > 0){
            lv.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            dictionaryDialogGlobe = new DictionaryDialogGlobe(this);
            adapter = new VocListViewAdapter(this, vocs);
            lv.setAdapter(adapter);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes vocs directly because the adapter was built from the same
                    // list.
                    dictionaryDialogGlobe.translate(vocs.get(i).getWord());
                }
            });
        }else{
            lv.setVisibility(View.GONE);
            noData.setText("No word is added in the list, please look up and add word to list first!");
            noData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Null when the list was empty, so the redraw is skipped; a redraw does not query the
        // database again.
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }
}
