/*
 * Lists favourite entries in data-bound rows and switches each row between the mooc layout and the
 * practice layout according to the entry's type. addItems adds entries and clear removes them all,
 * and each refreshes the list.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterFavListBinding;
import com.alroza.mango.Modules.Course.Model.FavListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class FavListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater inflater;

    /**
     * Package-visible and never null, since it is set in the constructor; inside the class only
     * addItems and clear change it.
     */
    List<FavListBean.FavListEntity> favList;

    public FavListAdapter(Context context) {
        mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.favList = new ArrayList<>();
    }

    public void clear() {
        favList.clear();
        notifyDataSetChanged();
    }

    /**
     * Adds instead of replacing; a null list throws from addAll.
     */
    public void addItems(List<FavListBean.FavListEntity> list) {
        this.favList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return favList.size();
    }

    @Override
    public Object getItem(int position) {
        return favList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterFavListBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_fav_list_item,parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterFavListBinding) convertView.getTag();
        }
        FavListBean.FavListEntity bean  = favList.get(position);
        // Only the exact lowercase type "mooc" shows the mooc layout; any other value, null
        // included, shows the practice layout. Both visibilities are set so that a recycled row
        // drops its earlier state.
        if ("mooc".equals(bean.getType())){
            binding.moocLayout.setVisibility(View.VISIBLE);
            binding.practiceLayout.setVisibility(View.GONE);
        }else {
            binding.practiceLayout.setVisibility(View.VISIBLE);
            binding.moocLayout.setVisibility(View.GONE);
        }

        binding.setBean(bean);

        return convertView;
    }
}
