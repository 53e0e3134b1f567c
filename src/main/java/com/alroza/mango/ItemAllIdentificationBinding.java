/*
 * Wraps the single root LinearLayout of item_all_identification. It has no view ids, no includes
 * and no variables, so the binding only carries its dirty flag through passes that do nothing
 * else.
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
import android.widget.LinearLayout;

/**
 * Holds item_all_identification, the project block IdentificationAdapter has a view type for but
 * never shows (getItemViewType is always MYCERTIFICATE).
 */
public class ItemAllIdentificationBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root, the only entry in the one-slot bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Left empty because no view in the layout has an id the binding keeps.
        sViewsWithIds = new SparseIntArray();
    }

    private long mDirtyFlags;

    public ItemAllIdentificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set after the super call; invalidateAll below replaces it with 1 before any pass can
        // read it.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, any id reports true and nothing is kept.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // There is nothing to bind; the pass only clears the flag so hasPendingBindings turns
        // false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAllIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAllIdentificationBinding>inflate(inflater, R.layout.item_all_identification, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllIdentificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the inflated root is left unattached before bind checks its tag.
        return bind(inflater.inflate(R.layout.item_all_identification, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAllIdentificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllIdentificationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; otherwise the RuntimeException names the
        // tag it found, null included.
        if ("layout/item_all_identification_0".equals(view.getTag())) {
            return new ItemAllIdentificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
