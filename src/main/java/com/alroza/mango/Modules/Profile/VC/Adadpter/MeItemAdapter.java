/*
 * Backs a fixed four-entry menu list, where entry i shows the label items[i] with icons[i] as its
 * background. Rows are reused through the HostView kept in each row's tag, so views are looked up
 * only when a row is first inflated.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroza.mango.R;

/**
 * 个人中心Adapter
 */

public class MeItemAdapter extends BaseAdapter {
    /**
     * items and icons are parallel arrays and must keep the same length and order, since getCount
     * uses items.length and getView indexes both.
     */
    private String[] items = {"我的订单", "优惠券", "版本升级", "设置"};
    private int[] icons = {R.mipmap.file, R.mipmap.gift, R.mipmap.icon_update_app, R.mipmap.setting};
    private LayoutInflater inflater;

    public MeItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; the arrays are never modified in this class.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HostView hostView;
        // Views are inflated and looked up only for a new row; a recycled row reuses the HostView
        // from its tag.
        if (convertView == null) {
            hostView = new HostView();
            convertView = inflater.inflate(R.layout.fragment_me_list_item, parent, false);
            hostView.mLeftImage = (ImageView) convertView.findViewById(R.id.left_imageView);
            hostView.mTitleName = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(hostView);
        } else {
            hostView = (HostView) convertView.getTag();
        }
        hostView.mTitleName.setText(items[position]);
        // The icon is set as the view's background, so it is drawn to the view's bounds.
        hostView.mLeftImage.setBackgroundResource(icons[position]);
        return convertView;
    }

    class HostView {
        ImageView mLeftImage;
        TextView mTitleName;
    }

}
