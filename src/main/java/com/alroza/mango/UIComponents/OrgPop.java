/*
 * Wraps a full-width pop-up holding a RecyclerView of organisations. The constructor builds the
 * window first and then the adapter, which receives the window so that a pick inside the list can
 * close it. Callers fill rows with setList and show the window through subclasses, which reach
 * popWindow directly.
 */
package com.alroza.mango.UIComponents;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alroza.mango.Modules.Foot.FootShareCourseAdapter;
import com.alroza.mango.PopOrgListBinding;
import com.example.zhouwei.library.CustomPopWindow;

import java.util.List;

/**
 * A pop-up list of organisations (FootShareCourseAdapter): picking one closes it and posts
 * FootShareCourseEvent.
 */
public class OrgPop {
    /**
     * Protected so subclasses can choose where the window appears, for example as a drop-down
     * under an anchor.
     */
    protected final CustomPopWindow popWindow;
    private final FootShareCourseAdapter adapter;

    public OrgPop(Context context) {
        PopOrgListBinding content = PopOrgListBinding.inflate(LayoutInflater.from(context));
        content.orgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Full width, height following the list content.
        popWindow = new CustomPopWindow.PopupWindowBuilder(context).setView(content.getRoot())
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        // The window must exist before the adapter is built, since the adapter is handed it.
        adapter = new FootShareCourseAdapter(context, popWindow);
        content.orgRecyclerView.setAdapter(adapter);
    }

    /** The rows shown: FootBean.OrgListBean. */
    public void setList(List<Object> list) {
        adapter.setData(list);
        // The whole list is redrawn on each call, because the rows are replaced wholesale.
        adapter.notifyDataSetChanged();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        // Set on the underlying PopupWindow, so it runs however the window is closed.
        popWindow.getPopupWindow().setOnDismissListener(listener);
    }

    public boolean isShowing() {
        return popWindow.isShowing();
    }

    public void dismiss() {
        popWindow.dismiss();
    }
}
