/*
 * Lists city entries in a ListView through data binding, keeping each row's binding object in the
 * row view's tag. additems and clear change the held list and then call notifyDataSetChanged so
 * the ListView redraws.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterCityListBinding;
import com.alroza.mango.Modules.Profile.Model.CityListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter{
    private LayoutInflater inflater;
    private List<CityListBean.CityListEntity> cityList;
    private Context mContext;

    public CityListAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.cityList = new ArrayList<>();
    }

    /**
     * Keeps the caller's raw list itself without copying, so additems and clear change that list,
     * and it must be mutable for them to work.
     */
    public CityListAdapter(Context context ,List list) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.cityList = list;
    }

    public void additems(List<CityListBean.CityListEntity> items) {
        this.cityList.addAll(items);
        notifyDataSetChanged();
    }
    public void clear() {
        this.cityList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return cityList.size();
    }

    @Override
    public Object getItem(int position) {
        return cityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterCityListBinding binding;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row take the parent's layout
            // params without being attached, because the ListView adds the row itself.
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_city_list_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (AdapterCityListBinding) convertView.getTag();
        }
        // The entity is set again on every call because a recycled row's binding may still hold
        // another city.
        binding.setBean(cityList.get(position));
        return convertView;

    }
}
