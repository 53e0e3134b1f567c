/*
 * Shows the plan tab of a certificate detail screen: it parses the project JSON from the "data"
 * argument into a ProjectDetailBean and lists its online courses in a vertical RecyclerView
 * through ItemIdentificationCourseAdapter.
 */
package com.alroza.mango.Modules.Course.VC.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Adadpter.ItemIdentificationCourseAdapter;
import com.alroza.mango.R;

/**
 * 证书详情-计划
 */

public class IdentificationPlanFragment extends BaseFragment {
    RecyclerView recyclerView;
    ProjectDetailBean projectDetailBean;
    String json=null;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_identification_plan, null);
        recyclerView=(RecyclerView)view.findViewById(R.id.item_identification_plan_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // loadData has an empty body, so this call changes nothing before the bundle is read.
        loadData();

        Bundle bundle=getArguments();
        if (bundle!=null){
            json=bundle.getString("data");
            projectDetailBean= new Gson().fromJson(json,ProjectDetailBean.class);
            // The adapter receives the course list exactly as the bean returns it; without
            // arguments no adapter is set and the list stays blank.
            recyclerView.setAdapter(new ItemIdentificationCourseAdapter(getActivity(), projectDetailBean.getCourseOnlineList()));
        }
        return view;
    }

    public void loadData() {

    }


}
