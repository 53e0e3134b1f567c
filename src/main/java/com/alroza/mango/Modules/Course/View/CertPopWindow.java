package com.alroza.mango.Modules.Course.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroza.mango.FootSimulationFragmentBinding;
import com.alroza.mango.Modules.Course.VC.Adadpter.CertPopAdapter;
import com.alroza.mango.PopOrgListBinding;

import java.util.List;

/**
 * The certification status filter: a pop-up list (CertPopAdapter) dropped under the header; a pick
 * closes it, writes the choice into the screen's progressText and posts CertEvent.
 */
public class CertPopWindow extends PopupWindow {
    private final CertPopAdapter adapter;

    public CertPopWindow(Context context, List<Object> list, FootSimulationFragmentBinding binding) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopOrgListBinding content = PopOrgListBinding.inflate(LayoutInflater.from(context));
        content.orgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CertPopAdapter(context, list, this, binding);
        content.orgRecyclerView.setAdapter(adapter);
        setContentView(content.getRoot());
        setFocusable(true);
        // A background lets a touch outside the window or the back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    /** Drops the list under the anchor; the adapter marks the choice the header shows. */
    public void myShow(View anchor, String statues) {
        showAsDropDown(anchor);
    }

    public void setList(List<Object> list) {
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }
}
