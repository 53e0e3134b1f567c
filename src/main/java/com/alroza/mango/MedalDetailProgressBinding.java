/*
 * Gives typed access to the single RecyclerView of medal_detail_progress under its root
 * LinearLayout. The static factories reach the constructor through DataBindingUtil or bind's tag
 * check. The constructor maps a two-slot array, keeps the list and root, and queues a rebind,
 * while executeBindings does no more than reset the dirty flag.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds the views of medal_detail_progress: the list of the medal's learning records.
 */
public class MedalDetailProgressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView progressRecycler;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler is slot 1 after the root at slot 0, which is why the constructor asks
        // mapBindings for 2 slots.
        sViewsWithIds.put(R.id.progress_recycler, 1);
    }

    private long mDirtyFlags;

    public MedalDetailProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Marks everything pending before mapping; invalidateAll at the end overwrites it with 1,
        // which still reads as pending.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has served bind's check.
        this.mboundView0.setTag(null);
        this.progressRecycler = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id and keeps nothing.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Resetting under the same lock the writers use keeps the flag consistent with
        // hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MedalDetailProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDetailProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MedalDetailProgressBinding>inflate(inflater, R.layout.medal_detail_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MedalDetailProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDetailProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes null as parent with attachToRoot false, so the view comes back unattached and is
        // then checked by bind.
        return bind(inflater.inflate(R.layout.medal_detail_progress, null, false), bindingComponent);
    }

    @NonNull
    public static MedalDetailProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDetailProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, ends in a RuntimeException naming that tag.
        if ("layout/medal_detail_progress_0".equals(view.getTag())) {
            return new MedalDetailProgressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
