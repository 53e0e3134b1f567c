/*
 * Shows the user's comment entries in a list view through a BaseAdapter, binding each entry to the
 * row layout's bean variable. The adapter owns its list; clear and addItems are the only ways to
 * change it, and both refresh the view.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterMyCommentListItemBinding;
import com.alroza.mango.Modules.Course.Model.MyCommentListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class MyCommetListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MyCommentListBean.RateListEntity> commentList=new ArrayList<>();
    public MyCommetListAdapter(Context context) {
        mContext=context;
        inflater=LayoutInflater.from(context);
    }
    public void clear(){
        commentList.clear();
        this.notifyDataSetChanged();
    }
    /**
     * Appends rather than replaces, so clear must come first when the whole list is reloaded; a
     * null list makes addAll throw.
     */
    public void addItems(List<MyCommentListBean.RateListEntity> list){
        commentList.addAll(list);
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return commentList.size();
    }

    @Override
    public Object getItem(int position) {
        return commentList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Every row reports the same id, 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterMyCommentListItemBinding binding=null;
        // The binding is inflated once per new row view and cached in the tag, so a recycled
        // convertView is rebound without inflating again.
        if(convertView==null){
            binding= DataBindingUtil.inflate(inflater, R.layout.adapter_my_comment_list_item,parent,false);
            convertView=binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding= (AdapterMyCommentListItemBinding) convertView.getTag();
        }
        binding.setBean(commentList.get(position));
        return convertView;
    }
}
