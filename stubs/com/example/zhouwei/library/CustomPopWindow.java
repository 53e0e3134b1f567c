/*
 * Stand-in for CustomPopWindow (com.example.zhouwei.library, not served): a small builder over
 * android.widget.PopupWindow. FootCourseFragment and FootShareCourseFragment declare it as a
 * field type and hand it to FootShareCourseAdapter; this gives that type the plain members a
 * pop-up list needs: build it from a view and a size, show it under an anchor, dismiss it.
 */
package com.example.zhouwei.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopWindow {
    private final PopupWindow popupWindow;

    private CustomPopWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private PopupWindow.OnDismissListener onDismissListener;

        public PopupWindowBuilder(Context context) {
            this.context = context;
        }

        public PopupWindowBuilder setView(View view) {
            contentView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupWindowBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            onDismissListener = listener;
            return this;
        }

        public CustomPopWindow create() {
            View view = contentView != null ? contentView : new View(context);
            PopupWindow window = new PopupWindow(view, width, height, true);
            // A background lets a touch outside the window or the back key close it.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            if (onDismissListener != null) {
                window.setOnDismissListener(onDismissListener);
            }
            return new CustomPopWindow(window);
        }
    }
}
