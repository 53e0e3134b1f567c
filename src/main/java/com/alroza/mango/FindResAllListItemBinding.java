/*
 * Exposes the three text views of one pop_find_res_all_list_item row so a list adapter can write
 * into them directly. A single mapBindings pass fills four slots: the LinearLayout root at 0 and
 * the ids at 1 to 3. The constructor casts each slot to its field. There are no variables, so
 * setVariable, onFieldChange and executeBindings do no binding work, and only the dirty flag moves
 * between set and cleared.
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
import android.widget.TextView;

/**
 * Binding of pop_find_res_all_list_item, a row of a pop-up choice list: the name shown, and the key and
 * sort it stands for (hidden).
 */
public class FindResAllListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textContent, textKey and textSort take slots 1, 2 and 3 in that order, matching the
        // casts in the constructor.
        sViewsWithIds.put(R.id.textContent, 1);
        sViewsWithIds.put(R.id.textKey, 2);
        sViewsWithIds.put(R.id.textSort, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final TextView textKey;
    @NonNull
    public final TextView textSort;

    /**
     * -1 at creation means the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FindResAllListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent = (TextView) bindings[1];
        this.textKey = (TextView) bindings[2];
        this.textSort = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the only bit this binding uses and asks for a rebind; the rebind itself just
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is consulted; it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FindResAllListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindResAllListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FindResAllListItemBinding>inflate(inflater, R.layout.pop_find_res_all_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindResAllListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindResAllListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the row is created detached; bind still checks its layout tag.
        return bind(inflater.inflate(R.layout.pop_find_res_all_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static FindResAllListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindResAllListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, reporting the tag it carried.
        if (!"layout/pop_find_res_all_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindResAllListItemBinding(bindingComponent, view);
    }
}
