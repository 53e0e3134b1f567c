/*
 * Holds the views of the pop_org_list layout, a LinearLayout root and its RecyclerView, and tracks
 * whether a rebind is pending. The static inflate and bind factories either produce or check a
 * view tagged layout/pop_org_list_0 and pass it to the constructor. The constructor maps the
 * tagged tree into a two-slot array, clears the root's tag and marks everything dirty. The layout
 * binds no variables, so setVariable reports every id as set and executeBindings only clears the
 * dirty flag; callers fill orgRecyclerView themselves.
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
 * Binding of pop_org_list, the list a pop-up or a dropdown menu shows.
 */
public class PopOrgListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps orgRecyclerView to slot 1 of the array mapBindings fills; slot 0 holds the root.
        sViewsWithIds.put(R.id.orgRecyclerView, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView orgRecyclerView;

    /**
     * Starts with all bits set, so the binding counts as pending from construction; invalidateAll
     * narrows it to bit 0x1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PopOrgListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 2 is the number of slots, the root plus the RecyclerView, and it must match the indices
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.orgRecyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Marks the layout dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written under this object's lock, the same lock hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so every id is reported as set and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.pop_org_list under root, attaching it only when
        // attachToRoot is true, and builds this binding.
        return DataBindingUtil.<PopOrgListBinding>inflate(inflater, R.layout.pop_org_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopOrgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopOrgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.pop_org_list, null, false), bindingComponent);
    }
    @NonNull
    public static PopOrgListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PopOrgListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from pop_org_list carries this tag, and the check runs before the
        // constructor casts slots 0 and 1.
        if (!"layout/pop_org_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOrgListBinding(bindingComponent, view);
    }
}
