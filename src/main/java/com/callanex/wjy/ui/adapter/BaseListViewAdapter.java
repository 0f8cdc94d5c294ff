package com.callanex.wjy.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

// Base of the list adapters: rows come from dataSet, which the
// adapter owns (refreshAdapter and appendData copy the given items into it).
public abstract class BaseListViewAdapter<T> extends BaseAdapter {
    protected List<T> dataSet = new ArrayList<>();
    /** The row last acted on, -1 for none; subclasses give it their own meaning. */
    protected int clickPosition = -1;

    public BaseListViewAdapter() {
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    /**
     * Replaces the rows with the given items.
     */
    public void refreshAdapter(List<T> list) {
        dataSet.clear();
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Adds the given items after the current rows.
     */
    public void appendData(List<T> list) {
        dataSet.addAll(list);
        notifyDataSetChanged();
    }

    public void setPosition(int position) {
        clickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Subclasses that show rows override this; the default only hands back the recycled view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
