/*
 * Passes each scroll change to one optional listener, with this view and the new and old offsets,
 * so a caller can react, for example, to reaching the bottom.
 */
package com.alroza.mango.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells its listener of every scroll, with the new and the old offsets.
 */
public class ScrollBottomView extends ScrollView {

    /**
     * Receives the view and its new and previous scroll offsets on every change.
     */
    public interface ScrollViewToBottomListener {
        void onScrollChanged(ScrollBottomView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the calls.
     */
    private ScrollViewToBottomListener scrollViewListener;

    public ScrollBottomView(Context context) {
        super(context);
    }

    public ScrollBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewToBottomListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The ScrollView's own handling runs before the listener sees the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
