/*
 * Wraps the inflated fragment_home view tree and exposes its search text, wheel image, tab strip
 * and pager as fields, so the home fragment can wire them up itself. inflate hands the work to
 * DataBindingUtil or to bind, and bind checks the root's layout marker tag before running the
 * constructor. The constructor maps the root and the four tagged views into a five-slot array,
 * clears the marker and marks a pass pending. With no variables or watched fields, a pass only
 * clears the dirty flag.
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
 * Binding of fragment_home: the home tab's search bar, gear wheel button, page tabs and pager.
 */
public class HomeNewFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 4 of the bindings array; slot 0 is the root LinearLayout,
        // which is why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.searchClickListen, 1);
        sViewsWithIds.put(R.id.backWheel, 2);
        sViewsWithIds.put(R.id.tab, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView backWheel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView searchClickListen;
    @NonNull
    public final android.support.design.widget.TabLayout tab;
    @NonNull
    public final android.support.v4.view.ViewPager vp;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public HomeNewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below reads the slot given in sViewsWithIds; for example, R.id.tab maps to 3,
        // so tab is bindings[3], and a mismatched cast would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backWheel = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that bind checks.
        this.mboundView0.setTag(null);
        this.searchClickListen = (android.widget.TextView) bindings[1];
        this.tab = (android.support.design.widget.TabLayout) bindings[3];
        this.vp = (android.support.v4.view.ViewPager) bindings[4];
        // Ties the root to this binding so the binding framework can look it up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, and any non-zero value keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so nothing here asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so an invalidateAll during the
            // pass sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls

    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under root, attaching when attachToRoot is true, and returns the binding that
        // DataBindingUtil builds.
        return DataBindingUtil.<HomeNewFragmentBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are dropped; the view then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    @NonNull
    public static HomeNewFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeNewFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root still carrying "layout/fragment_home_0" passes, so a view
        // already bound, whose tag the constructor cleared, fails here.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeNewFragmentBinding(bindingComponent, view);
    }
}
