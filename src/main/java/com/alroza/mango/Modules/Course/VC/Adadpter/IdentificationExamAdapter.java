/*
 * Shows a list of online exams in a RecyclerView, one row per entry, each row displaying the
 * entry's start and end time strings. The adapter keeps a reference to the list it is given rather
 * than a list of its own, so the caller's later changes to that list show up only after the caller
 * notifies the adapter.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.ItemIdentificationExamBinding;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.R;

import java.util.List;

public class IdentificationExamAdapter extends RecyclerView.Adapter<MViewHolder> {

    private LayoutInflater inflater;
    private List<ProjectDetailBean.ExamOnlineListBean> examOnlineListBeans;
    private Context context;

    public IdentificationExamAdapter(Context context,List<ProjectDetailBean.ExamOnlineListBean> examOnlineListBeans) {
        this.context=context;
        this.examOnlineListBeans=examOnlineListBeans;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without attaching it to the parent and is handed to MViewHolder
        // along with its root view, so onBindViewHolder can read it back through holder.binding
        // without looking views up again.
        ItemIdentificationExamBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_identification_exam,parent,false);
        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this binding type.
        ItemIdentificationExamBinding binding= (ItemIdentificationExamBinding) holder.binding;
        binding.startTime.setText(examOnlineListBeans.get(position).getStartTimeStr());
        binding.endTime.setText(examOnlineListBeans.get(position).getEndTimeStr());
    }

    @Override
    public int getItemCount() {
        // Logs the row count at error level on every call, and RecyclerView calls this often
        // during layout.
        Log.e("IdentificationExam",examOnlineListBeans.size()+"");
        return examOnlineListBeans.size();
    }
}
