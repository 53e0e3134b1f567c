/*
 * Binds a timetable of practice sessions into RecyclerView rows. Each row shows the serial number,
 * time span, content, score, sign-in time and a comma-joined list of teacher names. Every field is
 * set on each bind, with empty text standing in for missing values, so a recycled row never keeps
 * text from an entry it showed earlier.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Base.TimeUtils;
import com.alroza.mango.ItemPracticeClassBinding;
import com.alroza.mango.Modules.Course.Model.PracticeDetailBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class ItemPeacticeClassAdapter extends RecyclerView.Adapter<MViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list, which the adapter then
     * shares.
     */
    private List<PracticeDetailBean.SimulationTimetableListBean> list=new ArrayList<>();

    public ItemPeacticeClassAdapter(Context context,List<PracticeDetailBean.SimulationTimetableListBean> list) {
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPracticeClassBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_practice_class,parent,false);
        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        ItemPracticeClassBinding binding= (ItemPracticeClassBinding) holder.binding;
        // Only row 0 hides binding.view; a recycled row shows it again.
        if(position==0){
            binding.view.setVisibility(View.GONE);
        }else {
            binding.view.setVisibility(View.VISIBLE);
        }
        binding.practiceTitle.setText(list.get(position).getSerialNo());
        // A begin time of 0 means no time and leaves the span empty. Otherwise the span is the
        // full formatted begin time, a tilde, and the formatted end time with its first ten
        // characters cut off. substring throws if the formatted end time is shorter than ten
        // characters.
        if(list.get(position).getBeginTime()==0){
            binding.practiceTime.setText("");
        }else {
            binding.practiceTime.setText(TimeUtils.getFormatTime3(list.get(position).getBeginTime())+" ~"+TimeUtils.getFormatTime3(list.get(position).getEndTime()).substring(10));
        }

        binding.practiceContent.setText(list.get(position).getContent());
        binding.practiceScore.setText(list.get(position).getScore());
        // A sign-in time of 0 is shown as empty text rather than formatted.
        if(list.get(position).getSignInTime()==0){
            binding.signTime.setText("");
        }else {
            binding.signTime.setText(TimeUtils.getFormatTime3(list.get(position).getSignInTime()));
        }
        // Teacher names are joined in list order with commas and no spaces, so teachers A, B and C
        // give A,B,C. A null or empty teacher list clears the field.
        String teacher="";
        if(list.get(position).getTeacherList()!=null&&list.get(position).getTeacherList().size()!=0){
            // A single teacher takes a shortcut here; the loop would produce the same one name.
            if(list.get(position).getTeacherList().size()==1){
                teacher=list.get(position).getTeacherList().get(0).getRealName();
            }else {
                for(int i=0;i<list.get(position).getTeacherList().size();i++){
                    if(i==0){
                        teacher=list.get(position).getTeacherList().get(0).getRealName();
                    }else {
                        teacher+=","+list.get(position).getTeacherList().get(i).getRealName();
                    }
                }
            }
            binding.practiceTeacher.setText(teacher);
        }else {
            binding.practiceTeacher.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
