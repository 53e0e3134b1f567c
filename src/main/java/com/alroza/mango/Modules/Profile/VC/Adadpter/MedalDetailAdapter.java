/*
 * Builds a two-row medal detail screen: row 0 shows the medal's name, summary, percentage and a
 * horizontal list of its courses, and row 1 shows a vertical list of learning records. Both rows
 * hold their own nested RecyclerView. Each row's data-binding object is created in
 * onCreateViewHolder, stored as the root view's tag, and cast back from the tag in
 * onBindViewHolder, so the view type for a position must match the binding type. The learning
 * records go unchanged to MetalDetailProgressAdapter, which renders and handles clicks on each
 * record.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.MedalDetailProgressBinding;
import com.alroza.mango.MedalDetailTitleBinding;
import com.alroza.mango.Modules.Profile.Model.MedalDetailBean;
import com.alroza.mango.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MedalDetailAdapter extends RecyclerView.Adapter<MedalDetailAdapter.MyItemView> {
    //TITLE在头部展示  COURSE 课程进度数据展示
    private static final int TITLE = 0;
    private static final int COURSE = 1;
    private Context context;
    private LayoutInflater inflate;
    private MedalDetailBean.UserMedalBean userMedal;
    /**
     * The initial empty list is replaced by the constructor argument, so the field can end up
     * null. MetalDetailProgressAdapter counts a null list as zero rows.
     */
    private List<MedalDetailBean.LearningRecordListBean> learningRecordListBeans = new ArrayList<>();

    public MedalDetailAdapter(Context context, MedalDetailBean.UserMedalBean userMedal, List<MedalDetailBean.LearningRecordListBean> learningRecordListBeans) {
        this.context = context;
        this.userMedal = userMedal;
        this.learningRecordListBeans = learningRecordListBeans;
        inflate = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // getItemViewType gives TITLE only for position 0, so that position gets the title binding
        // and position 1 gets the progress binding.
        if (viewType == TITLE) {
            MedalDetailTitleBinding medaBinding = DataBindingUtil.inflate(inflate, R.layout.medal_detail_title, parent, false);
            view = medaBinding.getRoot();
            // The tag is how onBindViewHolder finds the binding again. RecyclerView reuses a
            // holder only for the same view type, so the cast there matches what was stored here.
            view.setTag(medaBinding);
            AutoUtils.auto(view);
            return new MyItemView(view);
        } else {
            MedalDetailProgressBinding medalDetailProgressBinding = DataBindingUtil.inflate(inflate, R.layout.medal_detail_progress, parent, false);
            view = medalDetailProgressBinding.getRoot();
            view.setTag(medalDetailProgressBinding);
            AutoUtils.auto(view);
            return new MyItemView(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyItemView holder, int position) {
        int type = getItemViewType(position);
        if (type == TITLE) {
            MedalDetailTitleBinding binding = (MedalDetailTitleBinding) holder.itemView.getTag();
            // userMedal is read without a null check, so it must be non-null whenever the title
            // row is bound.
            binding.medalName.setText(userMedal.getMedalName());
            binding.medalSummary.setText(userMedal.getMedalSummary());
            binding.medalProgress.setText(userMedal.getProgress() + "%");
            LinearLayoutManager hManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            ((DefaultItemAnimator) binding.medalCourse.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.medalCourse.getItemAnimator().setChangeDuration(0);
            binding.medalCourse.setLayoutManager(hManager);
            // A null or empty course list hides the whole course section, and no adapter is
            // attached. Otherwise a fresh MedalCourseAdapter is set on every bind of the title
            // row.
            if (userMedal.getCourseMedalList() == null || userMedal.getCourseMedalList().size() == 0) {
                binding.courseLin.setVisibility(View.GONE);
            } else {
                MedalCourseAdapter courseAdapter = new MedalCourseAdapter(context, userMedal.getCourseMedalList());
                binding.medalCourse.setAdapter(courseAdapter);
            }
        } else {
            MedalDetailProgressBinding binding = (MedalDetailProgressBinding) holder.itemView.getTag();
            // A new vertical layout manager and adapter are created on every bind, so the records
            // are always shown from whatever list was passed to the constructor.
            binding.progressRecycler.setLayoutManager(new LinearLayoutManager(context));
            binding.progressRecycler.setAdapter(new MetalDetailProgressAdapter(context, learningRecordListBeans));
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 2, the header plus one progress section, whatever the number of
        // records. With zero records the progress row still exists but its nested list is empty.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TITLE;
        } else {
            return COURSE;
        }
    }

    /**
     * The holder keeps its own itemView field, which points to the same view passed to the base
     * ViewHolder.
     */
    class MyItemView extends RecyclerView.ViewHolder {
        View itemView;

        public MyItemView(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }
}
