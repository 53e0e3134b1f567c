/*
 * Builds the logged-in Me page by inflating a head binding and a content binding into the outer
 * layout, with one MeControl shared by all three. User info is requested when the view is created
 * and again whenever a log-in posts its token on YKBus. onSuccess then fills the head. Bus
 * registration happens in initView and is released in onDestroy.
 */
package com.alroza.mango.Modules.Profile.VC.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Base.Config;
import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Framework.Event.YKBus;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.MeBinding02;
import com.alroza.mango.MeContentBinding;
import com.alroza.mango.MeHeadBinding;
import com.alroza.mango.Modules.Profile.Model.UserBean;
import com.alroza.mango.Modules.Profile.VC.Control.MeControl;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in Me page: the user's head over the page's rows.
 */
public class MeFragment extends BaseFragment implements BaseCallback<UserBean> {
    MeBinding02 binding;
    MeHeadBinding headBinding;
    MeContentBinding contentBinding;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // Registration lets loginSucessful receive tokens posted on YKBus. It is undone in
        // onDestroy.
        YKBus.getInstance().register(this);
        MeControl control = new MeControl(getActivity());
        binding = MeBinding02.inflate(inflater, container, false);
        // The head is inflated first and the content second, both attached to contentLayout, so
        // the head comes before the rows.
        headBinding = MeHeadBinding.inflate(inflater, binding.contentLayout, true);
        contentBinding = MeContentBinding.inflate(inflater, binding.contentLayout, true);
        // The same control instance handles clicks from the outer page, the head and the rows.
        binding.setMeControl(control);
        headBinding.setControl(control);
        contentBinding.setMeControl(control);
        // The pull-to-zoom scroll view scales the head's header image when the page is pulled
        // down.
        binding.pullToZoomScrollViewEx.setZoomView(headBinding.headerImageView);
        loadUser();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /** A log-in posts the token: show the user it belongs to. */
    @Subscribe
    public void loginSucessful(String token) {
        loadUser();
    }

    private void loadUser() {
        // With no token the head is left as inflated and no request is sent.
        if (Config.TOKEN == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("access_token", Config.TOKEN);
        // This fragment is the callback, so the reply arrives in onSuccess as a UserBean.
        NetManage.getInstance(getContext()).post(NetConfig.USERINFO, params, UserBean.class, this);
    }

    @Override
    public void onSuccess(UserBean result) {
        // The reply can arrive after the fragment has left its activity; in that case its context
        // and views are no longer usable.
        if (!isAdded()) {
            return;
        }
        if (result.isSuccess()) {
            headBinding.userName.setText(result.getUser().getNickName());
            headBinding.userInfo.setText(result.getUser().getSign());
            DataBingUtils.imageUrl(headBinding.logo, result.getUser().getAvatar());
        } else {
            // On failure, errormsg is shown as a short toast and the head keeps its current
            // values.
            Toast.makeText(getContext(), result.getErrormsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable ex) {
    }

    @Override
    public void onFinished() {
    }
}
