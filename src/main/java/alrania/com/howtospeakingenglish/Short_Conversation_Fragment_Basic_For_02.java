/*
 * Lists titles passed in by the hosting activity and opens List_Story for the tapped one.
 * onCreateView reads parallel id and title lists from the activity's intent, turns each title into
 * a NavDrawerItem row, and saves the ids in a local array indexed like the rows. The click
 * listener sends the tapped position and that array to speaking_english_lession_click.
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

public class Short_Conversation_Fragment_Basic_For_02 extends Fragment {

    /**
     * The other fragment classes here declare this same key string, so List_Story reads one extra
     * whichever fragment started it.
     */
    public static final String ID_ARTICAL_SHORT_CONVERSATION = "com.example.howtospeakingenglish.MESSAGE_CONVERSATION";
    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    private ListView listview;
    private String []navMenuTitles;
    private TypedArray navMenuIcons;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.speaking_fragment_basic, container, false);

        ArrayList<String> mang_title_tmp;
        mang_title_tmp = new ArrayList<String>();
        ArrayList<String> mang_title_tmp_rm_tag_attr_img;
        mang_title_tmp_rm_tag_attr_img = new ArrayList<String>();
        String []mang_id_tmp = new String[400];

        navMenuTitles = getResources().getStringArray(R.array.speaking_english_lessons);
        navMenuIcons = getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);
        listview = (ListView) view.findViewById(R.id.list_speaking_fragment_basic);
        navDrawerItems = new ArrayList<NavDrawerItem>();

        Intent myLocalIntent = getActivity().getIntent();
        // Both _08 extras must be supplied, because a missing one is null and the loop fails; the
        // title list must be at least as long as the id list, which may hold at most 400 ids.
        ArrayList<String> val_mang_id = myLocalIntent.getStringArrayListExtra(MainActivity.val_mang_id_short_conversation_08);
        ArrayList<String> val_mang_title = myLocalIntent.getStringArrayListExtra(MainActivity.val_mang_title_short_conversation_08);

        for(int i = 0; i < val_mang_id.size(); i++){
            // Every row gets entry 7 of the icons array, or -1 if that entry holds no resource.
            // Example: ids ["12","30"] with titles ["A","B"] make rows A and B, with "12" in slot
            // 0 and "30" in slot 1.
            navDrawerItems.add(new NavDrawerItem(val_mang_title.get(i), navMenuIcons.getResourceId(7, -1)));
            mang_id_tmp[i] = val_mang_id.get(i);
        }

        adapter = new NavDrawerListAdapter(getActivity(), navDrawerItems);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                speaking_english_lession_click(position, mang_id_tmp);
            }

        });
        // Sits after the loop because a recycled TypedArray can no longer be read; the int icon
        // ids already taken stay usable.
        navMenuIcons.recycle();
        listview.setAdapter(adapter);
        return  view;

    }


    /**
     * Position maps directly to the id array index, so tapping row 1 in the example sends "30".
     */
    public void speaking_english_lession_click(int position, String []mang_id_tmp) {
        Intent intent = new Intent(getActivity(), List_Story.class);
        intent.putExtra(ID_ARTICAL_SHORT_CONVERSATION, mang_id_tmp[position].toString());
        startActivity(intent);
    }
}
