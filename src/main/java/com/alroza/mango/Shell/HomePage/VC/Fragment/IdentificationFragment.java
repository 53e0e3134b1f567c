/*
 * Shows the certification projects in a vertical list filled from one network request. initView
 * returns the list at once; the adapter is set only when the request succeeds, so until then, and
 * after a failure, the list stays empty.
 */
package com.alroza.mango.Shell.HomePage.VC.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Framework.Network.BaseCallback;
import com.alroza.mango.Framework.Network.NetConfig;
import com.alroza.mango.Framework.Network.NetManage;
import com.alroza.mango.Modules.Profile.Model.HotStationBean;
import com.alroza.mango.Modules.Profile.VC.Adadpter.HotStationAdapter;
import com.alroza.mango.R;

import java.util.HashMap;

/**
 * Home page 1 ("播商认证"): the certification projects on offer. A tap opens the project.
 */
public class IdentificationFragment extends BaseFragment {

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // The layout's root is itself the RecyclerView, so it is returned as the fragment's view.
        final RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_identification, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The request carries no parameters; the reply is parsed into HotStationBean before
        // onSuccess runs.
        NetManage.getInstance(getContext()).post(NetConfig.PROJECTLIST, new HashMap<String, String>(), HotStationBean.class, new BaseCallback<HotStationBean>() {
            @Override
            public void onSuccess(HotStationBean result) {
                // The adapter receives the project list from the reply.
                list.setAdapter(new HotStationAdapter(getContext(), result.getProjectList()));
            }

            @Override
            public void onError(Throwable ex) {
            }

            @Override
            public void onFinished() {
            }
        });
        // Returned before the reply arrives; the adapter is set on this same view later.
        return list;
    }
}
