/*
 * Gives typed access to the views of one item_medal_progress row and binds no data itself. A
 * static factory inflates the layout or checks an existing view's tag. The constructor then maps
 * the view tree into a six-slot array, keeps each view and calls invalidateAll to queue a rebind.
 * With no variables, executeBindings only clears the dirty flag, so callers fill the views
 * directly.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.UIComponents.LearnProgressBar;

/**
 * Holds the views of item_medal_progress: one learning record (cover, name, progress, time left,
 * last study).
 */
public class ItemMedalProgressBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView allTimeText;
    @NonNull
    public final TextView className;
    @NonNull
    public final ImageView classPic;
    @NonNull
    public final TextView lastTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LearnProgressBar onlineProgressBar;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the five ids take slots 1 to 5 and the
        // constructor asks for 6 slots.
        sViewsWithIds.put(R.id.class_pic, 1);
        sViewsWithIds.put(R.id.class_name, 2);
        sViewsWithIds.put(R.id.online_progress_bar, 3);
        sViewsWithIds.put(R.id.all_time_text, 4);
        sViewsWithIds.put(R.id.last_time, 5);
    }

    /**
     * Nonzero while a rebind is pending: the constructor and invalidateAll set it, executeBindings
     * clears it, and hasPendingBindings reads it.
     */
    private long mDirtyFlags;

    public ItemMedalProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills the array from the view tree: the root goes at index 0 and each view whose id is
        // in sViewsWithIds goes at its mapped index. The casts below assume the layout's view
        // types and throw ClassCastException if they differ.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.allTimeText = (TextView) bindings[4];
        this.className = (TextView) bindings[2];
        this.classPic = (ImageView) bindings[1];
        this.lastTime = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, after which setRootTag attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.onlineProgressBar = (LearnProgressBar) bindings[3];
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
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMedalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMedalProgressBinding>inflate(inflater, R.layout.item_medal_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMedalProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedalProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_medal_progress, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMedalProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMedalProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here, and the message shows the
        // tag, e.g. "view tag isn't correct on view:null".
        if ("layout/item_medal_progress_0".equals(view.getTag())) {
            return new ItemMedalProgressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
