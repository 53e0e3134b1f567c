/*
 * Shows four nullable title strings in the four TextViews of the fragment_progress_learn layout.
 * The static inflate and bind methods build an instance. Its constructor finds the views and calls
 * invalidateAll, so the first rebind writes every view. Each setter stores its string, sets its
 * bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings then snapshots and
 * clears the flags and rewrites only the views whose bits are set. The setters, invalidateAll and
 * executeBindings all touch mDirtyFlags under synchronized(this).
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FilterFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * With no included layouts and no id table, mapBindings finds every view through its binding
     * tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView item1Layout;
    @NonNull
    public final android.widget.TextView item2Layout;
    @NonNull
    public final android.widget.TextView item3Layout;
    @NonNull
    public final android.widget.TextView item4Layout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private String mTitle1;
    @Nullable
    private String mTitle2;
    @Nullable
    private String mTitle3;
    @Nullable
    private String mTitle4;

    /**
     * One bit per title plus 0x10 for all views; it starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public FilterFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 sizes the array: slot 0 holds the root LinearLayout and slots 1 to 4 the
        // TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.item1Layout = (android.widget.TextView) bindings[1];
        this.item1Layout.setTag(null);
        this.item2Layout = (android.widget.TextView) bindings[2];
        this.item2Layout.setTag(null);
        this.item3Layout = (android.widget.TextView) bindings[3];
        this.item3Layout.setTag(null);
        this.item4Layout = (android.widget.TextView) bindings[4];
        this.item4Layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 alone is enough, since each mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Each id matches the one its setter notifies with; an unknown id returns false, null
            // passes the cast, and a non-String value throws ClassCastException.
            if (81 == variableId) {
                setTitle3((String) variable);
            }
            else if (80 == variableId) {
                setTitle2((String) variable);
            }
            else if (79 == variableId) {
                setTitle1((String) variable);
            }
            else if (82 == variableId) {
                setTitle4((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle3(@Nullable String Title3) {
        this.mTitle3 = Title3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 81 hear of the change; the TextView itself changes only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public String getTitle3() {
        return mTitle3;
    }
    public void setTitle2(@Nullable String Title2) {
        this.mTitle2 = Title2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Nullable
    public String getTitle2() {
        return mTitle2;
    }
    public void setTitle1(@Nullable String Title1) {
        this.mTitle1 = Title1;
        synchronized(this) {
            // Worked case: setTitle1("A") on a clean binding leaves the flags at 0x4; 0x4 & 0x14
            // is non-zero, so item1Layout is written, while 0x12, 0x11 and 0x18 each give 0 and
            // the other views are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public String getTitle1() {
        return mTitle1;
    }
    public void setTitle4(@Nullable String Title4) {
        this.mTitle4 = Title4;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Nullable
    public String getTitle4() {
        return mTitle4;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the constructor passes a field count of 0, so there
        // is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter on another thread either lands in
        // this snapshot or sets its bit afresh for the next pass; none is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title3 = mTitle3;
        java.lang.String title2 = mTitle2;
        java.lang.String title1 = mTitle1;
        java.lang.String title4 = mTitle4;

        // Mask 0x14 is title1's bit 0x4 plus the invalidate bit 0x10; the other three masks pair
        // their own bit with 0x10 the same way.
        if ((dirtyFlags & 0x14L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item1Layout, title1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item2Layout, title2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item3Layout, title3);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item4Layout, title4);
        }
    }

    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_progress_learn and creates the binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<FilterFragmentBinding>inflate(inflater, R.layout.fragment_progress_learn, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_progress_learn, null, false), bindingComponent);
    }
    @NonNull
    public static FilterFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FilterFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be tagged layout/fragment_progress_learn_0; any other tag, null included,
        // throws before the constructor runs.
        if (!"layout/fragment_progress_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilterFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title3
        flag 1 (0x2L): title2
        flag 2 (0x4L): title1
        flag 3 (0x8L): title4
        flag 4 (0x10L): null
    flag mapping end*/
}
