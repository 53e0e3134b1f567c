/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served): a layout that wraps one content child.
 * Pulling the content down when it cannot scroll up fires the refresh listener; pulling it up at
 * its end fires the load-more listener, unless load-more is disabled or finished. Written from
 * the app's callers (setOnRefreshListener, setOnLoadmoreListener, setEnableRefresh,
 * setEnableLoadmore, setLoadmoreFinished, finishRefresh, finishLoadmore); open for the app's
 * AbPullToRefreshView to extend.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;
    /** The content follows the finger at half its distance. */
    private static final float DRAG_RATE = 0.5f;

    private final TextView header;
    private final TextView footer;
    /** Height of the header and footer, and the pull distance that fires a listener. */
    private final int indicatorHeight;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;

    private int state = IDLE;
    /** How far the content is moved: above 0 pulled down, below 0 pulled up. */
    private float offset;
    private float downX;
    private float downY;
    private float dragStartY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        // The attributes only reach ViewGroup: the library's own XML settings, such as
        // srlEnableRefresh and srlEnableLoadmore, are ignored by this stub, so refresh and
        // load-more stay on until they are turned off in code.
        super(context, attrs);
        indicatorHeight = Math.round(60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header and footer here are fixed text lines. The library draws its own header and
        // footer views and lets the app set others, which this stub cannot do.
        header = newIndicator(context);
        footer = newIndicator(context);
        addView(header);
        addView(footer);
    }

    private static TextView newIndicator(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content jumps back at once here. The library's finishRefresh waits a short while and
        // then animates the content back.
        if (state == REFRESHING) {
            state = IDLE;
            setOffset(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        // As with finishRefresh, the content goes back at once, without the delay and animation
        // the library uses.
        if (state == LOADING) {
            state = IDLE;
            setOffset(0);
        }
        return this;
    }

    // ---- layout ----

    /** The wrapped child: the first one that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
        int innerWidth = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int w = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(indicatorHeight, MeasureSpec.EXACTLY);
        header.measure(w, h);
        footer.measure(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = left + header.getMeasuredWidth();
        int contentBottom = getHeight() - getPaddingBottom();
        View content = content();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        // Both indicators sit just outside the content and come into view as it moves.
        header.layout(left, top - indicatorHeight, right, top);
        footer.layout(left, contentBottom, right, contentBottom + indicatorHeight);
        setOffset(offset);
    }

    private void setOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value);
        footer.setTranslationY(value);
        if (state == PULL_DOWN) {
            header.setText(value >= indicatorHeight ? "释放立即刷新" : "下拉刷新");
        } else if (state == PULL_UP) {
            footer.setText(-value >= indicatorHeight ? "释放立即加载" : "上拉加载更多");
        } else if (state == REFRESHING) {
            header.setText("正在刷新...");
        } else if (state == LOADING) {
            footer.setText("正在加载...");
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return state == IDLE && startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch (for example an empty content); follow it from here.
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE && !startDrag(ev)) {
                    return true;
                }
                float distance = (ev.getY() - dragStartY) * DRAG_RATE;
                float max = indicatorHeight * 2.5f;
                if (state == PULL_DOWN) {
                    setOffset(Math.min(max, Math.max(0, distance)));
                } else if (state == PULL_UP) {
                    setOffset(Math.max(-max, Math.min(0, distance)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** Starts a pull once the finger has moved past the touch slop in a direction allowed now. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        float dx = ev.getX() - downX;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return false;
        }
        View content = content();
        float x = ev.getX();
        float y = ev.getY();
        if (dy > 0 && enableRefresh && refreshListener != null
                && !canScroll(content, -1, x, y)) {
            state = PULL_DOWN;
        } else if (dy < 0 && enableLoadmore && !loadmoreFinished && loadmoreListener != null
                && !canScroll(content, 1, x, y)) {
            state = PULL_UP;
        } else {
            return false;
        }
        dragStartY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Whether the content, or a view in it under the point, can still scroll that way. */
    private boolean canScroll(View content, int direction, float x, float y) {
        if (content == null) {
            return false;
        }
        return canScrollAt(content, direction, x - content.getLeft(), y - content.getTop());
    }

    private static boolean canScrollAt(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollAt(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Fires the listener if pulled far enough; otherwise the content goes back. */
    private void release() {
        if (state == PULL_DOWN) {
            if (offset >= indicatorHeight) {
                state = REFRESHING;
                setOffset(indicatorHeight);
                refreshListener.onRefresh(this);
                return;
            }
        } else if (state == PULL_UP) {
            if (-offset >= indicatorHeight) {
                state = LOADING;
                setOffset(-indicatorHeight);
                loadmoreListener.onLoadmore(this);
                return;
            }
        } else {
            return;
        }
        state = IDLE;
        setOffset(0);
    }
}
