/*
 * Exposes the certificate list and its placeholder text from item_my_certificate as typed fields,
 * with nothing to bind. The static inflate and bind methods end in the constructor, which maps the
 * three views out of the tree and schedules a rebind that only resets the dirty flag. Which of the
 * two views shows, and what the list holds, is left to the code that owns the binding.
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
import android.widget.TextView;

/**
 * Holds the views of item_my_certificate: the certificate grid and the placeholder shown instead.
 */
public class ItemMyCertificateBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView myCertificateRecycler;
    @NonNull
    public final TextView noLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are the slots mapBindings fills; with the root at 0 the array has 3
        // entries.
        sViewsWithIds.put(R.id.noLayout, 1);
        sViewsWithIds.put(R.id.my_certificate_recycler, 2);
    }

    private long mDirtyFlags;

    public ItemMyCertificateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root LinearLayout; the recycler lands in slot 2 and the placeholder in
        // slot 1, matching the map above.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myCertificateRecycler = (RecyclerView) bindings[2];
        this.noLayout = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it now; until that pass runs,
        // hasPendingBindings stays true.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Claims every variable id as set, though none is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, as there are no expressions to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return DataBindingUtil.<ItemMyCertificateBinding>inflate(inflater, R.layout.item_my_certificate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_my_certificate, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMyCertificateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyCertificateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_my_certificate carries this tag; anything else throws
        // instead of returning a binding.
        if ("layout/item_my_certificate_0".equals(view.getTag())) {
            return new ItemMyCertificateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
