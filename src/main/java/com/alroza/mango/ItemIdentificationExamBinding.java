/*
 * Finds the exam row's name, start time and end time text views by id and exposes them as final
 * fields for callers to set; there are no expressions. The constructor maps the tree and runs
 * invalidateAll, which sets the flag to 0x1 and requests a pass that only clears it back to 0.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of R.layout.item_identification_exam, an exam row of a certification project. The
 * layout has no variables.
 */
public class ItemIdentificationExamBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these three ids take 1 to 3 and the array has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_name, 1);
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.end_time, 3);
    }
    // views
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView endTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView startTime;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIdentificationExamBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the four slots in one walk of the tree; the casts that follow depend on each id
        // keeping its view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.className = (TextView) bindings[1];
        this.endTime = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root now that bind has checked it.
        this.mboundView0.setTag(null);
        this.startTime = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, which the field initializer set before this
                // constructor body ran, with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that invalidateAll and executeBindings write under.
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
            // With no variables, any id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag under one lock means an invalidateAll running at the same
        // time either lands first and is consumed, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ItemIdentificationExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdentificationExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIdentificationExamBinding>inflate(inflater, R.layout.item_identification_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIdentificationExamBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdentificationExamBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_identification_exam, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIdentificationExamBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdentificationExamBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with a different or null tag throws, and the message shows the tag it found.
        if (!"layout/item_identification_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIdentificationExamBinding(bindingComponent, view);
    }
}
