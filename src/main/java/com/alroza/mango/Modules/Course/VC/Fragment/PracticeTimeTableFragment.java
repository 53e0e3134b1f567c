/*
 * Shows the timetable tab of a practical class: the PracticeDetailBean parsed from the "data"
 * argument supplies its simulation timetable list, which ItemPeacticeClassAdapter renders in a
 * vertical RecyclerView.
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
import com.alroza.mango.Modules.Course.Model.PracticeDetailBean;
import com.alroza.mango.Modules.Course.VC.Adadpter.ItemPeacticeClassAdapter;
import com.alroza.mango.R;

/**
 * 实操课程 课表
 */
public class PracticeTimeTableFragment extends BaseFragment {

    RecyclerView recyclerView;

    PracticeDetailBean practiceDetailBean;
    String json=null;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_timetable, null);
        recyclerView=(RecyclerView)v.findViewById(R.id.practice_recycler);
        Bundle bundle=getArguments();
        if (bundle!=null){
            json=bundle.getString("data");
            practiceDetailBean= new Gson().fromJson(json,PracticeDetailBean.class);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Runs outside the bundle check and reads practiceDetailBean, so the fragment must be
        // created with a "data" argument holding the class JSON.
        recyclerView.setAdapter(new ItemPeacticeClassAdapter(getActivity(), practiceDetailBean.getSimulationTimetableList()));
        return v;
    }

}
