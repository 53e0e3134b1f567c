/*
 * Shows one fixed row, inflated from item_master_empty, in a RecyclerView whose list has nothing
 * to show.
 */
package com.alroza.mango.Modules.Teacher.VC.Adadpter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.R;

/**
 * The one row a mentor's list shows when it has nothing: "暂无内容".
 */
public class MasterEmptyViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master_empty, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the inflated row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * There is nothing to bind, as the row's content lives only in the layout.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row.
        return 1;
    }
}
