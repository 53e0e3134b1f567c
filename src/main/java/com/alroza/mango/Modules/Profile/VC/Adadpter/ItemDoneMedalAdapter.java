/*
 * Lists the done medals, one grid cell each, showing the medal name and the left third of its
 * cover image. Each cell's binding is stored in the root view's tag when the cell is created and
 * read back on bind. Tapping a cell opens MedalDetailActivity with the entry's medalId and id
 * passed as strings.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.alroza.mango.ItemMedalListBinding;
import com.alroza.mango.Modules.Profile.Model.MedalListBean;
import com.alroza.mango.Modules.Profile.VC.Activity.MedalDetailActivity;
import com.alroza.mango.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已完成勋章Adapter
 */

public class ItemDoneMedalAdapter extends RecyclerView.Adapter<ItemDoneMedalAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    /**
     * The constructor argument replaces this default; getItemCount calls size on it, so it must
     * not be null.
     */
    private List<MedalListBean.DoneListBean> doneListBeans = new ArrayList<>();

    public ItemDoneMedalAdapter(Context context, List<MedalListBean.DoneListBean> doneListBeans) {
        this.context = context;
        this.doneListBeans = doneListBeans;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ItemDoneMedalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMedalListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_medal_list, parent, false);
        View mView = binding.getRoot();
        mView.setTag(binding);
        // Applies the autolayout library's scaling to the newly inflated cell before the holder
        // wraps it.
        AutoUtils.auto(mView);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemDoneMedalAdapter.MyViewHolder holder, final int position) {
        final ItemMedalListBinding binding = (ItemMedalListBinding) holder.itemView.getTag();
        // The cover is loaded as a bitmap so it can be cropped before display. The load is tied to
        // the row's image view, so binding a recycled row cancels its earlier load.
        Glide.with(context).load(doneListBeans.get(position).getCoverImageUrl()).asBitmap().into(new BitmapImageViewTarget(binding.medalImg) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Crops the left third, starting at x = 0 and taking width / 3 columns at full
                // height. For a 300x100 cover that is columns 0 to 99. For width 302, integer
                // division gives 100 columns, so columns 100 to 301 are dropped. A cover narrower
                // than 3 pixels gives a crop width of zero, which createBitmap rejects.
                Bitmap bitmap = Bitmap.createBitmap(resource,0,0, resource.getWidth() / 3, resource.getHeight());
                binding.medalImg.setImageBitmap(bitmap);
            }

        });
        binding.medalSet.setText(doneListBeans.get(position).getMedalName());
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final value captured at bind time, so the tap reads the list
                // entry at that index. Both ids become strings by concatenation with an empty
                // string.
                Intent intent = new Intent(context, MedalDetailActivity.class);
                intent.putExtra("medalId",""+doneListBeans.get(position).getMedalId());
                intent.putExtra("id",""+doneListBeans.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The cell count follows the list size, so an empty list shows no cells.
        return doneListBeans.size();
    }

    /**
     * Looks up the image and name views by their ids in the cell layout; onBindViewHolder reaches
     * them through the tagged binding instead.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView medal;
        TextView set;

        public MyViewHolder(View itemView) {
            super(itemView);
            medal = itemView.findViewById(R.id.medal_img);
            set = itemView.findViewById(R.id.medal_set);
        }
    }
}
