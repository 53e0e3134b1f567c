/*
 * Sets up the practice screen: a title bar with a back action, then two LearningPracticeFragment
 * pages. The first page gets isComplete false for orders in progress, and the second gets true for
 * completed ones. A TitledPagerAdapter pairs each page with its entry in TITLES, and the TabLayout
 * takes its tabs from the pager.
 */
package com.alroza.mango.Shell.HomePage.VC.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Base.TitledPagerAdapter;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Fragment.LearningPracticeFragment;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * 我的实训, opened by the Me page's row: the practice orders in progress and completed, as two
 * tabs of LearningPracticeFragment (argument "isComplete").
 */
public class MyPracticeActivity extends BaseActivity {
    private static final String[] TITLES = {"进行中", "已完成"};

    @Override
    public void initView() {
        setContentView(R.layout.activity_practice_detail);
        PublicTitleBackBinding title = PublicTitleBackBinding.bind(findViewById(R.id.titleLayout));
        title.setTitleBean(new TitleBean("我的实训"));
        title.setControl(new BaseControl());
        Fragment[] pages = new Fragment[TITLES.length];
        // Pages and TITLES share indexes, so adding a tab means adding a title at the same
        // position; only index 1 gets isComplete true.
        for (int i = 0; i < pages.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isComplete", i == 1);
            pages[i] = new LearningPracticeFragment();
            pages[i].setArguments(bundle);
        }
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new TitledPagerAdapter(getSupportFragmentManager(), pages, TITLES));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }
}
