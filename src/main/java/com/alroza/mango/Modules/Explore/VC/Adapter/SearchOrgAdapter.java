/*
 * Binds organisation search rows from adapter_search_org_item and opens OrgDetailActivity when a
 * row is tapped. Either constructor stores the inflater and context, and only the SearchResultBean
 * one keeps its bean.
 */
package com.alroza.mango.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Modules.Explore.Model.MoreSearchOrgBean;
import com.alroza.mango.Modules.Explore.Model.SearchResultBean;
import com.alroza.mango.Modules.Organization.VC.Activity.OrgDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.SearchOrgItemAdapterBinding;

public class SearchOrgAdapter extends RecyclerView.Adapter<SearchOrgAdapter.HostView> {
    SearchResultBean bean;
    LayoutInflater inflater;
    Context mContext;

    public SearchOrgAdapter(Context context, MoreSearchOrgBean bean) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }


    public SearchOrgAdapter(Context context, SearchResultBean bean) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.bean = bean;
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchOrgItemAdapterBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_search_org_item, null, false);
        return new HostView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        // The intent is built with setClass and carries no extras.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, OrgDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * While this returns 0, RecyclerView requests no holders, so onCreateViewHolder and
     * onBindViewHolder are not called.
     */
    @Override
    public int getItemCount() {
        return 0;
    }


    /**
     * Keeps the row root for the click listener along with its binding.
     */
    protected class HostView extends RecyclerView.ViewHolder {
        private View mView;

        private SearchOrgItemAdapterBinding binding;

        public HostView(View itemView, SearchOrgItemAdapterBinding binding) {
            super(itemView);
            mView = itemView;
            this.binding = binding;
        }
    }
}
