/*
 * Shows a numbered list of speaking lessons whose integer ids and string titles come from extras
 * on the hosting activity's intent under the _01 keys. onCreateView builds one NavDrawerItem per
 * id with the icon at index 0 and stores each id as a string in a local array in row order. A row
 * tap passes the position to speaking_english_lession_click, which opens List_Detail with that id
 * under ID_ARTICAL.
 */
package alrania.com.howtospeakingenglish;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class Speaking_Fragment_Basic extends Fragment {

    private NavDrawerListAdapter adapter;
    private ListView listview;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ArrayList<NavDrawerItem> navDrawerItems;

    ArrayList<Integer> mang_id= new ArrayList<>();
    ArrayList<String> mang_title = new ArrayList<>();
    public static final String ID_ARTICAL ="com.example.studyenglishwithfullaudio.MESSAGE";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speaking_fragment_basic, container, false);

        Intent intent = getActivity().getIntent();
        // The id extra must be present because the loop calls size() on it, and
        // getIntegerArrayListExtra returns null for a missing key. The title list must be at least
        // as long.
        mang_id= intent.getIntegerArrayListExtra(MainActivity.speak_val_mang_id_01);
        mang_title= intent.getStringArrayListExtra(MainActivity.speak_val_mang_title_01);

        // Holds up to 400 ids, and slot j belongs to row j.
        String[] mang_id_tmp = new String[400];

        navMenuTitles = getResources().getStringArray(R.array.speaking_english_lessons);
        navMenuIcons = getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);

        listview = (ListView) rootView.findViewById(R.id.list_speaking_fragment_basic);

        navDrawerItems = new ArrayList<NavDrawerItem>();

        for(int j=0;j<mang_id.size();j++)
        {
            // Labels are 1-based, so the title at j = 0 is shown as "1. " followed by the title.
            navDrawerItems.add(new NavDrawerItem((j+1)+". "+mang_title.get(j), navMenuIcons.getResourceId(0, -1)));
            // Each Integer id is stored as its decimal text, so 42 becomes "42", because both the
            // array and the extra passed on click are strings.
            mang_id_tmp[j]=mang_id.get(j).toString();
        }

        adapter = new NavDrawerListAdapter(getActivity(), navDrawerItems);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Row positions match array slots because rows and ids were filled in the same
                // loop.
                speaking_english_lession_click(position, mang_id_tmp);
            }
        });

        // Recycle the typed array
        navMenuIcons.recycle();

        listview.setAdapter(adapter);

        return rootView;
    }
    public void speaking_english_lession_click(int t, String tmp[])
    {
        Intent intent= new Intent(getActivity(), List_Detail.class);
        intent.putExtra(ID_ARTICAL, tmp[t].toString());
        startActivity(intent);
    }
}
