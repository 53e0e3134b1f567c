/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served): the refresh callback. Written from the
 * app's callers, which pass an anonymous class to setOnRefreshListener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called once when a pull-down on the content is released far enough. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshlayout);
}
