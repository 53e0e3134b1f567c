/*
 * Binds the activity_res layout to a pull-to-refresh container, its RecyclerView, and an
 * empty-state view with an image and a text. It has no variables. The static id table maps five
 * views to slots 1 to 5, and the constructor takes each from the array that mapBindings fills. The
 * dirty flags only mark whether a pass is pending, and executeBindings clears them without setting
 * anything on the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

public class ResFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView recyclerViewRes;
    @NonNull
    public final AbPullToRefreshView refreshViewRes;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // No included layouts, so only the id table drives mapBindings.
        sIncludes = null;
        // Slot 0 is the root, found by its tag; the five listed ids take slots 1 to 5, giving six
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshViewRes, 1);
        sViewsWithIds.put(R.id.recyclerViewRes, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.alertText, 5);
    }

    public ResFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[5];
        this.emptyImage = (ImageView) bindings[4];
        this.emptyView = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has found it.
        this.rootLayout.setTag(null);
        this.recyclerViewRes = (RecyclerView) bindings[2];
        this.refreshViewRes = (AbPullToRefreshView) bindings[1];
        this.setRootTag(root);
        // Sets flag 1, so hasPendingBindings reports true until the first executeBindings.
        this.invalidateAll();
    }

    @NonNull
    public static ResFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, including an untagged one, with a
        // RuntimeException.
        if (!"layout/activity_res_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ResFragmentBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_res, null, false), bindingComponent);
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ResFragmentBinding>inflate(inflater, R.layout.activity_res, root, attachToRoot, bindingComponent);
    }

    protected void executeBindings() {
        // A pass only zeroes the flags under the lock; no view is changed.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidation and the next executeBindings pass.
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass pending; 1 is the only bit this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are tracked, since the constructor passes 0, so no field change
     * triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for every id and stores nothing, as this binding has no variable fields.
        return true;
    }
}
