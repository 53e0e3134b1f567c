/*
 * Shows the exam tab of a certificate detail screen. The project JSON from the "data" argument is
 * parsed into a ProjectDetailBean, and its online exam list is handed to IdentificationExamAdapter
 * for a vertical RecyclerView. The warning block is visible only when the bean reports the project
 * as bought and is hidden otherwise.
 */
package com.alroza.mango.Modules.Course.VC.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.alroza.mango.Framework.Base.BaseFragment;
import com.alroza.mango.Modules.Course.Model.ProjectDetailBean;
import com.alroza.mango.Modules.Course.VC.Adadpter.IdentificationExamAdapter;
import com.alroza.mango.R;

/**
 * 证书详情-考试
 */

public class IdentificationExamFragment extends BaseFragment {
    ProjectDetailBean projectDetailBean;
    String json=null;
    RecyclerView examRecycler;
    LinearLayout warningLayout;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_exam_fragment, null);
        examRecycler=(RecyclerView)view.findViewById(R.id.exam_recycler);
        warningLayout=(LinearLayout)view.findViewById(R.id.warning);
        // The layout manager is set before any adapter so the list can measure its rows; without
        // arguments no adapter is set and the list stays empty.
        examRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        Bundle bundle=getArguments();
        if (bundle!=null){
            json=bundle.getString("data");
            projectDetailBean= new Gson().fromJson(json,ProjectDetailBean.class);
            examRecycler.setAdapter(new IdentificationExamAdapter(getActivity(), projectDetailBean.getExamOnlineList()));
            // Visibility is set in both branches so the warning state always follows the parsed
            // flag rather than the layout default.
            if (projectDetailBean.isHasBought()){
                warningLayout.setVisibility(View.VISIBLE);
            }else {
                warningLayout.setVisibility(View.GONE);
            }

        }
        return view;
    }

    public void loadData() {

    }
}
