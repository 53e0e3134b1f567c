/*
 * Gives typed access to the views of the fragment_foots layout, including a tab strip and a page
 * container; there are no variables or expressions to bind. Callers reach it through the static
 * inflate or bind methods, which check the root's layout tag. The constructor then maps the views
 * into slots with mapBindings and casts each one to its field. The dirty flag is set on
 * construction and by invalidateAll, and executeBindings clears it, all under this object's lock.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FootsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its array slot. The root takes slot 0, so these seven ids need the
        // 8 slots passed to mapBindings; for example, loginText maps to 7 and is read back from
        // bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navLikeImage, 1);
        sViewsWithIds.put(R.id.downLoadImage, 2);
        sViewsWithIds.put(R.id.loginLayout, 3);
        sViewsWithIds.put(R.id.tabLayout1, 4);
        sViewsWithIds.put(R.id.viewPager1, 5);
        sViewsWithIds.put(R.id.noLoginLayout, 6);
        sViewsWithIds.put(R.id.loginText, 7);
    }

    @NonNull
    public final TextView downLoadImage;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final TextView loginText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at start, so a pending rebind is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView navLikeImage;
    @NonNull
    public final LinearLayout noLoginLayout;
    @NonNull
    public final TabLayout tabLayout1;
    @NonNull
    public final ViewPager viewPager1;

    public FootsFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.downLoadImage = (TextView) bindings[2];
        this.loginLayout = (LinearLayout) bindings[3];
        this.loginText = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag after mapping, so a later bind on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.navLikeImage = (TextView) bindings[1];
        this.noLoginLayout = (LinearLayout) bindings[6];
        this.tabLayout1 = (TabLayout) bindings[4];
        this.viewPager1 = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 keeps hasPendingBindings true until the scheduled rebind clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, and true is returned.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout, attaching it to root only when
        // attachToRoot is true, and returns the binding it creates.
        return DataBindingUtil.<FootsFragmentBinding>inflate(inflater, R.layout.fragment_foots, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_foots, null, false), bindingComponent);
    }

    @NonNull
    public static FootsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException.
        if ("layout/fragment_foots_0".equals(view.getTag())) {
            return new FootsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
