/*
 * Supplies the indexed mentor list with two row kinds: letter headers created and bound from the
 * index title, and content rows bound from one mentor entry each. The indexing library decides
 * which kind goes at each position and calls the matching create and bind methods.
 */
package com.alroza.mango.Shell.HomePage.VC.Adadpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.MasterBean;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * The mentors' rows of the indexed list: the letter titles, and each mentor's avatar, name, job
 * and organisation.
 */
public class MasterAdapter extends IndexableAdapter<MasterBean.MasterListBean.ElementsBean> {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflater;

    public MasterAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The title layout's root is the TextView that onBindTitleViewHolder casts and fills.
        return new Holder(inflater.inflate(R.layout.item_master_title, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_master, parent, false));
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextView) holder.itemView).setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, MasterBean.MasterListBean.ElementsBean entity) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.masterName)).setText(entity.getName());
        ((TextView) view.findViewById(R.id.masterJob)).setText(entity.getJob() + " · " + entity.getOrgName());
        DataBingUtils.imageUrlMogr2FormatCategory((ImageView) view.findViewById(R.id.masterAvatar), entity.getAvatar());
    }

    /**
     * RecyclerView.ViewHolder is abstract, so this minimal subclass wraps the inflated views for
     * both row kinds.
     */
    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
