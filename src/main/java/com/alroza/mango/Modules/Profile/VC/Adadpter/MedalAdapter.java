/*
 * Shows three fixed sections, each a heading over a nested four-column grid: position 0 shows the
 * done list, 1 the doing list and 2 the recommend list. Each bind gives the section's grid a new
 * layout manager and a new ItemDoneMedalAdapter, ItemDoingMedalAdapter or
 * ItemRecommendMedalAdapter over the list passed to the constructor. A null or empty list hides
 * both the heading and the grid of its section, so only sections with medals are visible.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alroza.mango.ItemMedalBinding;
import com.alroza.mango.Modules.Profile.Model.MedalListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 勋章Adapter
 */

public class MedalAdapter extends RecyclerView.Adapter<MedalAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    ViewGroup.LayoutParams params = null;

    /**
     * The constructor arguments replace these defaults and may be null; onBindViewHolder checks
     * each for null before reading its size.
     */
    private List<MedalListBean.DoingListBean> doingListBeans = new ArrayList<>();
    private List<MedalListBean.DoneListBean> doneListBeans = new ArrayList<>();
    private List<MedalListBean.RecommendListBean> recommendListBeans = new ArrayList<>();

    public MedalAdapter(Context context, List<MedalListBean.DoingListBean> doingListBeans,List<MedalListBean.DoneListBean> doneListBeans,List<MedalListBean.RecommendListBean> recommendListBeans) {
        this.context = context;
        this.doingListBeans = doingListBeans;
        this.doneListBeans = doneListBeans;
        this.recommendListBeans = recommendListBeans;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MedalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMedalBinding itemMedalBinding = DataBindingUtil.inflate(inflater, R.layout.item_medal, parent, false);
        View view = itemMedalBinding.getRoot();
        // The binding is stored as the root's tag so onBindViewHolder can fetch it back from
        // holder.itemView.
        view.setTag(itemMedalBinding);
        return new MedalAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedalAdapter.MyViewHolder holder, final int position) {
        final ItemMedalBinding itemMedalBinding = (ItemMedalBinding) holder.itemView.getTag();
        // A zero change duration keeps a rebind from animating the nested grid's cells.
        itemMedalBinding.medalStatusRecycler.getItemAnimator().setChangeDuration(0);
        params = itemMedalBinding.medalStatusRecycler.getLayoutParams();
        itemMedalBinding.medalStatusRecycler.setLayoutParams(params);
        // The grid has four columns; for example, ten medals fill three rows of 4, 4 and 2.
        itemMedalBinding.medalStatusRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        // The position picks the section: 0 is done, 1 is doing and any other value is recommend.
        // Since getItemCount returns 3, the last branch serves position 2.
        if(position == 0){
            itemMedalBinding.medalStatus.setText("已获得");
            itemMedalBinding.medalStatusRecycler.setAdapter(new ItemDoneMedalAdapter(context,doneListBeans));
            // Visibility is set in both branches because holders are recycled and may still carry
            // the state of an earlier bind.
            if(doneListBeans==null || doneListBeans.size() == 0){
                itemMedalBinding.titleLayout.setVisibility(View.GONE);
                itemMedalBinding.medalStatusRecycler.setVisibility(View.GONE);
            }else{
                itemMedalBinding.titleLayout.setVisibility(View.VISIBLE);
                itemMedalBinding.medalStatusRecycler.setVisibility(View.VISIBLE);
            }

        }else if (position == 1){
            itemMedalBinding.medalStatus.setText("进行中");
            itemMedalBinding.medalStatusRecycler.setAdapter(new ItemDoingMedalAdapter(context,doingListBeans));
            if(doingListBeans==null || doingListBeans.size() == 0){
                itemMedalBinding.titleLayout.setVisibility(View.GONE);
                itemMedalBinding.medalStatusRecycler.setVisibility(View.GONE);
            }else{
                itemMedalBinding.titleLayout.setVisibility(View.VISIBLE);
                itemMedalBinding.medalStatusRecycler.setVisibility(View.VISIBLE);
            }
        }else{
            itemMedalBinding.medalStatus.setText("推荐学习");
            itemMedalBinding.medalStatusRecycler.setAdapter(new ItemRecommendMedalAdapter(context,recommendListBeans));
            if(recommendListBeans==null || recommendListBeans.size() == 0){
                itemMedalBinding.titleLayout.setVisibility(View.GONE);
                itemMedalBinding.medalStatusRecycler.setVisibility(View.GONE);
            }else{
                itemMedalBinding.titleLayout.setVisibility(View.VISIBLE);
                itemMedalBinding.medalStatusRecycler.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There are always three sections, one per medal list, even when some are hidden.
        return 3;
    }

    /**
     * Looks up the heading view and the view with id medal_recycler; onBindViewHolder works
     * through the binding in the tag instead.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.medal_status);
            recyclerView = itemView.findViewById(R.id.medal_recycler);
        }
    }
}
