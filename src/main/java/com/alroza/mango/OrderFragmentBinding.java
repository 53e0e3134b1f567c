/*
 * Gives callers fragment_order's pull-to-refresh frame, list and empty view as fields, with no
 * variables or expressions to bind. Its dirty flag only records that a bind pass is still owed, so
 * hasPendingBindings reports true from construction until executeBindings clears it.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

/**
 * Binding of fragment_order: the order list in its refresh frame, and the empty view.
 */
public class OrderFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each of the three views has an id, so all are found by id. Slot 0 is the root FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.abPullToRefreshView, 1);
        sViewsWithIds.put(R.id.listView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    // views
    @NonNull
    public final AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final ListView listView;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrderFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, so onFieldChange never marks anything dirty.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (AbPullToRefreshView) bindings[1];
        this.emptyView = (View) bindings[3];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's lookup tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the only bit, and nothing else sets it, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is known here, so every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views. Clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderFragmentBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then run through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_order, null, false), bindingComponent);
    }
    @NonNull
    public static OrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_order_0 is accepted. Any other view throws
        // RuntimeException.
        if (!"layout/fragment_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderFragmentBinding(bindingComponent, view);
    }
}
