/*
 * Shows a paged, pull-to-refresh list of orders fetched from the order server, styling each row by
 * its first item's type, its status and its paid amount. initView registers with the event bus,
 * inflates the layout, requests the current page and wires the adapter and the refresh and
 * load-more listeners. getData sends pageNo, and the onSuccess and onFinished callbacks fill
 * dataList, advance pageNo and switch between the list and the empty view. The refresh, load-more
 * and OrderEvent paths share pageNo and dataList; setting pageNo to 0 before getData makes the
 * next success replace the list instead of appending to it.
 */
package com.alroza.mango.Modules.Order.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.KBaseAdapter;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Order.Api.Server;
import com.alroza.mango.Modules.Order.Model.OrderBean;
import com.alroza.mango.Modules.Order.VC.Activity.PracticeOrderDetailActivity;
import com.alroza.mango.Modules.Profile.Event.OrderEvent;
import com.alroza.mango.OrderFragmentBinding;
import com.alroza.mango.OrderItemAdapterBinding;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ButtonUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PayFragment extends BaseFragment implements BaseCallback<OrderBean> {
    OrderFragmentBinding binding;
    /**
     * Page the next request asks for; it advances only after a successful response whose total
     * exceeds the rows held.
     */
    private int pageNo = 0;
    /**
     * Rows shown by the adapter; cleared only when a page-0 response succeeds, otherwise appended
     * to.
     */
    List<OrderBean.OrderListBean.ElementsBean> dataList = new ArrayList<>();

    /**
     * An OrderEvent from the bus reloads from the first page, the same as pull-to-refresh.
     */
    @Subscribe
    public void getNewData(OrderEvent event) {
        pageNo = 0;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering OrderEvents to this
        // fragment.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order,null,false);
        getData();
        adapter = new KBaseAdapter() {
            @Override
            public int getItemCount() {
                return dataList.size();
            }

            @Override
            public View getItemView(final int position, View convertView, ViewGroup parent) {
                final OrderItemAdapterBinding b;
                // Row recycling: a new binding is stored as the view's tag, and a reused view
                // hands it back from the tag.
                if (null == convertView) {
                    b = DataBindingUtil.inflate(inflater, R.layout.adapter_order_item, null, false);
                    convertView = b.getRoot();
                    convertView.setTag(b);
                } else {
                    b = (OrderItemAdapterBinding) convertView.getTag();
                }
                final OrderBean.OrderListBean.ElementsBean bean = dataList.get(position);
                b.setBean(bean);
                // Only the first item of each order drives the item binding, icon, free check and
                // click extras, so every order is assumed to have at least one item.
                b.setItem(bean.getItemList().get(0));
                if ("mooc".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.pay_wangluo);
                } else if ("practice".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.pay_shixun);
                } else if ("cert".equals(bean.getItemList().get(0).getType())) {
                    b.image.setImageResource(R.mipmap.renzheng);
                    // Cert rows show the spec name by copying it into the item's courseName, which
                    // changes the shared model object.
                    bean.getItemList().get(0).setCourseName(bean.getItemList().get(0).getSpecName());
                } else{
                    b.image.setImageResource(R.mipmap.learning_juhaoke);
                }
                // Status 0 gets white text on the orange button background; any other status gets
                // text3 on a transparent background.
                if (bean.getStatus() == 0) {
                    b.statuesText.setTextColor(getResources().getColor(R.color.white));
                    b.statuesText.setBackgroundResource(R.drawable.drawable_button_organge);
                } else {
                    b.statuesText.setTextColor(getResources().getColor(R.color.text3));
                    b.statuesText.setBackgroundResource(android.R.color.transparent);
                }
                b.statuesText.setText(bean.getStrStatus());
                // Completed orders hide the status label whatever styling was applied above.
                if (bean.isComplete()) {
                    b.statuesText.setVisibility(View.GONE);
                } else {
                    b.statuesText.setVisibility(View.VISIBLE);
                }

                // The paid amount is compared as a string, so only "0.00" or "0" count as free; a
                // value such as "0.0" still shows the money layout.
                if ("0.00".equals(bean.getItemList().get(0).getActualPaid()) || "0".equals(bean.getItemList().get(0).getActualPaid())) {
                    b.moneyLayout.setVisibility(View.GONE);
                    b.freeText.setVisibility(View.VISIBLE);
                } else {
                    b.moneyLayout.setVisibility(View.VISIBLE);
                    b.freeText.setVisibility(View.GONE);
                }
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Repeated quick taps are filtered so one tap opens one detail screen.
                        if (!ButtonUtils.isFastDoubleClick()) {
                            Intent intent = new Intent(getContext(), PracticeOrderDetailActivity.class);
                            intent.putExtra("isCourse",bean.getItemList().get(0).isCourse());
                            intent.putExtra("orderId", "" + bean.getId());
                            Log.e("PayFragment",""+bean.getId());
                            startActivity(intent);
                        }

                    }
                });
                return convertView;
            }
        };
        binding.listView.setAdapter(adapter);
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 0 makes the next successful response clear the list before
                // adding.
                pageNo = 0;
                getData();
            }
        });

        binding.abPullToRefreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // No reset here, so the response for the current pageNo is appended.
                getData();
            }
        });
        return binding.getRoot();
    }

    private void getData() {
        // The second argument is the same constant "0" on every request; only the page changes.
        Server.getInstance(getContext()).getOrderList(String.valueOf(pageNo), "0", PayFragment.this);
    }

    KBaseAdapter adapter;

    @Override
    public void onSuccess(OrderBean result) {
        if (result.isSuccess()) {
            if (pageNo == 0) {
                dataList.clear();
            }
            // For example, with total 25 and 20 rows held after this append, pageNo advances and
            // load-more stays enabled; once 25 rows are held, load-more is marked finished.
            dataList.addAll(result.getOrderList().getElements());
            adapter.notifyDataSetChanged();
            // More pages remain: advance the page and keep load-more enabled
            if (result.getOrderList().getTotal() > adapter.getCount()) {
                pageNo++;
                binding.abPullToRefreshView.setLoadmoreFinished(false);
            } else {
                binding.abPullToRefreshView.setLoadmoreFinished(true);
            }
        } else {
            // A failed result leaves dataList and pageNo unchanged and only shows the server's
            // error text.
            Toast.makeText(getContext(), result.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both spinners are stopped because this runs after refresh and load-more requests alike.
        binding.abPullToRefreshView.finishLoadmore();
        binding.abPullToRefreshView.finishRefresh();
        // With no rows the refresh layout itself is hidden behind the empty view.
        if (dataList.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.abPullToRefreshView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.abPullToRefreshView.setVisibility(View.VISIBLE);
        }
    }
}
