/*
 * Lists practice entries in a RecyclerView, each row showing an entry's name and summary in the
 * practice layout. The binding created for each row is kept in MViewHolder and cast back when the
 * row is bound.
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
import com.alroza.mango.ItemIdentificationPracticeBinding;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class ItemIdentificationPracticeAdapter extends RecyclerView.Adapter<MViewHolder> {
    /**
     * The constructor replaces this empty starting list with its argument, so the adapter shares
     * the caller's list instead of owning one.
     */
    private List<ProjectDetailBean.CourseOnlineListBean> practice=new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public ItemIdentificationPracticeAdapter(Context context,List<ProjectDetailBean.CourseOnlineListBean> practice) {
        this.context=context;
        this.practice=practice;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemIdentificationPracticeBinding binding= DataBindingUtil.inflate(inflater, R.layout.item_identification_practice,parent,false);
        return new MViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates
        // ItemIdentificationPracticeBinding.
        ItemIdentificationPracticeBinding binding= (ItemIdentificationPracticeBinding) holder.binding;
        binding.className.setText(practice.get(position).getName());
        binding.summary.setText(practice.get(position).getCourseSummary());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return practice.size();
    }
}
