/*
 * Switches the "我的" tab between a logged-in and a logged-out profile view. Both child fragments
 * are attached once to their own containers, and afterwards only container visibility changes:
 * first from Config.TOKEN, later from bus events. The fragment registers on YKBus in initView and
 * unregisters in onDestroy.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Modules.Profile.Event.LogoutEvent;
import com.alroza.mango.Modules.Profile.VC.Fragment.MeFragment;
import com.alroza.mango.Modules.Profile.VC.Fragment.MeNoLoginFragment;
import com.alroza.mango.MyFragmentBinding;
import com.alroza.mango.R;
import com.squareup.otto.Subscribe;

//未登录/已登录
public class MyFragment extends BaseFragment {

    MyFragmentBinding binding;
    MeFragment mFragment;
    MeNoLoginFragment mNoLoginFragment;

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Otto delivers events by parameter type, so any String posted on the bus shows the logged-in
     * view. The token value itself is not used.
     */
    @Subscribe
    public void loginSucessful(String token) {
        binding.loginLayout.setVisibility(View.VISIBLE);
        binding.noLoginLayout.setVisibility(View.GONE);
    }

    /**
     * A LogoutEvent shows the logged-out view; both child fragments stay attached.
     */
    @Subscribe
    public void loginOut(LogoutEvent event) {
        binding.loginLayout.setVisibility(View.GONE);
        binding.noLoginLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        mFragment = new MeFragment();
        mNoLoginFragment = new MeNoLoginFragment();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        binding.setTitleBean(new TitleBean("我的"));
        // Both children are created and attached up front, so a later change of login state needs
        // no fragment transaction.
        replaceView(mFragment, R.id.loginLayout);
        replaceView(mNoLoginFragment, R.id.noLoginLayout);

        // A null token means not logged in; any non-null token counts as logged in.
        if (Config.TOKEN == null) {
            binding.loginLayout.setVisibility(View.GONE);
            binding.noLoginLayout.setVisibility(View.VISIBLE);
        } else {
            binding.loginLayout.setVisibility(View.VISIBLE);
            binding.noLoginLayout.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    //加载Fragment
    private void replaceView(BaseFragment fragment, int res) {
        // Uses this fragment's child manager, since the containers belong to this fragment's
        // layout: after a recreation the children are restored once that layout exists.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(res, fragment);
        ft.commit();
    }
}
