/*
 * Fills one RecyclerView with two kinds of rows from a single list of online course entries:
 * practice entries get the practice layout and every other entry gets the course layout, decided
 * per position by getItemViewType. Each row's binding is stored as its root view's tag when the
 * row is created and read back from that tag when it is bound, so both methods must agree on the
 * view type. Course rows split again into live and network courses. When a live row is clicked, it
 * works out whether the broadcast has ended, is running or has not begun. It then opens the live
 * screen, or the login screen when no token is set.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.alroza.mango.Common.Login.VC.Activity.DefaultActivity;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TimeUtils;
import com.alroza.mango.ItemIdentificationCourseBinding;
import com.alroza.mango.ItemIdentificationPracticeBinding;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Activity.MoocCourseDetailActivity;
import com.alroza.mango.Modules.Course.VC.Activity.PracticeDetailActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Activity.LiveStatusActivity;

import java.util.List;

public class ItemIdentificationCourseAdapter extends RecyclerView.Adapter<ItemIdentificationCourseAdapter.MyViewHolder> {
    private List<ProjectDetailBean.CourseOnlineListBean> course;
    private LayoutInflater inflater;
    private Context context;
    /**
     * View type codes returned by getItemViewType and checked in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int COURSE=0;
    private static final int PRACTICE=1;
    /**
     * Written by a live row's click handler just before it goes into the Intent; because every row
     * shares this one field, it only ever holds the status of the last clicked row.
     */
    private String status;
    public ItemIdentificationCourseAdapter(Context context,List<ProjectDetailBean.CourseOnlineListBean> course) {
        this.context=context;
        this.course=course;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder=null;
        // Any viewType other than COURSE falls through to the practice layout.
        if(viewType==COURSE){
            ItemIdentificationCourseBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_identification_course,parent,false);
            View view=binding.getRoot();
            // The binding goes into the tag because MyViewHolder has no binding field, and
            // onBindViewHolder recovers it by casting the tag.
            view.setTag(binding);
            myViewHolder=new MyViewHolder(view);

        }else {
            ItemIdentificationPracticeBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_identification_practice,parent,false);
            View view=binding.getRoot();
            view.setTag(binding);
            myViewHolder=new MyViewHolder(view);
        }

        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        int type=getItemViewType(position);
        if(type==COURSE){
            ItemIdentificationCourseBinding binding= (ItemIdentificationCourseBinding) holder.itemView.getTag();
            // A live row hides rightLayout and shows the live start time followed by a fixed
            // suffix. The network branch below must undo both, because a recycled row may last
            // have been bound by either branch.
            if(course.get(position).isIsLive()){//直播课程
                binding.courseTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_zhiboke));
                binding.rightLayout.setVisibility(View.GONE);

        binding.lastTime.setText(TimeUtils.getFormatTime2(course.get(position).getLiveStartTime())+"开始直播");
        // The listener reads course.get(position) at click time, using the position captured when
        // the row was bound.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long time = System.currentTimeMillis();
                // The checks run from latest to earliest. A time strictly past the end means
                // ended; otherwise, a time strictly past the start means live; anything else means
                // not begun. A click at exactly the start time counts as not begun, because
                // compareLong is false on ties.
                if (compareLong(time,course.get(position).getLiveEndTime())) {//结束
                    status = "end";
                } else if (compareLong(time,course.get(position).getLiveStartTime())) {//直播中
                    status = "start";
                } else {//未开始
                    status = "unStart";
                }
                // With no token the user goes to DefaultActivity flagged with isFrom, and the live
                // screen is not opened.
                if (Config.TOKEN == null) {
                    Intent intent=new Intent(context, DefaultActivity.class);
                    intent.putExtra("isFrom",true);
                    context.startActivity(intent);
                } else {
                    Intent intent=new Intent(context, LiveStatusActivity.class);
                    // The name and both times are sent as strings by appending an empty string, so
                    // a null name arrives as the text null.
                    intent.putExtra("className",course.get(position).getName()+"");
                    intent.putExtra("startTime",course.get(position).getLiveStartTime()+"");
                    intent.putExtra("endTime",course.get(position).getLiveEndTime()+"");
                    intent.putExtra("status",status);
                    intent.putExtra("hasCode",0);//该课程是否有口令
                    intent.putExtra("liveId",course.get(position).getRoomId());
                    context.startActivity(intent);
                }
            }
        });
            }else {//网络课程
                binding.courseTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.tag_wangluoke));
                // A recycled live row's hidden layout and live time are put back.
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.lastTime.setText("");
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(context, MoocCourseDetailActivity.class);
                        intent.putExtra("name",course.get(position).getName());
                        intent.putExtra("courseId",course.get(position).getCourseId()+"");
                        intent.putExtra("orgId",course.get(position).getOrgId()+"");
                        context.startActivity(intent);
                    }
                });
            }
            // The name and cover image are set after the branch, so live and network rows both get
            // them.
            binding.className.setText(course.get(position).getName());
            Glide.with(context).load(course.get(position).getCoverImageUrl()).asBitmap().into(binding.classPic);
        }else {
            // Practice rows only fill in the summary and name and open the practice detail screen
            // with the course id as a string.
            ItemIdentificationPracticeBinding binding= (ItemIdentificationPracticeBinding) holder.itemView.getTag();
            binding.summary.setText(course.get(position).getCourseSummary());
            binding.className.setText(course.get(position).getName());
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, PracticeDetailActivity.class);
                    intent.putExtra("id",course.get(position).getCourseId()+"");
                    context.startActivity(intent);
                }
            });
        }





    }

    @Override
    public int getItemCount() {

        return course.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry chooses its own layout, so one list can mix course and practice rows:
        // isIsPractice true gives PRACTICE, otherwise COURSE.
        return course.get(position).isIsPractice()?PRACTICE:COURSE;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * This field hides RecyclerView.ViewHolder's own itemView; both hold the same view passed
         * to the constructor.
         */
        View itemView;
        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
        }
    }
    /**
     * Returns true only when long1 is strictly greater than long2, because the second test resets
     * the flag on equality: 5 vs 3 gives true, while 3 vs 3 and 2 vs 3 both give false. Both
     * parameters are boxed, so a null argument throws on unboxing.
     */
    public boolean compareLong(Long long1,Long long2){
        boolean falg=false;
        if(long1>=long2){
            falg=true;
        }
        if(long1<=long2){
            falg=false;
        }

        return falg;
    }
}
