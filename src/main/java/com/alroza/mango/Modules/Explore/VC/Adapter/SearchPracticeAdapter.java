/*
 * Shows practice course search results in adapter_search_practice rows and opens
 * PracticeDetailActivity for the tapped entity. The only constructor copies a further page's item
 * list into dataList, and addItems appends later pages with a full redraw. Each bind sets the
 * entity on the binding and attaches a click listener over it.
 */
package com.alroza.mango.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Modules.Explore.Model.MoreSearchPracticeBean;
import com.alroza.mango.Modules.Explore.Model.SearchResultBean;
import com.alroza.mango.Modules.Organization.VC.Activity.PracticeDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.SearchFootPrintAdapterBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchPracticeAdapter extends RecyclerView.Adapter<SearchPracticeAdapter.HostView> {
    List<SearchResultBean.PracticeCourseListEntity> dataList = new ArrayList<SearchResultBean.PracticeCourseListEntity>();
    private Context mContext;
    private LayoutInflater inflater;
    private SearchResultBean bean;

    public SearchPracticeAdapter(Context context, MoreSearchPracticeBean bean) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        // A null item list makes addAll throw NullPointerException; an empty one yields an adapter
        // with zero rows.
        dataList.addAll(bean.getItemList());
    }

    /**
     * Appends after existing rows, so earlier positions keep their items, then redraws every row.
     */
    public void addItems(List<SearchResultBean.PracticeCourseListEntity> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchFootPrintAdapterBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.adapter_search_practice, null, false);
        return new HostView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        // entity is final, so the click listener opens the item bound to this row at bind time.
        final  SearchResultBean.PracticeCourseListEntity entity =dataList.get(position);
        holder.binding.setBean(entity);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are passed as strings, e.g. channel id 7 becomes orgId "7" and the
                // course id becomes courseId.
                Intent intent = new Intent(mContext, PracticeDetailActivity.class);
                intent.putExtra("orgId", entity.getChannelId() + "");
                intent.putExtra("courseId", entity.getId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the binding for setBean in onBindViewHolder and the row root for the click listener.
     */
    protected class HostView extends RecyclerView.ViewHolder {
        SearchFootPrintAdapterBinding binding;
        View mView;

        public HostView(View itemView, SearchFootPrintAdapterBinding binding) {
            super(itemView);
            this.binding = binding;
            mView = itemView;
        }
    }
}
