/*
 * Renders each learning record as a course card with its name, cover image, expiry text, last
 * study time and progress bar. Tapping a card opens the course detail screen. Each row's binding
 * is stored as its root view's tag at creation and cast back at bind time, and rows are read
 * straight from the list given to the constructor.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Framework.Base.TimeUtils;
import com.alroza.mango.ItemMedalProgressBinding;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Profile.Model.MedalDetailBean;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ButtonUtils;

import java.util.ArrayList;
import java.util.List;

public class MetalDetailProgressAdapter extends RecyclerView.Adapter<MetalDetailProgressAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflate;
    private List<MedalDetailBean.LearningRecordListBean> learningRecordListBeans = new ArrayList<>();

    public MetalDetailProgressAdapter(Context context, List<MedalDetailBean.LearningRecordListBean> learningRecordListBeans) {
        this.context = context;
        this.learningRecordListBeans = learningRecordListBeans;
        inflate = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMedalProgressBinding binding = DataBindingUtil.inflate(inflate, R.layout.item_medal_progress, parent, false);
        View view = binding.getRoot();
        // The binding is kept in the tag because MyViewHolder stores nothing itself, and
        // onBindViewHolder reads it back from there.
        view.setTag(binding);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ItemMedalProgressBinding binding = (ItemMedalProgressBinding) holder.itemView.getTag();

        binding.className.setText(learningRecordListBeans.get(position).getCourseName());
        Glide.with(context).load(learningRecordListBeans.get(position).getCoverImageUrl()).into(binding.classPic);
        // The expiry label is picked in order. neverExpired == 1 always gets the permanent label,
        // even if secondsLeft is negative. Otherwise secondsLeft -5 formats expiredTime through
        // DataBingUtils as an end date. secondsLeft 0 or more is converted by
        // TimeUtils.getDateFormat and followed by a days-remaining suffix.
        if (learningRecordListBeans.get(position).getNeverExpired() == 1) {
            binding.allTimeText.setText("永久有效");
        } else if (learningRecordListBeans.get(position).getSecondsLeft() < 0) {
            DataBingUtils.setFormatDateEndLearn(binding.allTimeText, learningRecordListBeans.get(position).getExpiredTime());
        } else {
            binding.allTimeText.setText(TimeUtils.getDateFormat(learningRecordListBeans.get(position).getSecondsLeft()) + "天后结束");
        }

        binding.lastTime.setText("上次学习:" + TimeUtils.getFormatTime2(learningRecordListBeans.get(position).getLastAccessTime()));
        // The bar is set straight from the record's progress value, with no scaling here.
        binding.onlineProgressBar.setValue(learningRecordListBeans.get(position).getProgress());
        // A new listener is set on every bind. It captures the position given to this bind, not
        // the holder's current adapter position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ButtonUtils counts as a fast double click are ignored, so one tap
                // opens the detail screen only once.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(context, MoocCourseDetailActivity.class);
                    // Concatenating with "" makes each extra a String, so courseId and orgId
                    // arrive as text even when the getters return numbers. A null value arrives as
                    // "null".
                    intent.putExtra("courseId", "" + learningRecordListBeans.get(position).getCourseId());
                    intent.putExtra("name", "" + learningRecordListBeans.get(position).getCourseName());
                    intent.putExtra("orgId", "" + learningRecordListBeans.get(position).getOrgId());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so onBindViewHolder is never called for it.
        return learningRecordListBeans == null ? 0 : learningRecordListBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
