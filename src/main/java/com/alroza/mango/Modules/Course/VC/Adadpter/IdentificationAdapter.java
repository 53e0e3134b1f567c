/*
 * Shows a project's content as one list, with course entries first and exam entries after them.
 * Each course appears as a live class, an online class or a practice, depending on its flags.
 * getItemViewType picks the row kind from the position, onCreateViewHolder inflates the matching
 * layout and stores its binding in the root view's tag, and onBindViewHolder reads that tag back
 * to fill the row. Live rows work out at tap time whether the broadcast has ended, started or not
 * yet begun, and open the login screen when no token is set.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TimeUtils;
import com.alroza.mango.ItemIdentificationCourseBinding;
import com.alroza.mango.ItemIdentificationExamBinding;
import com.alroza.mango.ItemIdentificationPracticeBinding;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Course.VC.Activity.PracticeDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.LiveStatusActivity;

import java.util.List;

public class IdentificationAdapter extends RecyclerView.Adapter<IdentificationAdapter.MyHostView> {

    private static final String TAG = "IdentificationAdapter";

    /**
     * Both lists are used as given and must not be null, since getItemCount and getItemViewType
     * read their sizes directly.
     */
    private List<ProjectDetailBean.CourseOnlineListBean> courseOnlineListBeans;

    private List<ProjectDetailBean.ExamOnlineListBean> examOnlineListBeans;

    private LayoutInflater inflater;

    private Context context;

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; any code
     * other than these first two inflates the exam layout.
     */
    private static final int COURSE = 0;
    private static final int PRACTICE = 1;
    private static final int EXAM = 2;


    /**
     * Shared by all rows and set in a live row's click handler just before it goes into the
     * intent, so it holds only the status of the live row tapped last.
     */
    private String status;

    public IdentificationAdapter(Context context, List<ProjectDetailBean.CourseOnlineListBean> courseOnlineListBeans, List<ProjectDetailBean.ExamOnlineListBean> examOnlineListBeans) {
        this.context = context;
        this.courseOnlineListBeans = courseOnlineListBeans;
        this.examOnlineListBeans = examOnlineListBeans;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyHostView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;

        MyHostView holder = null;
        // Each branch stores the binding in the root's tag, and onBindViewHolder casts it back to
        // the binding class for the same type.
        if (viewType == COURSE) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_course, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            holder = new MyHostView(view);
        } else if (viewType == PRACTICE) {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_practice, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            holder = new MyHostView(view);
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.item_identification_exam, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            holder = new MyHostView(view);

        }


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHostView holder, final int position) {

        int type = getItemViewType(position);
        Log.e(TAG, type + "position:" + position);
        if (type == COURSE) {
            ItemIdentificationCourseBinding binding = (ItemIdentificationCourseBinding) holder.itemView.getTag();
            // Live rows hide the right-side area and show the formatted start time followed by a
            // fixed Chinese suffix.
            if (courseOnlineListBeans.get(position).isIsLive()) {
                binding.courseTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_zhiboke));

                binding.rightLayout.setVisibility(View.GONE);
                binding.lastTime.setText(TimeUtils.getFormatTime2(courseOnlineListBeans.get(position).getLiveStartTime()) + "开始直播");

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Checked against the clock at tap time, not at bind time. For example,
                        // with start 1000 and end 2000, now 1500 gives "start", now 2500 gives
                        // "end" and now 500 gives "unStart".
                        long currentTime = System.currentTimeMillis();
                        if (compareLong(currentTime, courseOnlineListBeans.get(position).getLiveEndTime())) {
                            status = "end";
                        } else {
                            if (compareLong(currentTime, courseOnlineListBeans.get(position).getLiveStartTime())) {
                                status = "start";
                            } else {
                                status = "unStart";
                            }
                        }


                        // With no token the login screen opens with isFrom set to true, in place
                        // of the live screen.
                        if (Config.TOKEN == null) {
                            Intent intent = new Intent(context, DefaultActivity.class);
                            intent.putExtra("isFrom",true);
                            context.startActivity(intent);

                        }  else {


                            Intent intent = new Intent(context, LiveStatusActivity.class);
                            // Name and times go as strings through concatenation with an empty
                            // string, hasCode goes as the int 0, and liveId is the room id
                            // unchanged.
                            intent.putExtra("className", "" + courseOnlineListBeans.get(position).getName());
                            intent.putExtra("startTime", "" + courseOnlineListBeans.get(position).getLiveStartTime());
                            intent.putExtra("endTime", "" + courseOnlineListBeans.get(position).getLiveEndTime());
                            intent.putExtra("status", status);
                            intent.putExtra("hasCode", 0);
                            intent.putExtra("liveId", courseOnlineListBeans.get(position).getRoomId());

                            context.startActivity(intent);
                        }




                    }
                });

            } else {
                binding.courseTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_wangluoke));
                // A recycled live row's hidden layout and live time are put back.
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.lastTime.setText("");
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MoocCourseDetailActivity.class);
                        intent.putExtra("name",courseOnlineListBeans.get(position).getName());
                        intent.putExtra("courseId", courseOnlineListBeans.get(position).getCourseId()+"");
                        intent.putExtra("orgId", courseOnlineListBeans.get(position).getOrgId() + "");



                        context.startActivity(intent);
                    }
                });
            }
            // Name and cover are set for both live and online courses after the branch, and the
            // cover is loaded as a bitmap.
            binding.className.setText(courseOnlineListBeans.get(position).getName());

            Glide.with(context).load(courseOnlineListBeans.get(position).getCoverImageUrl()).asBitmap().into(binding.classPic);

        } else if (type == PRACTICE) {
            ItemIdentificationPracticeBinding binding = (ItemIdentificationPracticeBinding) holder.itemView.getTag();
            binding.summary.setText(courseOnlineListBeans.get(position).getCourseSummary());
            binding.className.setText(courseOnlineListBeans.get(position).getName());

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PracticeDetailActivity.class);
                    // The course id is sent as a string under the key "id".
                    intent.putExtra("id",""+courseOnlineListBeans.get(position).getCourseId());
                    context.startActivity(intent);
                }
            });


        } else {
            ItemIdentificationExamBinding binding = (ItemIdentificationExamBinding) holder.itemView.getTag();
            // The exam index is the position minus the course count; for example, 3 courses and 2
            // exams give 5 rows, and position 4 reads exam 1.
            binding.startTime.setText(examOnlineListBeans.get(position - courseOnlineListBeans.size()).getStartTimeStr());
            binding.endTime.setText(examOnlineListBeans.get(position - courseOnlineListBeans.size()).getEndTimeStr());
        }
    }

    /**
     * True only when time is strictly later than compareTime, because the second test clears the
     * result when the values are equal. For example, (1500, 1000) gives true, while (1000, 1000)
     * and (900, 1000) give false.
     */
    public boolean compareLong(Long time, Long compareTime) {
        boolean result = false;
        if (time >= compareTime) {
            result = true;
        }
        if (time <= compareTime) {
            result = false;

        }
        return result;
    }

    @Override
    public int getItemCount() {
        return courseOnlineListBeans.size() + examOnlineListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the course count use that course's practice flag to choose PRACTICE or
        // COURSE; every later position is EXAM.
        return position < courseOnlineListBeans.size() ? (courseOnlineListBeans.get(position).isIsPractice() ? PRACTICE : COURSE) : EXAM;
    }

    /**
     * Keeps the root view in its own field; the row's binding is read from that view's tag, not
     * held here.
     */
    class MyHostView extends RecyclerView.ViewHolder {
        protected View itemView;

        public MyHostView(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }
    }

}
