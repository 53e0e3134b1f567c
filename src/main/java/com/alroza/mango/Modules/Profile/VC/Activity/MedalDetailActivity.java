/*
 * Shows the details of a single medal. It reads two ids from the launching intent, posts them with
 * the access token to the medal-detail endpoint, and fills a vertical list from the parsed reply.
 * onCreate binds the views before getMedalDetail runs, because the callback writes to the bound
 * RecyclerView. The back button only finishes the activity.
 */
package com.alroza.mango.Modules.Profile.VC.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Modules.Profile.Model.MedalDetailBean;
import com.alroza.mango.Modules.Profile.VC.Adadpter.MedalDetailAdapter;
import com.alroza.mango.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/*
* 勋章详情
* */
public class MedalDetailActivity extends Activity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.medal_detail_recycler)
    RecyclerView medalDetailRecycler;
    String id;
    String medalId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medal_detail);

        ButterKnife.bind(this);

        // The "id" extra is sent as userMedalId and the "medalId" extra as medalId.
        id = getIntent().getStringExtra("id");
        medalId = getIntent().getStringExtra("medalId");
        getMedalDetail();

        title.setText("勋章详情");
    }

    /**
     * Runs asynchronously. On failure only a toast is shown and the list stays empty; on success
     * the JSON is parsed with Gson into a MedalDetailBean.
     */
    private void getMedalDetail() {
        OkHttpUtils.post()
                .url(NetConfig.MEDALDETAIL)
                .addParams("access_token", Config.TOKEN)
                .addParams("userMedalId", id)
                .addParams("medalId", medalId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(MedalDetailActivity.this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MedalDetailBean medalDetailBean = new Gson().fromJson(response, MedalDetailBean.class);

                        // The layout manager and a new MedalDetailAdapter are set on every
                        // successful response. The adapter takes the user's medal and its
                        // learning-record list as its two data sources.
                        medalDetailRecycler.setLayoutManager(new LinearLayoutManager(MedalDetailActivity.this));
                        medalDetailRecycler.setAdapter(new MedalDetailAdapter(MedalDetailActivity.this,medalDetailBean.getUserMedal(), medalDetailBean.getLearningRecordList()));
                    }
                });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
