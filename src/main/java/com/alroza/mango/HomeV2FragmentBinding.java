/*
 * Looks up the home feed layout's pull-to-refresh view, list and empty text by id and exposes them
 * as final fields for callers to drive directly; nothing here is bound to data. Every inflate and
 * bind overload ends in the constructor, which maps the view tree once and then calls
 * invalidateAll. The dirty flag only records whether a pass is pending, since executeBindings has
 * no views to update.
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

/**
 * Binding of fragment_homev2: the home feed's list in its pull-to-refresh frame, and the empty view shown after a failure.
 */
public class HomeV2FragmentBinding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // three ids take 1 to 3 and the array needs 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abPullToRefreshView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    // views
    @NonNull
    public final com.alroza.mango.UIComponents.refresh.AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public HomeV2FragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and fills the 4-slot array: the root goes in slot 0 and each id from
        // sViewsWithIds goes in its own slot. A cast below throws ClassCastException if the view
        // at one of these ids changes type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (com.alroza.mango.UIComponents.refresh.AbPullToRefreshView) bindings[1];
        this.emptyView = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind already checked on the root, now that mapping is done.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending pass; hasPendingBindings reads it and
                // executeBindings resets it.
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
        boolean variableSet = true;
            // There are no variables, so every id reports true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so that an invalidateAll running at the same
        // time is not lost; with no expressions, nothing else follows. Example: after the
        // constructor the flags are 0x1, this pass sets them to 0, and hasPendingBindings turns
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls

    @NonNull
    public static HomeV2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeV2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeV2FragmentBinding>inflate(inflater, R.layout.fragment_homev2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeV2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is not attached anywhere, then checks its tag
        // through bind.
        return bind(inflater.inflate(R.layout.fragment_homev2, null, false), bindingComponent);
    }
    @NonNull
    public static HomeV2FragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeV2FragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here; a null tag gives a message
        // ending in null.
        if (!"layout/fragment_homev2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeV2FragmentBinding(bindingComponent, view);
    }
}
