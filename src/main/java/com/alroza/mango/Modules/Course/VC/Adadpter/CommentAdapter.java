/*
 * Lists course comments in data-bound rows. Entries are added through addItems and removed all at
 * once through clear, and each call refreshes the list. getLastItem gives the comment time of the
 * final entry.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterAppraisalBinding;
import com.alroza.mango.Modules.Course.Model.CommentCourseListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {

    private List<CommentCourseListBean.CommentListEntity> dataList;
    private Context mContext;
    private LayoutInflater inflater;

    public CommentAdapter(Context context) {
        this.dataList = new ArrayList<CommentCourseListBean.CommentListEntity>();
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Adds to the current entries; a null list throws from addAll.
     */
    public void addItems(List<CommentCourseListBean.CommentListEntity> list) {
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CommentCourseListBean.CommentListEntity getItem(int position) {
        return dataList.get(position);
    }

    /**
     * Returns the time of the last comment added, and throws IndexOutOfBoundsException when the
     * list is empty, so call it only after at least one item has been added.
     */
    public String getLastItem(){
        return dataList.get(dataList.size()-1).getCommentTime();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterAppraisalBinding binding;

        // The binding is kept in the row's tag, so a recycled view is rebound without being
        // inflated again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_appraisal_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterAppraisalBinding) convertView.getTag();
        }
        binding.setBean(dataList.get(position));

        return convertView;
    }

}
