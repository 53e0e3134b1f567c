/*
 * Shows the user's orders in a list view, binding each order to the row layout's bean variable and
 * wiring its cancel, pay and comment buttons. The adapter owns its list, changed only through
 * clear and addItems, which both refresh the view. Each button gets a new listener built from the
 * row's order every time the row is bound, and a click shows a short fixed toast.
 */
package com.alroza.mango.Modules.Course.VC.Adadpter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.alroza.mango.AdapterOrderListItemBinding;
import com.alroza.mango.Modules.Course.Model.OrderListBean;
import com.alroza.mango.R;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<OrderListBean.OrderListEntity> orderList;
    public OrderListAdapter(Context context) {
        orderList=new ArrayList<>();
        mContext=context;
        inflater=LayoutInflater.from(context);
    }
    public void clear(){
        orderList.clear();
        this.notifyDataSetChanged();
    }
    /**
     * Appends to the current orders, so a full reload needs clear first; a null list makes addAll
     * throw.
     */
    public void addItems(List<OrderListBean.OrderListEntity> list){
        orderList.addAll(list);
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterOrderListItemBinding binding=null;
        // A new row inflates its binding and keeps it as the tag, while a reused convertView
        // returns that binding, so the button references below always point into the current row.
        if(convertView==null){
            binding= DataBindingUtil.inflate(inflater, R.layout.adapter_order_list_item,parent,false);
            convertView=binding.getRoot();
            convertView.setTag(binding);
        }else {
            binding= (AdapterOrderListItemBinding) convertView.getTag();
        }
        binding.setBean(orderList.get(position));
        // New listeners are set on every bind, replacing those from whatever order a reused row
        // showed before, so each listener holds this row's order.
        binding.cancelOrder.setOnClickListener(new CancelOrderListen(orderList.get(position)));
        binding.payOrder.setOnClickListener(new PayOrderListen(orderList.get(position)));
        binding.commentOrder.setOnClickListener(new CommentOrderListen(orderList.get(position)));
        return convertView;
    }
    /**
     * Holds the order it was built with and shows a short fixed toast using the adapter's context
     * when clicked.
     */
    private class CancelOrderListen implements View.OnClickListener{
        OrderListBean.OrderListEntity entity;
        public CancelOrderListen(OrderListBean.OrderListEntity entity){
            this.entity=entity;
        }
        @Override
        public void onClick(View v) {
            Toast.makeText(mContext,"取消订单",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Built per bind with the row's order, like the cancel listener, and shows its own fixed toast
     * on click.
     */
    private class PayOrderListen implements View.OnClickListener{
        OrderListBean.OrderListEntity entity;
        public PayOrderListen(OrderListBean.OrderListEntity entity){
            this.entity=entity;
        }
        @Override
        public void onClick(View v) {
            Toast.makeText(mContext,"支付",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Built per bind with the row's order, and shows its own fixed toast on click.
     */
    private class CommentOrderListen implements View.OnClickListener{
        OrderListBean.OrderListEntity entity;
        public CommentOrderListen(OrderListBean.OrderListEntity entity){
            this.entity=entity;
        }
        @Override
        public void onClick(View v) {
            Toast.makeText(mContext,"评论订单",Toast.LENGTH_SHORT).show();
        }
    }
}
