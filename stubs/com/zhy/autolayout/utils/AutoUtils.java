/*
 * Stand-in for AutoLayout (com.zhy.autolayout, not served): AutoUtils.auto(View), called by the
 * medal adapters on each inflated item. Sizes in the layouts are taken as pixels of a design
 * screen whose width the app's manifest gives as <meta-data android:name="design_width">; auto
 * rescales the view and the views in it (sizes, margins, paddings, text sizes) to the real
 * screen width. Without that meta-data the design width is the screen width and nothing changes.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

public final class AutoUtils {
    /** Views already rescaled, so that no view is scaled twice. */
    private static final Map<View, Boolean> DONE = new WeakHashMap<>();

    private AutoUtils() {
    }

    public static void auto(View view) {
        float scale = scale(view.getContext());
        autoTree(view, scale);
    }

    private static void autoTree(View view, float scale) {
        if (DONE.containsKey(view)) {
            return;
        }
        DONE.put(view, Boolean.TRUE);
        if (scale != 1f) {
            // The params are changed in place; the next measure pass uses them.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp != null) {
                // Only real sizes: match_parent (-1) and wrap_content (-2) stay as they are.
                if (lp.width > 0) {
                    lp.width = px(lp.width, scale);
                }
                if (lp.height > 0) {
                    lp.height = px(lp.height, scale);
                }
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                    mlp.setMargins(px(mlp.leftMargin, scale), px(mlp.topMargin, scale),
                            px(mlp.rightMargin, scale), px(mlp.bottomMargin, scale));
                }
            }
            view.setPadding(px(view.getPaddingLeft(), scale), px(view.getPaddingTop(), scale),
                    px(view.getPaddingRight(), scale), px(view.getPaddingBottom(), scale));
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                autoTree(group.getChildAt(i), scale);
            }
        }
    }

    private static int px(int value, float scale) {
        return Math.round(value * scale);
    }

    /** Screen width over design width (1 when the manifest gives no design width). */
    private static float scale(Context context) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int designWidth = designWidth(context);
        if (designWidth <= 0 || screenWidth <= 0) {
            return 1f;
        }
        return screenWidth / (float) designWidth;
    }

    private static int designWidth(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? 0 : meta.getInt("design_width", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
