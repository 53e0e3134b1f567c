/*
 * Adapts a ListView to subclasses: getCount and getView forward to getItemCount and getItemView,
 * and each item and each id is just its position.
 */
package com.alroza.mango.Framework.Base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A ListView adapter whose subclasses give the row count and build each row.
 */
public abstract class KBaseAdapter extends BaseAdapter {

    public abstract int getItemCount();

    public abstract View getItemView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than a data object, so callers of getItem receive an
        // Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView, parent);
    }
}
