/*
 * Turns NavDrawerItem objects into list rows. getView takes the item at the given position and
 * hands its icon and title to the static row method. ListViewItems_Adapter also calls row, so both
 * lists share one row layout. Item ids are just positions.
 */
package alrania.com.howtospeakingenglish;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Draws each NavDrawerItem as an icon and a title.
 */
public class NavDrawerListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<NavDrawerItem> navDrawerItems;

	public NavDrawerListAdapter(Context context, ArrayList<NavDrawerItem> navDrawerItems) {
		this.context = context;
		this.navDrawerItems = navDrawerItems;
	}

	@Override
	public int getCount() {
		return navDrawerItems.size();
	}

	@Override
	public Object getItem(int position) {
		return navDrawerItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		NavDrawerItem item = navDrawerItems.get(position);
		return row(context, convertView, parent, item.getIcon(), item.getTitle());
	}

	/**
	 * A row of layout drawer_list_item, reusing convertView when there is one.
	 */
	public static View row(Context context, View convertView, ViewGroup parent, int icon, String title) {
		if (convertView == null) {
			// A row is inflated only when the ListView offers none to reuse. Passing parent with
			// false takes layout params from the parent without attaching the view, which the
			// ListView does itself.
			convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_item, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.icon)).setImageResource(icon);
		((TextView) convertView.findViewById(R.id.title)).setText(title);
		return convertView;
	}
}
