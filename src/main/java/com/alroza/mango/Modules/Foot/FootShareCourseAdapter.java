/*
 * Lists organisations as rows of pop_find_res_all_list_item, the one whose checkStatus is true in
 * main_color and the rest in text1. A tap dismisses the pop-up given at construction, if any, then
 * posts FootShareCourseEvent with the organisation's id as text and its name. The rows are
 * whatever list setData was last given.
 */
package com.alroza.mango.Modules.Foot;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.FindResAllListItemBinding;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.R;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * The organisations of the viewed-content filter (FootBean.OrgListBean), the chosen one in the
 * main colour; a pick closes the pop-up and posts FootShareCourseEvent.
 */
public class FootShareCourseAdapter extends RecyclerView.Adapter<MViewHolder> {
    private final Context context;
    private final CustomPopWindow popWindow;
    /**
     * Starts empty, so getItemCount is 0 before setData; every element must be a
     * FootBean.OrgListBean, because onBindViewHolder casts it.
     */
    private List<Object> dataList = new ArrayList<>();

    public FootShareCourseAdapter(Context context, CustomPopWindow popWindow) {
        this.context = context;
        this.popWindow = popWindow;
    }

    /**
     * Keeps the given list itself, not a copy, and does not notify the adapter, so the rows on
     * screen change only once the adapter is notified.
     */
    public void setData(List<Object> dataList) {
        this.dataList = dataList;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindResAllListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_find_res_all_list_item, parent, false);
        return new MViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        final FootBean.OrgListBean bean = (FootBean.OrgListBean) dataList.get(position);
        FindResAllListItemBinding binding = (FindResAllListItemBinding) holder.binding;
        binding.textContent.setText(bean.getName());
        binding.textContent.setTextColor(context.getResources().getColor(bean.isCheckStatus() ? R.color.main_color : R.color.text1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popWindow may be null, and then the tap only posts the event.
                if (popWindow != null) {
                    popWindow.dismiss();
                }
                // The int id becomes text by concatenation, e.g. id 7 is sent as "7".
                YKBus.getInstance().post(new FootShareCourseEvent(bean.getId() + "", bean.getName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
