/*
 * Enlarges a given zoom view while the user drags down with the content already at its top, then
 * restores the height on release. The first qualifying move records the start point and the view's
 * height; later moves set the height from that base, and lifting or cancelling puts the base
 * height back. Without a zoom view every event goes straight to ScrollView.
 */
package com.alroza.mango.UIComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose zoom view (a header picture) grows while the page is pulled down from its
 * top, and springs back on release.
 */
public class PullToZoomScrollView extends ScrollView {
    /**
     * Set by setZoomView; null turns the zoom behaviour off.
     */
    private View zoomView;
    /**
     * Height of the zoom view when the current pull began, restored on release.
     */
    private int zoomHeight;
    /**
     * Y of the pull's first move; -1 means no pull is in progress.
     */
    private float startY = -1;

    public PullToZoomScrollView(Context context) {
        super(context);
    }

    public PullToZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Zooming starts only when the content is scrolled fully to its top.
                    if (getScrollY() == 0) {
                        if (startY < 0) {
                            // Recorded once per pull, on its first move at the top.
                            startY = ev.getY();
                            zoomHeight = zoomView.getHeight();
                        }
                        float pulled = ev.getY() - startY;
                        if (pulled > 0) {
                            // The view grows by half the drag: a 200 px drag on a 300 px view
                            // gives 300 + 100 = 400 px.
                            setZoomHeight(zoomHeight + (int) (pulled / 2));
                            // Consuming the move keeps ScrollView from scrolling the content
                            // during the zoom.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Only a gesture that began a pull restores the height and resets the start.
                    if (startY >= 0) {
                        setZoomHeight(zoomHeight);
                        startY = -1;
                    }
                    break;
                default:
                    break;
            }
        }
        // Moves that pull upward or happen away from the top scroll normally.
        return super.onTouchEvent(ev);
    }

    /**
     * Height changes go through the layout params, so the view is measured and laid out again.
     */
    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.height = height;
        zoomView.setLayoutParams(params);
    }
}
