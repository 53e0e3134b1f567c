/*
 * Feeds course entries into a list view through a BaseAdapter and redraws the rows whenever
 * entries are cleared or appended. The adapter owns its list, created empty in the constructor, so
 * callers change its contents only through clear and addItems. Each row binds one entry to the
 * layout's bean variable through data binding.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterLearnCourseListBinding;
import com.alroza.mango.Modules.Course.Model.LearnCourseListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class LearnCourseListAdapter extends BaseAdapter {
    private List<LearnCourseListBean.CourseListEntity> courseList ;
    private LayoutInflater inflater;
    private Context mContext;
    public LearnCourseListAdapter(Context context) {
        mContext=context;
        inflater=LayoutInflater.from(context);
        courseList=new ArrayList<>();
    }
    /**
     * Empties the list and refreshes the view; a caller reloading from the start calls this before
     * addItems.
     */
    public void clear(){
        courseList.clear();
        this.notifyDataSetChanged();
    }
    /**
     * Appends after the existing entries instead of replacing them, so successive pages
     * accumulate; a null list makes addAll throw.
     */
    public void addItems(List<LearnCourseListBean.CourseListEntity> list){
        courseList.addAll(list);
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so an item's id changes when entries before it are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterLearnCourseListBinding binding;
        // A new row inflates its binding and stores it as the tag, while a reused convertView
        // hands back the same binding, so each row view is inflated only once.
        if(convertView==null){
            binding= DataBindingUtil.inflate(inflater, R.layout.adapter_learn_course_list_item,parent,false);
            convertView=binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding= (AdapterLearnCourseListBinding) convertView.getTag();
        }
        binding.setBean(courseList.get(position));
        return convertView;
    }
}
