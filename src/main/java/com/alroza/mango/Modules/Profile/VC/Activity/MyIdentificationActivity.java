/*
 * Lists the user's certificates and projects, reloading them from the certificate endpoint with a
 * status filter whenever a CertEvent arrives on the YKBus. onCreate binds the views, registers
 * with the bus, sets up the list and loads with an empty status. Each reply refills two shared
 * lists; the adapter is created on the first reply and only notified after that. Registration
 * lasts until onDestroy unregisters, so events can trigger reloads only while the activity exists.
 */
package com.alroza.mango.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Course.Event.CertEvent;
import com.alroza.mango.Modules.Course.Model.MyCertBean;
import com.alroza.mango.Modules.Profile.VC.Adadpter.IdentificationAdapter;
import com.alroza.mango.R;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
* 我的证书
* */
public class MyIdentificationActivity extends Activity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.identification_recycler)
    RecyclerView identificationRecycler;
    /**
     * These lists are given to the adapter once and then cleared and refilled in place, so they
     * must not be replaced with new list objects.
     */
    private List<MyCertBean.CertListBean> certListBeans = new ArrayList<>();
    private List<MyCertBean.ProjectListBean> projectListBeans = new ArrayList<>();
    private IdentificationAdapter identificationAdapter;
    private static final String TAG = "MyIdentification";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_identification);

        ButterKnife.bind(this);

        YKBus.getInstance().register(this);

        title.setText("我的证书");

        ((DefaultItemAnimator)identificationRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // Turning off change animations and setting their duration to zero stops rows from
        // animating when notifyDataSetChanged redraws them after a refresh.
        identificationRecycler.getItemAnimator().setChangeDuration(0);//防止闪动
        identificationRecycler.setLayoutManager(new LinearLayoutManager(this));
        getData("");
    }

    /**
     * Posts the token and the status. The reply is logged, parsed with Gson into a MyCertBean, and
     * copied into the two lists, replacing their previous contents.
     */
    private void getData(String status) {

        OkHttpUtils.post()
                .url(NetConfig.MYCERT)
                .addParams("access_token", Config.TOKEN)
                .addParams("status",status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MyIdentificationActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e(TAG,response);
                        MyCertBean myCertBean = new Gson().fromJson(response, MyCertBean.class);

                        certListBeans.clear();
                        certListBeans.addAll(myCertBean.getCertList());
                        projectListBeans.clear();
                        projectListBeans.addAll(myCertBean.getProjectList());

                        // hasUserInfo is read only when the adapter is first built, so later
                        // refreshes update the lists but not that flag.
                        if (identificationAdapter == null) {
                            identificationAdapter = new IdentificationAdapter(MyIdentificationActivity.this, certListBeans, projectListBeans,myCertBean.isHasUserInfo());
                            identificationRecycler.setAdapter(identificationAdapter);
                        } else {
                            identificationAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Subscribe
    public void fresh(CertEvent event){
        Log.e(TAG,"key:" + event.getKey());
        if ("ing".equals(event.getKey())) {
            getData("0");
        } else if ("finish".equals(event.getKey())) {
            getData("1");
        } else {
            getData("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the bus stops holding and calling this
        // activity once it is destroyed.
        YKBus.getInstance().unregister(this);
    }
}
