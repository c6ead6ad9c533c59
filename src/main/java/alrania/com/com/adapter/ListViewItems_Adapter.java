/*
 * Shows dictation lessons as rows by passing each lesson's title and a filled or outline favourite
 * icon to NavDrawerListAdapter.row, so these rows share that adapter's layout and view reuse. The
 * adapter keeps the caller's list itself rather than a copy, so count and items are read afresh at
 * each redraw.
 */
package alrania.com.com.adapter;

import alrania.com.com.dictation.ListViewItems;
import alrania.com.howtospeakingenglish.NavDrawerListAdapter;
import alrania.com.howtospeakingenglish.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Draws each dictation lesson as its title and its favourite state.
 */
public class ListViewItems_Adapter extends BaseAdapter {
	private Context context;
	private ArrayList<ListViewItems> listViewItems;

	public ListViewItems_Adapter(Context context, ArrayList<ListViewItems> listViewItems) {
		this.context = context;
		this.listViewItems = listViewItems;
	}

	@Override
	public int getCount() {
		return listViewItems.size();
	}

	@Override
	public Object getItem(int position) {
		return listViewItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListViewItems item = listViewItems.get(position);
		// Only the exact string "1" counts as a favourite; "0", null or any other value draws the
		// outline icon.
		return NavDrawerListAdapter.row(context, convertView, parent, "1".equals(item.getThich())
				? R.drawable.ic_action_favorite : R.drawable.ic_action_favorite_outline, item.getTieu_de());
	}
}
