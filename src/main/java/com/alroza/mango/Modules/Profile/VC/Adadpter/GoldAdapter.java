/*
 * Shows a daily task list. Row 0 is a header with the total credit earned out of 15, and each
 * later row is one action, with a check when that action has been done. The total is kept in
 * getMoney and recomputed by getCountMoney whenever a bean is given, before the list is redrawn.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alroza.mango.AdapterGoldItemBinding;
import com.alroza.mango.Modules.Profile.Model.ActionListBean;
import com.alroza.mango.R;

public class GoldAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private ActionListBean actionListBean = new ActionListBean();
    /**
     * Sum of credit over actions whose createTime is not 0; it is reset and rebuilt in
     * getCountMoney.
     */
    private int getMoney = 0;
    public GoldAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }
    public GoldAdapter(Context context,ActionListBean actionListBean) {
        this.mContext = context;
        this.actionListBean = actionListBean;
        getCountMoney();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The total is recomputed before notifyDataSetChanged, so the redrawn header never shows the
     * old sum.
     */
    public void setActionListBean(ActionListBean actionListBean){
        this.actionListBean = actionListBean;
        getCountMoney();
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        int count = actionListBean.getActionList().size();
        // One extra row for the header: three actions give four rows.
        return count+1;
    }
    // Sums the credit of completed actions
    private void getCountMoney(){
        getMoney = 0;
        for (ActionListBean.ActionListEntity bean:actionListBean.getActionList()){
            // A nonzero createTime counts as done. Credits 5, 5 and 3 with createTimes 1, 0 and 1
            // give 8, and the header reads "(8/15能量点)".
            if(bean.getCreateTime() != 0){
                getMoney = getMoney+bean.getCredit();
            }
        }
    }
    /**
     * Indexes the action list without the header offset, so getView passes position-1: row 1 reads
     * action 0.
     */
    @Override
    public Object getItem(int position) {
        return actionListBean.getActionList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterGoldItemBinding binding;
        if (convertView == null){
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_gold_item,parent,false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        }else{
            binding = (AdapterGoldItemBinding) convertView.getTag();
        }
        if(position == 0){
            // The header turns off the per-action parts of the layout and shows the earned/15
            // count and the fixed title instead.
            binding.setIsShow(false);
            binding.setCount("("+getMoney+"/15能量点)");
            binding.setTitle("每日任务");
        }else{
            binding.setIsShow(true);
            ActionListBean.ActionListEntity bean = (ActionListBean.ActionListEntity) getItem(position-1);
            binding.setTitle(bean.getActionName());
            // The credit is written straight to the countText view as "+" followed by the number,
            // not through a binding variable.
            binding.countText.setText("+"+bean.getCredit());
            // isCheck is set on both branches so a recycled row does not keep the previous
            // action's check.
            if(bean.getCreateTime() != 0){
                binding.setIsCheck(true);
            }else {
                binding.setIsCheck(false);
            }
        }

        return convertView;
    }
}
