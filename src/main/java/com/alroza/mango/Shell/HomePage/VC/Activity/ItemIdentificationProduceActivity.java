/*
 * Shows a certification project's introduction. initView sets the titled layout and asks the
 * course Server for the project named by the intent extra "id", with this activity as the
 * callback. On failure, onSuccess shows the server's error text. Otherwise it serialises the whole
 * result to JSON once and fills the ViewPager with one IdenProduceFragment per module, each given
 * that JSON and its position. A network error shows a toast and leaves the pager without an
 * adapter.
 */
package com.alroza.mango.Shell.HomePage.VC.Activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Course.Api.Server;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.IdentifacationProduceBean;
import com.alroza.mango.Shell.HomePage.VC.Fragment.IdenProduceFragment;
import com.alroza.mango.databinding.PublicTitleBackBinding;
import com.google.gson.Gson;

/**
 * A certification project's introduction (extra "id"), in its plainest form: one swiped page of
 * pictures per module.
 */
public class ItemIdentificationProduceActivity extends BaseActivity implements BaseCallback<IdentifacationProduceBean> {
    /**
     * Assigned in initView before the request is sent, so onSuccess can set its adapter.
     */
    ViewPager viewPager;

    @Override
    public void initView() {
        setContentView(R.layout.activity_item_identification_produce);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("认证介绍"));
        title.setControl(new BaseControl());
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        Server.getInstance(this).getProjectProduce(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onSuccess(IdentifacationProduceBean result) {
        if (!result.getSuccess()) {
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each page gets the whole response as a string plus its index, so a fragment recreated
        // from its arguments can rebuild its own module without this activity.
        final String data = new Gson().toJson(result);
        final int count = result.getModuleList().size();
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("data", data);
                bundle.putInt("position", position);
                IdenProduceFragment page = new IdenProduceFragment();
                page.setArguments(bundle);
                return page;
            }

            @Override
            public int getCount() {
                return count;
            }
        });
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
    }
}
