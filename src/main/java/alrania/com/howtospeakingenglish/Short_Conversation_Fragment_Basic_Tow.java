/*
 * Shows a list of short conversations whose ids and titles arrive as two parallel string lists in
 * extras on the hosting activity's intent, read under the _02 keys. onCreateView turns each title
 * into a NavDrawerItem row with one shared icon and copies the ids, in row order, into a local
 * array. A row tap passes that array and the tapped position to speaking_english_lession_click,
 * which opens List_Story with the chosen id.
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

public class Short_Conversation_Fragment_Basic_Tow extends Fragment {

    private NavDrawerListAdapter adapter;
    private ListView listview;
    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ArrayList<NavDrawerItem> navDrawerItems;
    public static final String ID_ARTICAL_SHORT_CONVERSATION ="com.example.howtospeakingenglish.MESSAGE_CONVERSATION";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speaking_fragment_basic, container, false);

        ArrayList<String> mang_id = new ArrayList<>();
        ArrayList<String> mang_title = new ArrayList<>();
        // Slot j holds the id of row j, and the array has room for 400 ids.
        String[] mang_id_tmp = new String[400];

        navMenuTitles = getResources().getStringArray(R.array.speaking_english_lessons);
        navMenuIcons = getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);
        listview = (ListView) rootView.findViewById(R.id.list_speaking_fragment_basic);
        navDrawerItems = new ArrayList<NavDrawerItem>();

        Intent intent = getActivity().getIntent();
        // The id extra must be present because the loop calls size() on it, and
        // getStringArrayListExtra returns null for a missing key. The title list must be at least
        // as long as the id list.
        mang_id= intent.getStringArrayListExtra(MainActivity.val_mang_id_short_conversation_02);
        mang_title= intent.getStringArrayListExtra(MainActivity.val_mang_title_short_conversation_02);

        for(int j=0;j<mang_id.size();j++)
        {
            navDrawerItems.add(new NavDrawerItem(mang_title.get(j), navMenuIcons.getResourceId(7, -1)));
            mang_id_tmp[j]=mang_id.get(j).toString();
        }

        adapter = new NavDrawerListAdapter(getActivity(), navDrawerItems);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Rows were added in id order, so tapping the second row passes position 1 and
                // opens the id in tmp[1].
                speaking_english_lession_click(position, mang_id_tmp);
            }
        });

        // The loop has already read every icon id as an int, so nothing may read the TypedArray
        // after this call.
        navMenuIcons.recycle();
        listview.setAdapter(adapter);

        return rootView;
    }
    public void speaking_english_lession_click(int t, String tmp[])
    {
        Intent intent= new Intent(getActivity(), List_Story.class);
        intent.putExtra(ID_ARTICAL_SHORT_CONVERSATION, tmp[t].toString());
        startActivity(intent);
    }
}
