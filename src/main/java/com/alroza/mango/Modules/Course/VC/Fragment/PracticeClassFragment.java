/*
 * Shows the details tab of a practical class. onCreateView binds the views with ButterKnife,
 * parses the "data" argument into a PracticeDetailBean and copies its simulation name, teachers,
 * time and site into text views. Each of the three optional sections (training target, intended
 * audience and period) is hidden together with its label when its text is empty and shown
 * otherwise. Tapping the site opens MapActivity with the base's location data, and AnnexAdapter2
 * fills the attachment list; onItemClick opens a chosen attachment in PdfViewActivity. The
 * Unbinder obtained when binding is released in onDestroyView.
 */
package com.alroza.mango.Modules.Course.VC.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.alroza.mango.Common.PdfView.PdfViewActivity;
import com.alroza.mango.Modules.Course.Model.PracticeDetailBean;
import com.alroza.mango.Modules.Course.VC.Adadpter.AnnexAdapter2;
import com.alroza.mango.Modules.Practice.VC.Activity.MapActivity;
import com.alroza.mango.R;
import com.alroza.mango.Utils.ListViewForScrollView;

/**
 * 实操课程Fragment
 */

public class PracticeClassFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Assigned by ButterKnife.bind from these ids; they are valid only between onCreateView and
     * onDestroyView.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.text_teacher)
    TextView textTeacher;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_site)
    TextView textSite;
    @BindView(R.id.trainTarget)
    TextView trainTarget;
    @BindView(R.id.trainTargetContent)
    TextView trainTargetContent;
    @BindView(R.id.applicationObj)
    TextView applicationObj;
    @BindView(R.id.applicationObjContent)
    TextView applicationObjContent;
    @BindView(R.id.period)
    TextView period;
    @BindView(R.id.periodContent)
    TextView periodContent;
    @BindView(R.id.annex)
    TextView annex;
    @BindView(R.id.annex_list)
    ListViewForScrollView annexList;
    /**
     * Holds the binding so onDestroyView can clear the view fields; it can be unbound only once.
     */
    Unbinder unbinder;

    PracticeDetailBean practiceDetailBean;
    String json=null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v=LayoutInflater.from(getActivity()).inflate(R.layout.practice_fragment,null);
         // Binding has to happen before the bundle block, which writes into these fields.
         unbinder=ButterKnife.bind(this,v);

        Bundle bundle=getArguments();
        if (bundle!=null){
            json=bundle.getString("data");
            practiceDetailBean= new Gson().fromJson(json,PracticeDetailBean.class);
            name.setText(practiceDetailBean.getSimulationClass().getSimulation().getName());
            // TextUtils.isEmpty treats null and "" alike, so either one hides both the heading and
            // its content; for example, a period of "" hides both period views.
            if (TextUtils.isEmpty(practiceDetailBean.getSimulationClass().getSimulation().getTrainTarget())){
                trainTarget.setVisibility(View.GONE);
                trainTargetContent.setVisibility(View.GONE);
            }else {
                trainTarget.setVisibility(View.VISIBLE);
                trainTargetContent.setVisibility(View.VISIBLE);
                trainTargetContent.setText(practiceDetailBean.getSimulationClass().getSimulation().getTrainTarget());
            }

            if (TextUtils.isEmpty(practiceDetailBean.getSimulationClass().getSimulation().getApplicationObj())){
                applicationObj.setVisibility(View.GONE);
                applicationObjContent.setVisibility(View.GONE);
            }else {
                applicationObj.setVisibility(View.VISIBLE);
                applicationObjContent.setVisibility(View.VISIBLE);
                applicationObjContent.setText(practiceDetailBean.getSimulationClass().getSimulation().getApplicationObj());
            }

            if (TextUtils.isEmpty(practiceDetailBean.getSimulationClass().getSimulation().getPeriod())){
                period.setVisibility(View.GONE);
                periodContent.setVisibility(View.GONE);
            }else {
                period.setVisibility(View.VISIBLE);
                periodContent.setVisibility(View.VISIBLE);
                periodContent.setText(practiceDetailBean.getSimulationClass().getSimulation().getPeriod());
            }

            textTeacher.setText(practiceDetailBean.getSimulationClass().getTeacherNames());
            textTime.setText(practiceDetailBean.getSimulationClass().getTime());
            textSite.setText(practiceDetailBean.getSimulationClass().getBaseName());
            // The listener reads the bean when tapped, so the map receives the values parsed when
            // the view was created.
            textSite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getContext(), MapActivity.class);
                    i.putExtra("name",practiceDetailBean.getSimulationClass().getBaseName());
                    // The coordinates travel under the "data" key, alongside the display name,
                    // phone number and address, for MapActivity to read.
                    i.putExtra("data",practiceDetailBean.getSimulationClass().getLatlng());
                    i.putExtra("telNum",practiceDetailBean.getSimulationClass().getServicePhone());
                    i.putExtra("addressInfo",practiceDetailBean.getSimulationClass().getLocation());
                    startActivity(i);

                }
            });

            // The heading is hidden for a null or empty list; with three attachments it shows,
            // followed by three rows.
            if (practiceDetailBean.getAdjunctList()==null||practiceDetailBean.getAdjunctList().size()==0){
                annex.setVisibility(View.GONE);
            }else {
                annex.setVisibility(View.VISIBLE);
            }

            // The adapter is created even for a null or empty list; only the heading's visibility
            // depends on the count.
            annexList.setAdapter( new AnnexAdapter2(practiceDetailBean.getAdjunctList(),getActivity()));
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so the fragment no longer references the destroyed view
        // hierarchy.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(getActivity(),PdfViewActivity.class);
        intent.putExtra("title",practiceDetailBean.getAdjunctList().get(position).getName());
        intent.putExtra("isPost",false);
        intent.putExtra("url",practiceDetailBean.getAdjunctList().get(position).getDownUrl());
        startActivity(intent);
    }
}
