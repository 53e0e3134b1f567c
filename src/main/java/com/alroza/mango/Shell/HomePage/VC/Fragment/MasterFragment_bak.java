/*
 * Lists masters page by page from Server in a single column, and a tap on a row opens
 * TeacherDetailActivity_bak with that row's data. Pull-to-refresh sets pageNo back to 0, load-more
 * keeps it, and both go through getData with this fragment as the callback. onSuccess acts only
 * when the result reports success: it empties dataList for page 0, moves pageNo forward while
 * pages remain, appends the elements and refreshes the adapter. onFinished ends both loading
 * animations. The inline adapter reads dataList directly, so the list is the state that connects
 * the callback to the rows.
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
import com.alroza.mango.Modules.Teacher.TeacherDetailActivity_bak;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Api.Server;
import com.alroza.mango.Shell.HomePage.Model.MasterListsBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterFragment_bak extends BaseFragment implements BaseCallback<MasterListsBean> {

    ExpertListActivityBinding binding;
    RecyclerView.Adapter<MViewHolder> adapter;
    /**
     * Holds the page sent with the next request. Once the last page is reached it stops advancing,
     * and load-more is marked finished until a refresh resets it.
     */
    int pageNo = 0;
    /**
     * Rows shown by the inline adapter. It is modified only inside onSuccess, which then calls
     * notifyDataSetChanged.
     */
    List<MasterListsBean.MasterListBean.ElementsBean> dataList = new ArrayList<>();

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_expert_list, null, false);
        // The shared layout's title and control bindings receive empty values, and its title
        // content area is then hidden.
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
                // Each row is inflated with no parent, and its binding travels in MViewHolder for
                // use when the row is bound.
                ExpertItemAdapterBinding adapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_expert_item, null, false);
                return new MViewHolder(adapterBinding.getRoot(), adapterBinding);
            }

            @Override
            public void onBindViewHolder(MViewHolder holder, int position) {
                final MasterListsBean.MasterListBean.ElementsBean master = dataList.get(position);
                ExpertItemAdapterBinding binding = (ExpertItemAdapterBinding) holder.binding;
                // The icon appears on row 0 only. Hiding it explicitly on every other row undoes
                // the visibility left behind on a recycled holder.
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
                        // The tapped element is passed as JSON under "data". The final master keeps
                        // each listener tied to its own row.
                        Intent intent = new Intent(getContext(), TeacherDetailActivity_bak.class);
                        intent.putExtra("data",new Gson().toJson(master));
                        startActivity(intent);
                    }
                });

            }

            @Override
            public int getItemCount() {
                return dataList.size();
            }
        };
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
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
            // The clearing test must precede the pageNo increment. If the order were reversed, a
            // refresh result would be appended to the stale rows.
            if (pageNo == 0) {
                dataList.clear();
            }
            // pageNo is incremented only while it is under the last page. For example, with
            // totalPage 2 it goes 0, 1 and then stays at 1.
            if (pageNo < result.getMasterList().getTotalPage() - 1) {
                pageNo++;
                binding.refreshView.setLoadmoreFinished(false);
            } else {
                binding.refreshView.setLoadmoreFinished(true);
            }
            // The appended elements do not affect the paging decision just made, which compares
            // only pageNo with totalPage.
            dataList.addAll(result.getMasterList().getElements());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Either a refresh or a load-more may be in progress, so both are finished.
        binding.refreshView.finishRefresh();
        binding.refreshView.finishLoadmore();
    }
}
