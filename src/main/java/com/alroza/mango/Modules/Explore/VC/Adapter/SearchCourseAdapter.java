/*
 * Shows online course search results in adapter_search_course rows through data binding and opens
 * MoocCourseDetailActivity on tap. A constructor fills dataList either from a further page's item
 * list or from the first result's MOOC course list, and addItems appends later pages.
 * onBindViewHolder hands each entity to the binding together with an isShow flag derived from its
 * channel id.
 */
package com.alroza.mango.Modules.Explore.VC.Adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.AdapterSearchCourseBinding;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Explore.Model.MoreSearchMoocBean;
import com.alroza.mango.Modules.Explore.Model.SearchResultBean;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseAdapter extends RecyclerView.Adapter<SearchCourseAdapter.HostView> {
    private static final String TAG = "SearchCourseAdapter";
    SearchResultBean bean;
    Context mContext;
    private LayoutInflater inflater;
    /**
     * Package-visible backing list read by position in onBindViewHolder; it only grows after
     * construction.
     */
    List<SearchResultBean.MoocCourseListEntity> dataList = new ArrayList<>();

    /**
     * Used for a further page: copies bean.getItemList(). The clear runs on the brand-new list, so
     * the logs read 0, 0, then the item count.
     */
    public SearchCourseAdapter(Context context, MoreSearchMoocBean bean) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        Log.e(TAG, dataList.size() + "Size");
        dataList.clear();
        Log.e(TAG, dataList.size() + "Size1");
        dataList.addAll(bean.getItemList());
        Log.e(TAG, dataList.size() + "Size2");
    }

    /**
     * Keeps the first search result and copies its MOOC course list; a null list makes addAll
     * throw NullPointerException.
     */
    public SearchCourseAdapter(Context context, SearchResultBean bean) {
        inflater = LayoutInflater.from(context);
        this.bean = bean;
        mContext = context;
        dataList.clear();
        dataList.addAll(bean.getMoocCourseList());
    }

    /**
     * Appends later pages after existing rows and redraws the whole list, leaving earlier
     * positions unchanged.
     */
    public void addItems(List<SearchResultBean.MoocCourseListEntity> list) {
        Log.e(TAG, dataList.size() + "addItems");
        dataList.addAll(list);
        Log.e(TAG, dataList.size() + "addItems2");
        notifyDataSetChanged();
    }

    @Override
    public HostView onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSearchCourseBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.adapter_search_course, null, false);
        return new HostView(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(HostView holder, int position) {
        AdapterSearchCourseBinding binding = holder.binding;
        final SearchResultBean.MoocCourseListEntity entity = dataList.get(position);
        binding.setBean(entity);
        // isShow is true only for a positive channel id, so 0 or e.g. -1 gives false; both
        // branches set it so a recycled row is always reset.
        if (entity.getChannelId() > 0) {
            binding.setIsShow(true);
        } else {
            binding.setIsShow(false);
        }
        // entity is captured final at bind time, so a tap opens the course shown in this row; fast
        // repeated taps are ignored.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, MoocCourseDetailActivity.class);
                    intent.putExtra("name", entity.getName());
                    // courseId and orgId travel as strings, e.g. channel id 12 becomes "12"; orgId
                    // is sent even when it is 0 and isShow is false.
                    intent.putExtra("courseId", entity.getId() + "");
                    intent.putExtra("orgId", entity.getChannelId() + "");
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        Log.e(TAG, dataList.size() + "Size3");
        return dataList.size();
    }

    /**
     * Holds the row root for the click listener and its binding so onBindViewHolder reuses the
     * binding without another lookup.
     */
    protected class HostView extends RecyclerView.ViewHolder {
        private View mView;
        private AdapterSearchCourseBinding binding;

        public HostView(View itemView, AdapterSearchCourseBinding binding) {
            super(itemView);
            mView = itemView;
            this.binding = binding;
        }
    }
}
