/*
 * Shows a two-column, paged grid of practice orders, completed or in progress according to the
 * "isComplete" argument. Both the refresh and load-more gestures call getData, which asks Server
 * for page number page and passes this fragment as the callback. onSuccess clears the grid on page
 * 0, appends the new items, advances page, and toggles load-more and the empty view. onFinished
 * stops both spinners.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.LearningPracticeFragmentBinding;
import com.alroza.mango.Modules.Reserve.VC.Adapter.LearningPracticeAdapter;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Api.Server;
import com.alroza.mango.Shell.HomePage.Model.InprogressBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LearningPracticeFragment extends BaseFragment implements BaseCallback<InprogressBean> {


    LearningPracticeAdapter adapter;
    LearningPracticeFragmentBinding binding;
    /**
     * A fixed category sent with every request; only the status string chosen in getData varies.
     */
    private String type = "practice";
    /**
     * Zero-based index of the next page to request. A refresh resets it to 0 and each successful
     * response advances it by one.
     */
    int page = 0;
    int pageSize = 10;
    private boolean isComplete = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The fragment must be created with an arguments Bundle. A missing "isComplete" key reads
        // as false, which gives the in-progress list.
        isComplete = getArguments().getBoolean("isComplete");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learning_practice, null, false);
        binding.refresh1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getData();
            }
        });
        binding.refresh1.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // The adapter is built before the first getData call, so onSuccess always has an adapter
        // to fill.
        adapter = new LearningPracticeAdapter(getContext(), isComplete);
        binding.recyclerView1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView1.setAdapter(adapter);
        getData();
        return binding.getRoot();
    }

    private void getData() {
        if (isComplete) {
            Server.getInstance(getContext()).getCompleteMoreInfo("complete", type, page, pageSize, this);
        } else {
            Server.getInstance(getContext()).getCompleteMoreInfo("inprogress", type, page, pageSize, this);
        }

    }

    @Override
    public void onSuccess(InprogressBean result) {
        if (page == 0) {
            adapter.clear();
        }
        page++;
        adapter.addItem(result.getPracticeOrderList());
        // Load-more stays open while the server total exceeds the items held. For example, with a
        // total of 25 and pageSize 10, counts of 10 and 20 keep it open, and 25 closes it.
        if (result.getPracticeOrderCount() > adapter.getItemCount()) {
            binding.refresh1.setLoadmoreFinished(false);
        } else {
            binding.refresh1.setLoadmoreFinished(true);
        }
        if (adapter.getItemCount() == 0) {
            binding.refresh1.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.refresh1.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        binding.refresh1.finishRefresh();
        binding.refresh1.finishLoadmore();
    }
}
