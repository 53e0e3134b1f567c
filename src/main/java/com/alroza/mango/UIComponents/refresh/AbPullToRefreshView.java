package com.alroza.mango.UIComponents.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The app's pull-to-refresh list frame: pull down to refresh, pull up to load more.
 */
public class AbPullToRefreshView extends SmartRefreshLayout {
    public AbPullToRefreshView(Context context) {
        super(context);
    }

    public AbPullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
