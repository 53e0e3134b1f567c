/*
 * Gives typed access to six views of the menu layout: the root, an item layout, and two horizontal
 * scroll views with their category layouts. Slots 1 to 5 come from the id table built in the
 * static block, and slot 0 is the root, exposed as rootView. No variables exist, so a binding pass
 * only clears the dirty flags set by invalidateAll. The inflate overloads end in
 * DataBindingUtil.inflate or bind, and bind throws unless the view carries this layout's tag.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class MenuLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout category1Layout;
    @NonNull
    public final LinearLayout category2Layout;
    @NonNull
    public final LinearLayout categoryItemLayout;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final HorizontalScrollView scrollView2;

    static {
        // Slot numbers: 1 is the item layout, 2 and 4 are the scroll views, and 3 and 5 are the
        // category layouts. These must agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryItemLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.category1Layout, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.category2Layout, 5);
    }

    private long mDirtyFlags;

    public MenuLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 keeps hasPendingBindings true from the start of construction.
        this.mDirtyFlags = -1;
        // Six slots: the root plus five views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.category1Layout = (LinearLayout) bindings[3];
        this.category2Layout = (LinearLayout) bindings[5];
        this.categoryItemLayout = (LinearLayout) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // Only the root's tag is reset. The five id-mapped views keep their tags.
        this.rootView.setTag(null);
        this.scrollView = (HorizontalScrollView) bindings[2];
        this.scrollView2 = (HorizontalScrollView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One pending pass. executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id while ignoring the value, and returns true every time.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock but sets no view values.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates menu_layout into root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<MenuLayoutBinding>inflate(inflater, R.layout.menu_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.menu_layout, null, false), bindingComponent);
    }

    @NonNull
    public static MenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MenuLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that lacks this exact tag raises a RuntimeException that shows its actual tag.
        if ("layout/menu_layout_0".equals(view.getTag())) {
            return new MenuLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
