/*
 * Holds a RecyclerView row's view together with its data binding, so an adapter can set values on
 * the binding when it binds the row.
 */
package com.alroza.mango.Framework.Base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A RecyclerView holder that keeps the row's binding.
 */
public class MViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public MViewHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.binding = binding;
    }
}
