/*
 * Maps the views of one timetable row, a plain View and six TextViews inside the root
 * LinearLayout, onto typed fields. The static inflate and bind methods lead to the constructor,
 * which fills an eight-slot array from the view tree, keeps each view and calls invalidateAll to
 * queue a pass. That pass, executeBindings, only takes and clears the dirty flags, so every text
 * is set by the caller through the public fields.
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
 * Holds the views of R.layout.item_practice_class, a session of a practice course's timetable. The
 * layout has no variables.
 */
public class ItemPracticeClassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root in slot 0; seven ids plus the
        // root make the eight slots requested in the constructor.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.practice_title, 2);
        sViewsWithIds.put(R.id.practice_time, 3);
        sViewsWithIds.put(R.id.practice_content, 4);
        sViewsWithIds.put(R.id.practice_score, 5);
        sViewsWithIds.put(R.id.sign_time, 6);
        sViewsWithIds.put(R.id.practice_teacher, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView practiceContent;
    @NonNull
    public final TextView practiceScore;
    @NonNull
    public final TextView practiceTeacher;
    @NonNull
    public final TextView practiceTime;
    @NonNull
    public final TextView practiceTitle;
    @NonNull
    public final TextView signTime;
    @NonNull
    public final View view;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPracticeClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fields declared further down are already initialized at this point, since instance
        // initializers run after super() and before this line. That means mDirtyFlags starts with
        // all 64 bits set, so the binding counts as pending from creation until its first
        // executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag now that bind has checked it.
        this.mboundView0.setTag(null);
        this.practiceContent = (TextView) bindings[4];
        this.practiceScore = (TextView) bindings[5];
        this.practiceTeacher = (TextView) bindings[7];
        this.practiceTime = (TextView) bindings[3];
        this.practiceTitle = (TextView) bindings[2];
        this.signTime = (TextView) bindings[6];
        this.view = (View) bindings[1];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single bit 0x1, which is enough to make
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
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
            // Any id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notification ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means an invalidateAll racing with this pass is
        // either consumed here or leaves a nonzero flag for the next one.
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
    public static ItemPracticeClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPracticeClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPracticeClassBinding>inflate(inflater, R.layout.item_practice_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPracticeClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPracticeClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_practice_class, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPracticeClassBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPracticeClassBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose tag is not this layout's, including untagged ones, with a
        // RuntimeException.
        if (!"layout/item_practice_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPracticeClassBinding(bindingComponent, view);
    }
}
