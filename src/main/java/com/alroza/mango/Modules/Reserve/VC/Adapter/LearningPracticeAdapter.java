/*
 * Shows practice orders as cards with cover, course name, base name and location, time, and a
 * state label. The adapter owns its list: callers add pages with addItem and empty it with clear,
 * and each change redraws every card. The in-progress or completed label is fixed when the adapter
 * is created.
 */
package com.alroza.mango.Modules.Reserve.VC.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.InprogressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's practice orders as cards: cover, name, practice base and time, marked as in progress
 * or completed.
 */
public class LearningPracticeAdapter extends RecyclerView.Adapter<LearningPracticeAdapter.Holder> {
    private final Context context;
    /**
     * Fixed for the adapter's lifetime, so every card has the same label; in-progress and
     * completed orders need separate adapters.
     */
    private final boolean isComplete;
    /**
     * The adapter's own list; addItem copies items into it, so the caller's lists are not kept.
     */
    private final List<InprogressBean.PracticeOrderListEntity> dataList = new ArrayList<>();

    public LearningPracticeAdapter(Context context, boolean isComplete) {
        this.context = context;
        this.isComplete = isComplete;
    }

    /**
     * Empties the list and redraws, for example before a refreshed first page is added.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends items after those already shown, so successive pages build up in order.
     * notifyDataSetChanged then rebinds every card, not only the new ones.
     */
    public void addItem(List<InprogressBean.PracticeOrderListEntity> items) {
        dataList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.adapter_learning_practice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        InprogressBean.PracticeOrderListEntity item = dataList.get(position);
        DataBingUtils.imageUrl(holder.cover, item.getCoverImage());
        // The label comes from isComplete, not from the item.
        holder.state.setText(isComplete ? "已完成" : "进行中");
        holder.name.setText(item.getCourseName());
        // Base name and location are joined with one space; for example, name "A" and location "B"
        // show as "A B".
        holder.base.setText(item.getPracticeBaseName() + " " + item.getPracticeBaseLocation());
        holder.time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Static, so holders do not reference the adapter; each looks up its five views once.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView state;
        final TextView name;
        final TextView base;
        final TextView time;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.cover);
            state = view.findViewById(R.id.state);
            name = view.findViewById(R.id.name);
            base = view.findViewById(R.id.base);
            time = view.findViewById(R.id.time);
        }
    }
}
