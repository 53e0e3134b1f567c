/*
 * Gives a RecyclerView exactly one row holding the empty-course layout; the row's content is
 * fixed, so binding does nothing.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.mango.AdapterCourseEmptyBinding;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.R;

public class CourseEmptyViewAdapter extends RecyclerView.Adapter<MViewHolder>{

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterCourseEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.adapter_course_empty,parent,false);
        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one whatever the data, since the adapter holds none.
        return 1;
    }
}
