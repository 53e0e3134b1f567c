/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served): the layout's interface, handed to the
 * listeners. It holds the members the app calls on its refresh views.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener);

    /** Pull-down refresh on or off. */
    RefreshLayout setEnableRefresh(boolean enable);

    /** Pull-up load-more on or off. */
    RefreshLayout setEnableLoadmore(boolean enable);

    /** True: all data is loaded, so load-more can no longer fire; false: it can again. */
    RefreshLayout setLoadmoreFinished(boolean finished);

    /** Ends a running refresh and puts the content back in place. */
    RefreshLayout finishRefresh();

    /** Ends a running load-more and puts the content back in place. */
    RefreshLayout finishLoadmore();
}
