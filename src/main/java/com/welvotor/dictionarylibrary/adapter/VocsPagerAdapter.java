/*
 * Builds one VocFragment per Vocabulary entry for a paging view, creating each page's fragment on
 * demand from the entry at that position. The page count follows the list size, or zero when the
 * list is null.
 */
package com.welvotor.dictionarylibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import com.welvotor.dictionarylibrary.entities.Vocabulary;
import com.welvotor.dictionarylibrary.fragments.VocFragment;

import java.util.List;

public class VocsPagerAdapter extends FragmentStatePagerAdapter {

    List<Vocabulary> vocs;
    int position;

    public VocsPagerAdapter(FragmentManager fm, List<Vocabulary> vocs) {
        super(fm);
        this.vocs = vocs;
    }

    @Override
    public int getCount() {
        if (vocs != null)
            return vocs.size();
        else
            return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment gets the entry's id through newInstance and the entry object itself through
        // setVoc; position must lie inside the list, or get throws.
        VocFragment fragment = VocFragment.newInstance(vocs.get(position).getId());
        fragment.setVoc(vocs.get(position));
        return fragment;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }
}
