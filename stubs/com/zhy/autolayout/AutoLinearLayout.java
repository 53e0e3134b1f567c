/*
 * Stand-in for AutoLayout (com.zhy.autolayout, not served): AutoLinearLayout, the view type of
 * layout roots and containers in the app's bindings (MedalDetailTitleBinding,
 * RecyclerGJAdapterBinding). A LinearLayout whose children are rescaled from design pixels to the
 * screen by AutoUtils before they are measured.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AutoUtils remembers the views it has done, so each child is rescaled once.
        for (int i = 0; i < getChildCount(); i++) {
            AutoUtils.auto(getChildAt(i));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
