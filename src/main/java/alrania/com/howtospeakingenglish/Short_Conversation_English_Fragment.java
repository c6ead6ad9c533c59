/*
 * Shows a tab pager whose pages and titles come from two hooks, cac_trang and cac_tieu_de, which
 * subclasses override to reuse this screen. onCreate calls each hook once, after setContentView,
 * and the adapter reads both arrays by position, so the page at index i gets title i.
 */
package alrania.com.howtospeakingenglish;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Short conversations 1 (case 6): one tab per category. The fragments read their lists from this
 * activity's intent. The other tabbed screens give only their fragments and titles.
 */
public class Short_Conversation_English_Fragment extends FragmentActivity {

	protected Fragment[] cac_trang() {
		return new Fragment[] { new Short_Conversation_Fragment_Basic(),
				new Short_Conversation_Fragment_Basic_Tow(),
				new Short_Conversation_Fragment_Basic_Three(),
				new Short_Conversation_Fragment_Basic_For() };
	}

	/**
	 * Must hold at least as many titles as cac_trang has pages: getCount uses the page count, so a
	 * shorter array throws in getPageTitle.
	 */
	protected String[] cac_tieu_de() {
		return new String[] { "Dating", "Restaurant", "Sports", "Safety" };
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pager);
		final Fragment[] trang = cac_trang();
		final String[] tieu_de = cac_tieu_de();
		((ViewPager) findViewById(R.id.pager)).setAdapter(
				new FragmentPagerAdapter(getSupportFragmentManager()) {
					@Override
					public Fragment getItem(int position) {
						// Returns the instance built in onCreate, so the pager and any caller of
						// getItem see the same fragment.
						return trang[position];
					}

					@Override
					public int getCount() {
						return trang.length;
					}

					@Override
					public CharSequence getPageTitle(int position) {
						return tieu_de[position];
					}
				});
	}
}
