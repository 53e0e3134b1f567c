/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served): the load-more callback. Written from the
 * app's callers, which pass an anonymous class to setOnLoadmoreListener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called once when a pull-up at the end of the content is released far enough. */
public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
