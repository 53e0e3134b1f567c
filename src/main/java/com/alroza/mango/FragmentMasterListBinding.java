/*
 * Wraps the inflated fragment_master_list view tree so callers can reach its indexed list view as
 * a field. The static inflate and bind methods create or check the layout and then reach the
 * constructor. The constructor maps the tagged views into a two-slot array, keeps the list view,
 * clears the root's marker tag and marks a pass pending. The layout declares no binding variables,
 * so the dirty flag only tells the binding framework that a pass is due. executeBindings clears
 * that flag and writes nothing to the views.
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
 * Binding of fragment_master_list: the mentors' A-Z indexed list.
 */
public class FragmentMasterListBinding extends ViewDataBinding {

    /**
     * No other layouts are included here, so mapBindings gets null for them.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is always the root, so the list view's id takes slot 1 and
        // mapBindings is asked for two slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indexableLayout, 1);
    }
    // views
    @NonNull
    public final me.yokeyword.indexablerv.IndexableLayout indexableLayout;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public FragmentMasterListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root, puts the root at index 0 and each id from
        // sViewsWithIds at its mapped index, which is why bindings[1] is the list view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.indexableLayout = (me.yokeyword.indexablerv.IndexableLayout) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag that bind checks, once the views are mapped.
        this.mboundView0.setTag(null);
        // Links root back to this binding so the binding framework can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout because there are no variables, and any
                // non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; with nothing set in between, that pass only clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // check sees a consistent value.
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
        // The layout watches no observable fields, so no id matches and no change asks for a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so an invalidateAll during a
            // pass sets them again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls

    @NonNull
    public static FragmentMasterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMasterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, attach it to root when attachToRoot is true,
        // and build the binding.
        return DataBindingUtil.<FragmentMasterListBinding>inflate(inflater, R.layout.fragment_master_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMasterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMasterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied; the view then
        // goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_master_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMasterListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMasterListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying the marker "layout/fragment_master_list_0" passes this check,
        // so a view already bound, whose tag the constructor cleared, is refused.
        if (!"layout/fragment_master_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMasterListBinding(bindingComponent, view);
    }
}
