/*
 * Shows the medal's courses, each cell with a cover image and a name. The list handed to the
 * constructor is read by position during binding. Its size is the item count, so the list must be
 * non-null before the RecyclerView lays out.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Modules.Profile.Model.MedalDetailBean;
import com.alroza.mango.R;

import java.util.List;

/**
 * The medal's courses in the medal detail's header, one cell each (cover and name) in a row.
 */
public class MedalCourseAdapter extends RecyclerView.Adapter<MedalCourseAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list is kept as is, not copied. Later changes to it appear only after a notify
     * call.
     */
    private List<MedalDetailBean.CourseMedalListBean> courseMedalList;

    public MedalCourseAdapter(Context context, List<MedalDetailBean.CourseMedalListBean> courseMedalList) {
        this.context = context;
        this.courseMedalList = courseMedalList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: RecyclerView attaches the item view itself and needs
        // the parent only for layout params.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_medal_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The cover is loaded from its URL through DataBingUtils.imageUrl. A recycled cell
        // therefore gets a new image on each bind.
        DataBingUtils.imageUrl(holder.coursePic, courseMedalList.get(position).getCoverImageUrl());
        holder.courseName.setText(courseMedalList.get(position).getCourseName());
    }

    @Override
    public int getItemCount() {
        return courseMedalList.size();
    }

    /**
     * View lookups happen once per holder, so binding only sets content.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView coursePic;
        TextView courseName;

        MyViewHolder(View itemView) {
            super(itemView);
            coursePic = itemView.findViewById(R.id.course_pic);
            courseName = itemView.findViewById(R.id.course_name);
        }
    }
}
