/*
 * Shows one practice course, named by the intent's "id" extra, as two tabs. initView builds the
 * title bar, finds the pager and tabs and asks the server for the detail; onSuccess, which can
 * only fill the pager after that, does the rest. The whole answer is written back to JSON once,
 * and the same Bundle is given to both pages under "data", so each page parses the course itself.
 */
package com.alroza.mango.Modules.Course.VC.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Base.TitledPagerAdapter;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Modules.Course.Api.Server;
import com.alroza.mango.Modules.Course.Model.PracticeDetailBean;
import com.alroza.mango.Modules.Course.VC.Fragment.PracticeClassFragment;
import com.alroza.mango.Modules.Course.VC.Fragment.PracticeTimeTableFragment;
import com.alroza.mango.R;
import com.alroza.mango.databinding.PublicTitleBackBinding;
import com.google.gson.Gson;

/**
 * A practice course (extra "id"), in its plainest form: the course and its timetable as two tabs.
 */
public class PracticeDetailActivity extends BaseActivity implements BaseCallback<PracticeDetailBean> {
    /**
     * Tab titles by index; they must stay in the same order as the pages built in onSuccess.
     */
    private static final String[] TITLES = {"课程介绍", "课表"};
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    public void initView() {
        setContentView(R.layout.activity_practice_detail);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("实操课程"));
        title.setControl(new BaseControl());
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        Server.getInstance(this).getPracticeDetail(getIntent().getStringExtra("id"), this);
    }

    @Override
    public void onSuccess(PracticeDetailBean result) {
        // A failed answer only shows its error message; the pager then gets no adapter and the
        // tabs stay empty.
        if (!result.getSuccess()) {
            Toast.makeText(this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", new Gson().toJson(result));
        final Fragment[] pages = {new PracticeClassFragment(), new PracticeTimeTableFragment()};
        for (Fragment page : pages) {
            page.setArguments(bundle);
        }
        viewPager.setAdapter(new TitledPagerAdapter(getSupportFragmentManager(), pages, TITLES));
        // The tabs are linked after the adapter is set, so they are built from its pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onError(Throwable ex) {
        Toast.makeText(this, "请检查网络连接情况", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinished() {
    }
}
