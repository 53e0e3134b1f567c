/*
 * Hosts the home screen's three pages in a ViewPager linked to a TabLayout, with a search entry
 * that first checks the network and a button that opens GearWheelActivity. initView builds the
 * pages, the adapter and the tabs, then restores the last chosen page from the static tabNum. The
 * tab listener keeps tabNum current, stores the stored "MainPosition" value and sends an analytics
 * event. Two Otto bus subscribers switch pages on request between registration in initView and
 * unregistration in onDestroy. After each start, reflex resizes every tab to its text width with
 * fixed side margins, reading each tab's text view by reflection.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Utils;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.HomeNewFragmentBinding;
import com.alroza.mango.Modules.Explore.VC.Activity.SearchActivity;
import com.alroza.mango.Modules.Foot.FootBoutiqueOrgEvent;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.Model.IntentHomeFragmentBean;
import com.alroza.mango.Shell.HomePage.VC.Activity.GearWheelActivity;
import com.alroza.mango.UIComponents.DimensionConvert;
import com.alroza.mango.Utils.SPUtils;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    private static final String TAG = "HomeFragment";
    HomeNewFragmentBinding binding;
    /**
     * Tab labels by index; the three entries must match the three pages added to fragmentList in
     * initView, which applies them with getTabAt(0), getTabAt(1) and getTabAt(2).
     */
    String[] titles = {"学院推荐", "播商认证", "明星导师"};
    /**
     * Static, so the last selected page outlives this fragment instance and is reapplied by
     * setCurrentItem in the next initView; the listener only ever stores 0, 1 or 2.
     */
    public static int tabNum = 0;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set once the view is built; only read by the log line in onResume.
     */
    private boolean isInit = false;

    /**
     * Bus handler: moves the pager to the page index carried by the event.
     */
    @Subscribe
    public void goTag(FootBoutiqueOrgEvent event) {
        binding.vp.setCurrentItem(event.getTag());
    }

    /**
     * Gives each tab the width of its own text plus 10 dp on each side, instead of the TabLayout's
     * own sizing. Posting to the tab's queue defers the work past the pending layout pass.
     * Example: a 60 px label on a screen where 10 dp is 30 px becomes a 60 px tab with 30 px
     * margins, 120 px in all.
     */
    public void reflex(final TabLayout tab) {
        tab.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tab.getChildAt(0);

                    int dp10 = DimensionConvert.dip2px(tab.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性  tab的字数不固定一定用反射取mTextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        final TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is removed so the tab's width equals its text width exactly.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Before the first layout the text view still reports 0; measure(0, 0)
                        // passes unspecified specs, so the measured width is the text's natural
                        // width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same page switch as goTag, for a different event type; the index comes from getPos.
     */
    @Subscribe
    public void itFragment(IntentHomeFragmentBean intentHomeFragmentBean) {

        binding.vp.setCurrentItem(intentHomeFragmentBean.getPos());
    }

    @Override
    public void onStart() {
        super.onStart();
        // reflex posts once more itself, so the resize runs two message-queue turns after onStart,
        // giving layout time to run first.
        binding.tab.post(new Runnable() {
            @Override
            public void run() {
                reflex(binding.tab);
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {

        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        isInit = true;

        binding.searchClickListen.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Without network the search screen is not opened; only a toast is shown.
               if (!Utils.checkNetWork(getContext())) {
                   Toast.makeText(getContext(), "请检查网络", Toast.LENGTH_SHORT).show();
                   return;
               }
               Intent intent = new Intent();
               intent.setClass(getContext(), SearchActivity.class);
               startActivity(intent);
           }
       });
        binding.backWheel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GearWheelActivity.class);
                startActivity(intent);

            }
        });
        fragmentList.add(new HomeV2Fragment());
        fragmentList.add(new IdentificationFragment());
        fragmentList.add(new MasterListFragment());
        // bindList must run before the pager asks the adapter for pages, hence the chained call
        // right at construction.
        binding.vp.setAdapter(new MyPagerAdapter(getChildFragmentManager()).bindList(fragmentList));
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());
        binding.tab.addTab(binding.tab.newTab());

        // setupWithViewPager rebuilds the tabs from the adapter's three pages; their titles are
        // null because getPageTitle is not overridden, so the labels are set by index afterwards.
        binding.tab.setupWithViewPager(binding.vp);
        binding.tab.getTabAt(0).setText(titles[0]);
        binding.tab.getTabAt(1).setText(titles[1]);
        binding.tab.getTabAt(2).setText(titles[2]);
        binding.vp.setCurrentItem(tabNum);
        // A limit of 3 covers both other pages, so all three child fragments stay alive while
        // switching.
        binding.vp.setOffscreenPageLimit(3);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Also fires on swipes, since the tabs follow the pager. Each branch stores the
                // index both in tabNum and as a string under "MainPosition", and sends its own
                // analytics event id.
                if (tab.getPosition() == 0) {
                    MobclickAgent.onEvent(getContext(), "home_recommend");
                    tabNum = 0;
                      SPUtils.put("MainPosition","0");
                } else if (1 == tab.getPosition()) {
                    tabNum = 1;
                    SPUtils.put("MainPosition","1");
                    MobclickAgent.onEvent(getContext(), "home_organization");
                } else if (2 == tab.getPosition()) {
                    tabNum = 2;
                    SPUtils.put("MainPosition","2");
                    MobclickAgent.onEvent(getContext(), "home_craftsman");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "isInit" + isInit);

    }

    /**
     * Serves the prebuilt fragments from the bound list, which is held by reference, not copied.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragmentList;

        public MyPagerAdapter bindList(List<Fragment> fragmentList) {
            this.mFragmentList = fragmentList;
            return this;
        }

        public MyPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for pages its FragmentManager has not kept, so
            // each list entry is the single instance used for its page.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


    }


}
