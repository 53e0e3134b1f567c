/*
 * Loads the home recommend list through a chain of three requests that share fields. The home data
 * arrives in HomeCallBack and is kept in results. getOrg then fetches organizations into
 * orgListBean, and getCategory fetches categories and builds a new HomeAdapter from all three. If
 * either of the first two steps fails, the empty view appears, and tapping it restarts the chain.
 * A category failure still shows the list, with no categories. Pull to refresh and any String bus
 * event restart the chain; a FreshHomeEvent refreshes only categories. The splash ad image is also
 * downloaded and its description cached under "ad".
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.alroza.mango.Common.DownLoad.DownMannager.DownImageUtils;
import com.alroza.mango.Framework.Base.ACache;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.HomeV2FragmentBinding;
import com.alroza.mango.Modules.Organization.Model.OrgListBean;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Api.Server;
import com.alroza.mango.Shell.HomePage.Model.AdBean;
import com.alroza.mango.Shell.HomePage.Model.CategoryClassBean;
import com.alroza.mango.Shell.HomePage.Model.FreshHomeEvent;
import com.alroza.mango.Shell.HomePage.Model.HomeV2Bean;
import com.alroza.mango.Shell.HomePage.VC.Adadpter.HomeAdapter;
import com.alroza.mango.UIComponents.LoadingDailog;
import com.alroza.mango.UIComponents.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

import org.xutils.common.Callback;

public class HomeV2Fragment extends BaseFragment {
    HomeV2FragmentBinding binding;
    private int position = 0;
    /**
     * Category list shared by getCategory, which replaces it on success, and fresh, which refills
     * or replaces it.
     */
    ArrayList<CategoryClassBean> categoryClassBeanArrayList = new ArrayList<>();
    /**
     * Home data from the last successful load; read by getCategory when it builds the adapter.
     */
    HomeV2Bean results;
    /**
     * Splash ad from getAd; DownImageCallback rewrites its image URL to the local file before
     * caching it.
     */
    AdBean.SplashAdBean bean;
    private static final String TAG = "HomeV2Fragment";
    /**
     * Null until getCategory's first answer; fresh does nothing while it is null.
     */
    HomeAdapter adapter;
    ACache cache;
    /**
     * Set by getOrg's success just before getCategory runs, which reads its recommended
     * organizations.
     */
    OrgListBean orgListBean;
    /**
     * Shown by getOrg and closed by getCategory, so it spans both requests; a failed getOrg closes
     * it too.
     */
    LoadingDailog loadingDailog;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }


    @Subscribe
    public void getData(String string) {
        NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
    }

    /**
     * Refreshes only the categories, on the existing adapter. Before getCategory has built the
     * adapter there is nothing to refresh: the chain loads the categories itself. On error the
     * list is replaced with an empty one rather than kept.
     */
    @Subscribe
    public void fresh(FreshHomeEvent freshHomeEvent) {
        if (adapter == null) {
            return;
        }
        OkHttpUtils
                .get()
                .url(NetConfig.CATEGORYCLASS)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "error:" + e.getMessage());
                        // A new empty list replaces the field and goes to the adapter, which keeps
                        // its home data and organizations.
                        categoryClassBeanArrayList = new ArrayList<>();
                        adapter.setData(categoryClassBeanArrayList);
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG, response);
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        // Any answer other than a JSON array, such as an expired-token reply, is
                        // handled as an error.
                        JsonElement answer = parser.parse(response);
                        if (!answer.isJsonArray()) {
                            onError(null, new IllegalStateException(response), id);
                            return;
                        }
                        JsonArray jsonArray = answer.getAsJsonArray();  //解析为JsonArray
                        Gson gson = new Gson();

                        // Cleared in place, not replaced: when the adapter was built from this
                        // same list object by getCategory, its contents change before setData is
                        // called.
                        categoryClassBeanArrayList.clear();
                        for (JsonElement element : jsonArray) {
                            CategoryClassBean categoryClassBean = gson.fromJson(element, CategoryClassBean.class);
                            categoryClassBeanArrayList.add(categoryClassBean);
                        }
                        adapter.setData(categoryClassBeanArrayList);
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Requests storage access if write access is not yet granted; the request is answered
        // asynchronously, so the loads below start regardless.
        myPermission();
        YKBus.getInstance().register(this);
        cache = ACache.get(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_homev2, container, false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        loadingDailog = new LoadingDailog(getActivity());
        // Touching outside does not close the dialog, so it stays up through getOrg and
        // getCategory.
        loadingDailog.setCanceledOnTouchOutside(false);
        // First run of the chain; pull to refresh, the empty view tap and the String bus event
        // repeat this exact call.
        NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
        binding.abPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);
            }
        });
        binding.abPullToRefreshView.setLoadmoreFinished(false);
        binding.emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetManage.getInstance(getContext()).getHomeData(new HomeCallBack(), false, false);

            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        Server.getInstance(getContext()).getAd(new BaseCallback<AdBean>() {
            @Override
            public void onSuccess(AdBean result) {
                // The image is fetched only when the ad call reports success and the ad has a
                // non-empty image URL; the local path is the download folder plus the ad's image
                // name.
                if (result.isSuccess()) {
                    bean = result.getSplashAd();
                    if (!bean.getImageUrl().isEmpty()) {
                        path = DownImageUtils.IMAGE_SDCARD_MADER + result.getSplashAd().getImage();
                        DownImageUtils.DownLoadFile(result.getSplashAd().getImageUrl(), path, new DownImageCallback());
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });

        return binding.getRoot();
    }

    private void getCategory() {
        Log.e(TAG, "getCategory:");
        OkHttpUtils
                .get()
                .url(NetConfig.CATEGORYCLASS)
                .addParams("access_token", Config.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, "error:" + e.getMessage());
                        if (loadingDailog.isShowing()) {
                            loadingDailog.dismiss();
                        }
                        ArrayList<CategoryClassBean> categoryClassBeanArrayList = new ArrayList<>();
                        // The local list shadows the field, so the adapter gets an empty category
                        // list while the field keeps its previous contents; the home data and
                        // organizations still show.
                        adapter = new HomeAdapter(getContext(), results, categoryClassBeanArrayList, orgListBean.getRecommandOrgList());
                        binding.recyclerView.setAdapter(adapter);
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (loadingDailog.isShowing()) {
                            loadingDailog.dismiss();
                        }
                        Log.e(TAG, response);
                        JsonParser parser = new JsonParser();  //创建JSON解析器
                        JsonElement answer = parser.parse(response);
                        // A reply that is not a JSON array goes through onError, which still
                        // builds the adapter with no categories.
                        if (!answer.isJsonArray()) {
                            onError(null, new IllegalStateException(response), id);
                            return;
                        }
                        JsonArray jsonArray = answer.getAsJsonArray();  //解析为JsonArray
                        Gson gson = new Gson();

                        // A fresh list each time, so an adapter built earlier keeps its own old
                        // list.
                        categoryClassBeanArrayList = new ArrayList<>();
                        for (JsonElement element : jsonArray) {
                            CategoryClassBean categoryClassBean = gson.fromJson(element, CategoryClassBean.class);
                            categoryClassBeanArrayList.add(categoryClassBean);
                        }
                        // Each successful load replaces the adapter, combining the stored home
                        // data, these categories and the organizations from getOrg.
                        adapter = new HomeAdapter(getContext(), results, categoryClassBeanArrayList, orgListBean.getRecommandOrgList());
                        binding.recyclerView.setAdapter(adapter);
                        binding.emptyView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Shows the loading dialog, then chains to getCategory on success. On failure the dialog closes
     * and the empty view offers a retry.
     */
    private void getOrg() {
        Log.e(TAG, "getOrg:");
        if (!loadingDailog.isShowing()) {
            loadingDailog.show();
        }
        OkHttpUtils
                .post()
                .url(com.alroza.mango.Modules.Organization.Api.Server.getInstance(getActivity()).orgList)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDailog.dismiss();
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The whole reply is mapped onto OrgListBean and the chain moves straight
                        // on to the categories; only a request failure stops it here.
                        orgListBean = new Gson().fromJson(response, OrgListBean.class);
                        getCategory();
                    }
                });
    }

    /**
     * Requests both storage permissions together when write access is missing; when it is already
     * granted, nothing happens.
     */
    public void myPermission() {
        int permission = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限
            ActivityCompat.requestPermissions(getActivity(), PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Local file for the ad image, set in getAd before the download starts and written into bean
     * when it succeeds.
     */
    private String path;

    /**
     * Receives the home data at the start of each chain.
     */
    private class HomeCallBack implements BaseCallback<HomeV2Bean> {

        @Override
        public void onSuccess(HomeV2Bean result) {
            // Stored before chaining, since getCategory reads results when it builds the adapter.
            results = result;
            getOrg();
        }

        @Override
        public void onError(Throwable ex) {
            Log.e(TAG, ex.getMessage());
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinished() {
            // Ends both indicators of the refresh layout.
            binding.abPullToRefreshView.finishRefresh();
            binding.abPullToRefreshView.finishLoadmore();
        }
    }


    private class DownImageCallback implements Callback.CommonCallback<File> {

        @Override
        public void onSuccess(File result) {
            // The cached description points at the downloaded file, not the remote URL; nothing is
            // cached when the download fails or is cancelled.
            bean.setImageUrl(path);
            cache.put("ad", new Gson().toJson(bean));
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {

        }

        @Override
        public void onFinished() {

        }
    }

}
