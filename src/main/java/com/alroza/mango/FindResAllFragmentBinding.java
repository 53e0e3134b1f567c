/*
 * Shows nullable title strings in four of the five TextViews of the fragment_find_res_all layout.
 * The factories build an instance whose constructor finds the views, item1Layout by id and the
 * rest by binding tag. It then calls invalidateAll, so the first rebind writes every bound view.
 * setTitle2 through setTitle5 store the string, set a bit in mDirtyFlags, notify observers and
 * request a rebind. executeBindings snapshots and clears the flags and rewrites the matching
 * views. setTitle1 only stores its value, and no view displays it.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FindResAllFragmentBinding extends android.databinding.ViewDataBinding  {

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
    public final android.widget.TextView item5Layout;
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
    @Nullable
    private String mTitle5;

    /**
     * Bits 0x1, 0x2, 0x8 and 0x10 mark titles 3, 2, 5 and 4, and 0x20 marks all views; the
     * constructor replaces the initial all-ones value with 0x20.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // The only id-table entry: the view with id item1Layout is placed in slot 5 of the
        // mapBindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item1Layout, 5);
    }
    public FindResAllFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 covers slots 0 to 5: the root LinearLayout at 0, item2Layout to item5Layout
        // at 1 to 4, and the id-mapped item1Layout at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Found by id rather than by binding tag, so unlike the other views its tag is not
        // cleared.
        this.item1Layout = (android.widget.TextView) bindings[5];
        this.item2Layout = (android.widget.TextView) bindings[1];
        this.item2Layout.setTag(null);
        this.item3Layout = (android.widget.TextView) bindings[2];
        this.item3Layout.setTag(null);
        this.item4Layout = (android.widget.TextView) bindings[3];
        this.item4Layout.setTag(null);
        this.item5Layout = (android.widget.TextView) bindings[4];
        this.item5Layout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignments, since the rebind it schedules reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate bit here is 0x20, since 0x10 belongs to title4; each mask in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
            // Id 79 still calls setTitle1 and returns true even though that setter changes no
            // view; unrecognised ids return false, and non-String values throw ClassCastException.
            if (81 == variableId) {
                setTitle3((String) variable);
            }
            else if (80 == variableId) {
                setTitle2((String) variable);
            }
            else if (79 == variableId) {
                setTitle1((String) variable);
            }
            else if (83 == variableId) {
                setTitle5((String) variable);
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
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mTitle1.
        this.mTitle1 = Title1;
    }
    @Nullable
    public String getTitle1() {
        return mTitle1;
    }
    public void setTitle5(@Nullable String Title5) {
        this.mTitle5 = Title5;
        synchronized(this) {
            // Title5 takes bit 0x8 while title4 takes 0x10, so the bits do not follow the title
            // numbers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Nullable
    public String getTitle5() {
        return mTitle5;
    }
    public void setTitle4(@Nullable String Title4) {
        this.mTitle4 = Title4;
        synchronized(this) {
            // Worked case: setTitle4("a") then setTitle5("b") before a pass leaves the flags at
            // 0x18; masks 0x30 and 0x28 both match, so item4Layout and item5Layout are written,
            // while 0x22 and 0x21 give 0.
            mDirtyFlags |= 0x10L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock with the setters, so a bit set during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are read after the lock is released; a value stored in between may show now and
        // again on its own later pass.
        java.lang.String title3 = mTitle3;
        java.lang.String title2 = mTitle2;
        java.lang.String title5 = mTitle5;
        java.lang.String title4 = mTitle4;

        // Each mask pairs a title's bit with 0x20: 0x22 for title2, 0x21 for title3, 0x30 for
        // title4 and 0x28 for title5.
        if ((dirtyFlags & 0x22L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item2Layout, title2);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item3Layout, title3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item4Layout, title4);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.item5Layout, title5);
        }
    }

    @NonNull
    public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_find_res_all and creates the binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.<FindResAllFragmentBinding>inflate(inflater, R.layout.fragment_find_res_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindResAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_find_res_all, null, false), bindingComponent);
    }
    @NonNull
    public static FindResAllFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FindResAllFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be tagged layout/fragment_find_res_all_0; any other tag, null included,
        // throws before construction.
        if (!"layout/fragment_find_res_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FindResAllFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title3
        flag 1 (0x2L): title2
        flag 2 (0x4L): title1
        flag 3 (0x8L): title5
        flag 4 (0x10L): title4
        flag 5 (0x20L): null
    flag mapping end*/
}
