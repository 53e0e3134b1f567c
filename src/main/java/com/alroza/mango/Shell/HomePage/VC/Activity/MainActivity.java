/*
 * Hosts two tab fragments, home at index 0 and Me at index 1, under a RadioGroup bar. initView
 * reuses any fragments the FragmentManager restored under the tags tab0 and tab1, then checks the
 * saved tab, which fires the listener and so calls showTab. showTab adds a fragment on its first
 * showing and hides the other, so switching keeps each fragment's state. It also saves the chosen
 * index under "position".
 */
package com.alroza.mango.Shell.HomePage.VC.Activity;

import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.alroza.mango.Framework.Base.ActivityUtils;
import com.alroza.mango.Framework.Base.BaseActivity;
import com.alroza.mango.R;
import com.alroza.mango.Shell.HomePage.VC.Fragment.HomeFragment;
import com.alroza.mango.Shell.HomePage.VC.Fragment.MyFragment;
import com.alroza.mango.Utils.SPUtils;

/**
 * The start: a bottom bar over the home tab (0) and the Me tab (1). The tab to open is the
 * setting "position".
 */
public class MainActivity extends BaseActivity {
    private Fragment[] fragments;
    private RadioGroup tabs;
    /**
     * Starts at -1 so the first showTab call never matches and always runs.
     */
    private int current = -1;

    @Override
    public void initView() {
        setContentView(R.layout.activity_main);
        ActivityUtils.addActivity(this);
        // After a recreation the FragmentManager has restored the tabs it had; they are reused.
        Fragment home = getSupportFragmentManager().findFragmentByTag("tab0");
        Fragment me = getSupportFragmentManager().findFragmentByTag("tab1");
        fragments = new Fragment[]{home != null ? home : new HomeFragment(), me != null ? me : new MyFragment()};
        tabs = (RadioGroup) findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId == R.id.tab_me ? 1 : 0);
            }
        });
        // Any saved value other than "1" opens the home tab; parseInt expects a numeric string.
        int position = Integer.parseInt((String) SPUtils.get("position", "0"));
        tabs.check(position == 1 ? R.id.tab_me : R.id.tab_home);
    }

    private void showTab(int index) {
        // Stops a reselected tab from rewriting the setting and rerunning the transaction.
        if (index == current) {
            return;
        }
        current = index;
        SPUtils.put("position", String.valueOf(index));
        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    // Added with the tag "tab" plus its index, so initView can find it after a
                    // recreation.
                    ft.add(R.id.main_content, fragment, "tab" + i);
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        ft.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.removeActivity(this);
    }
}
