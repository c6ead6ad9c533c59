/*
 * Supplies list rows from a list of Vocabulary entries, one VocItemView per row. getCount reports
 * the list size, or zero when no list was given, and getView reuses or creates a VocItemView and
 * loads the entry at that position into it.
 */
package com.welvotor.dictionarylibrary.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welvotor.dictionarylibrary.entities.Vocabulary;
import com.welvotor.dictionarylibrary.view.VocItemView;

import java.util.List;

public class VocListViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<Vocabulary> vocs;
    private LayoutInflater inflater;

    /**
     * With this constructor vocs stays null, so getCount reports zero rows.
     */
    public VocListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public VocListViewAdapter(Context mContext, List<Vocabulary> vocs) {
        this.mContext = mContext;
        this.vocs = vocs;
    }


    @Override
    public int getCount() {
        return vocs != null ? vocs.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Only a null convertView gets a new VocItemView; a recycled row is reused as it is, and
        // the cast below relies on recycled rows having come from this adapter.
        if (convertView == null) {
            convertView = new VocItemView(mContext, null);
        }
        VocItemView temp = (VocItemView) convertView;
        // Any failure here (an index out of range, say) is swallowed and the row is
        // returned unchanged.
        try {
            temp.setVoc(vocs.get(position));
        } catch (Exception e) {

        }

        return convertView;
    }

}
