/*
 * Shows a paged, single-column list of masters fetched from Server, and each row opens that
 * master's home page. Refresh sets pageNo to 0 and load-more reuses the current value; both call
 * getData, which sends pageNo with this fragment as the callback. On a successful result,
 * onSuccess clears dataList on page 0, advances pageNo if more pages remain, appends the elements
 * and redraws the list. onFinished stops both spinners. dataList is shared between the callback,
 * which writes it, and the inline adapter, which reads it for counting and binding.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.mango.ExpertItemAdapterBinding;
import com.alroza.mango.ExpertListActivityBinding;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Framework.Base.MViewHolder;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Teacher.VC.MasterHomePageActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Api.Server;
import com.alroza.mango.Shell.HomePage.Model.MasterListsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterFragment extends BaseFragment implements BaseCallback<MasterListsBean> {

    ExpertListActivityBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Index of the page to request next. After the last page it no longer changes, and
     * setLoadmoreFinished(true) blocks further load-more until a refresh.
     */
    int pageNo = 0;
    /**
     * Backing list for the inline adapter. It changes only in onSuccess, and each change is
     * followed by notifyDataSetChanged.
     */
    List<MasterListsBean.MasterListBean.ElementsBean> dataList = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_expert_list, null, false);
        // An empty title and an empty BaseControl satisfy the shared layout's bindings, and the
        // title content area is hidden just below.
        binding.setTitle(new TitleBean(""));
        binding.setControl(new BaseControl() {

        });
        binding.titleLayout.contentLayout.setVisibility(View.GONE);
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 0;
                getData();
            }
        });
        binding.refreshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();
        adapter = new RecyclerView.Adapter<MViewHolder>() {
            @Override
            public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are inflated without a parent, and MViewHolder keeps the binding so
                // onBindViewHolder can cast it back.
                ExpertItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_expert_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterListsBean.MasterListBean.ElementsBean master = dataList.get(position);
                ExpertItemAdapterBinding binding = (ExpertItemAdapterBinding) holder.binding;
                // Only the first row shows iocnImage. The else branch is required because holders
                // are recycled, and a holder reused from row 0 would otherwise keep the icon
                // visible.
                if (position == 0) {
                    binding.iocnImage.setVisibility(View.VISIBLE);
                } else {
                    binding.iocnImage.setVisibility(View.GONE);
                }
                DataBingUtils.imageUrlMogr2FormatCategory(binding.image, master.getAvatar());
                binding.name.setText(master.getName());
                binding.jobName.setText(master.getJob());
                binding.gsText.setText(master.getOrgName());
                binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), MasterHomePageActivity.class);
                        // The whole element is sent to MasterHomePageActivity as JSON under
                        // "data". Because master is final, each listener keeps its own row's
                        // element.
                        intent.putExtra("data", new Gson().toJson(master));
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    private void getData() {
        Server.getInstance(getContext()).getMasterList(this, pageNo);
    }

    @Override
    public void onSuccess(MasterListsBean result) {
        if (result.isSuccess()) {
            // The page-0 check must run before pageNo is advanced; otherwise a refresh would keep
            // the old rows and append duplicates.
            if (pageNo == 0) {
                dataList.clear();
            }
            // pageNo advances only while it is below the last page. For example, with totalPage 3
            // it stops at 2.
            if (pageNo < result.getMasterList().getTotalPage() - 1) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            // The new elements are appended after the paging decision, which depends only on
            // pageNo and totalPage, not on the list size.
            dataList.addAll(result.getMasterList().getElements());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because either gesture may have started the request.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}
