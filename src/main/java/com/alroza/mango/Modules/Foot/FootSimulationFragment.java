/*
 * Shows the user's certification projects, fetched with a POST to NetConfig.MYCERT carrying the
 * access token and a status filter. initView builds three filter options (all, in progress,
 * finished), does an unfiltered first load and wires pull-to-refresh. Each parsed reply refills
 * projectListBeans, shows either the list or an empty layout, and rebuilds the CertPopWindow and
 * its header toggle. A CertEvent from the bus maps the picked key to a status string, reloads, and
 * stores that status in statues, which refresh, login and onResume then reuse.
 */
package com.alroza.mango.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alroza.mango.FootSimulationFragmentBinding;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.Event.CertEvent;
import com.alroza.mango.Modules.Course.Model.MyCertBean;
import com.alroza.mango.Modules.Course.View.CertPopWindow;
import com.alroza.mango.Modules.Explore.VC.Fragment.FindResSelectBean;
import com.alroza.mango.Modules.Profile.VC.Adadpter.AllIdentificationAdapter;
import com.alroza.mango.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FootSimulationFragment extends BaseFragment {

    FootSimulationFragmentBinding binding;
    private static final String TAG = "FootSimulationFragment";
    private CertPopWindow certPopWindow;
    private List<MyCertBean.CertListBean> certListBeans = new ArrayList<MyCertBean.CertListBean>();
    private List<MyCertBean.ProjectListBean> projectListBeans = new ArrayList<>();
    /**
     * The popup's filter options; initView appends the three FindResSelectBean entries to it.
     */
    private List<Object> allDataList = new ArrayList<>();
    /**
     * Last status sent by fresh: "" for all, "0" for in progress, "1" for finished.
     */
    private String statues = "";
    private boolean isInit = false;

    @Override
    public void onDestroy() {
        super.onDestroy();

        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        isInit = true;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_foot_simulation, container, false);

        // The keys "all", "ing" and "finish" are the ones fresh matches on to choose the status
        // sent to the server.
        List<Object> selectList = new ArrayList<>();
        FindResSelectBean findResSelectBean = new FindResSelectBean();
        findResSelectBean.setKey("all");
        findResSelectBean.setName("全部状态");
        findResSelectBean.setSort("asc");
        selectList.add(findResSelectBean);
        FindResSelectBean findResSelectBean1 = new FindResSelectBean();
        findResSelectBean1.setKey("ing");
        findResSelectBean1.setName("进行中");
        findResSelectBean1.setSort("asc");
        selectList.add(findResSelectBean1);

        FindResSelectBean findResSelectBean2 = new FindResSelectBean();
        findResSelectBean2.setKey("finish");
        findResSelectBean2.setName("已结束");
        findResSelectBean2.setSort("asc");
        selectList.add(findResSelectBean2);

        allDataList.addAll(selectList);

        // An empty status asks for projects in every state.
        getData("");
        binding.refreshViewCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(statues);
            }
        });

        // Load-more is switched off because each reply carries the whole project list.
        binding.refreshViewCourse.setEnableLoadmore(false);
        return binding.getRoot();
    }


    private void getData(String status) {

        // The token and status go in as form parameters; no paging parameter is sent.
        OkHttpUtils.post().url(NetConfig.MYCERT)
                .addParams("access_token", Config.TOKEN)
                .addParams("status", status).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only stops the spinner, so the previous list stays on screen.
                binding.refreshViewCourse.finishRefresh();
            }

            @Override
            public void onResponse(String response, int id) {
                // finishRefresh runs before parsing, so the spinner stops even if the body fails
                // to parse. A body that is not JSON, or has no project list (such as an
                // expired-token reply), leaves the page as it is.
                Log.e(TAG, response);
                binding.refreshViewCourse.finishRefresh();
                MyCertBean myCertBean;
                try {
                    myCertBean = new Gson().fromJson(response, MyCertBean.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (myCertBean == null || myCertBean.getProjectList() == null) {
                    return;
                }
                projectListBeans.clear();
                // The list is copied into projectListBeans, the list the adapter below receives.
                projectListBeans.addAll(myCertBean.getProjectList());

                ((DefaultItemAnimator) binding.itemIdentificationRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
                binding.itemIdentificationRecycler.getItemAnimator().setChangeDuration(0);
                binding.itemIdentificationRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                // An empty project list shows emptyLayout instead of the list; otherwise a new
                // AllIdentificationAdapter is set, along with the reply's hasUserInfo flag.
                if (projectListBeans.size() == 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.allLin.setVisibility(View.GONE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    binding.allLin.setVisibility(View.VISIBLE);
                    binding.itemIdentificationRecycler.setAdapter(new AllIdentificationAdapter(getActivity(), projectListBeans, myCertBean.isHasUserInfo()));
                }

                // The popup and the header click listener are rebuilt on every successful reply,
                // so certPopWindow is null until the first one arrives.
                certPopWindow = new CertPopWindow(getActivity(), allDataList, binding);
                certPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        binding.progressText.setTextColor(getActivity().getResources().getColor(R.color.text1));

                        binding.progressLayout.setTag(0);
                        binding.arrowImage1.setImageResource(R.mipmap.grade_down_gray);
                    }
                });

                // Tag 0 marks the popup closed and 1 marks it open, matching the dismiss listener
                // above.
                binding.progressLayout.setTag(0);
                binding.progressLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (certPopWindow.isShowing()) {
                            certPopWindow.dismiss();
                        } else {
                            certPopWindow.myShow(v, statues);
                            binding.progressText.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                            binding.progressLayout.setTag(1);
                            binding.arrowImage1.setImageResource(R.mipmap.grade_up_blue);
                        }

                    }
                });
                // The filter options are handed to the popup again after each rebuild.
                certPopWindow.setList(allDataList);
            }
        });

    }


    @Subscribe
    public void login(String token) {
        // Reloads with the status last chosen through fresh, not the unfiltered default.
        getData(statues);
    }

    @Subscribe
    public void fresh(CertEvent event) {
        Log.e(TAG, "key:" + event.getKey());
        if ("ing".equals(event.getKey())) {
            getData("0");
            statues = "0";
        } else if ("finish".equals(event.getKey())) {
            getData("1");
            statues = "1";
        } else {
            getData("");
            statues = "";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Config.isRegister != null) {
            // Reloads with the chosen status whenever Config.isRegister is set.
            login("1");
        }
    }
}
