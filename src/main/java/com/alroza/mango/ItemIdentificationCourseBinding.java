/*
 * Finds seven views of the course row by id (two ImageViews, three TextViews, a LinearLayout and a
 * LearnProgressBar) and exposes them as final fields for callers to fill directly. There is
 * nothing to compute. The dirty flag starts fully set, the constructor's invalidateAll lowers it
 * to 0x1 and requests a pass, and that pass only clears it.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.UIComponents.LearnProgressBar;

/**
 * Holds the views of R.layout.item_identification_course, a live or online course row of a
 * certification project. The layout has no variables.
 */
public class ItemIdentificationCourseBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps id to slot. The root takes slot 0, so the seven ids use 1 to 7 and mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_pic, 1);
        sViewsWithIds.put(R.id.course_tag, 2);
        sViewsWithIds.put(R.id.class_name, 3);
        sViewsWithIds.put(R.id.last_time, 4);
        sViewsWithIds.put(R.id.right_layout, 5);
        sViewsWithIds.put(R.id.online_progress_bar, 6);
        sViewsWithIds.put(R.id.end_date, 7);
    }
    // views
    @NonNull
    public final TextView className;
    @NonNull
    public final ImageView classPic;
    @NonNull
    public final ImageView courseTag;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final TextView lastTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LearnProgressBar onlineProgressBar;
    @NonNull
    public final LinearLayout rightLayout;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIdentificationCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the slot numbers above. A view whose type in the layout
        // differs from its field throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.className = (TextView) bindings[3];
        this.classPic = (ImageView) bindings[1];
        this.courseTag = (ImageView) bindings[2];
        this.endDate = (TextView) bindings[7];
        this.lastTime = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was checked in bind and used for mapping, so it is cleared now.
        this.mboundView0.setTag(null);
        this.onlineProgressBar = (LearnProgressBar) bindings[6];
        this.rightLayout = (LinearLayout) bindings[5];
        // Keeps this binding on the root so it can be recovered from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs while mDirtyFlags already holds its all-ones start value, because field
                // initializers run after the super call and before this constructor's body.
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
        // With no variables, every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock; no view depends on them, so that is the whole pass.
        long dirtyFlags = 0;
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
    public static ItemIdentificationCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The child is attached to root only when attachToRoot is true, and the component falls
        // back to the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdentificationCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemIdentificationCourseBinding>inflate(inflater, R.layout.item_identification_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemIdentificationCourseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdentificationCourseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so nothing is attached, then validated by bind.
        return bind(inflater.inflate(R.layout.item_identification_course, null, false), bindingComponent);
    }
    @NonNull
    public static ItemIdentificationCourseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemIdentificationCourseBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged item_identification_course_0 passes; a null or different tag throws
        // with that tag in the message.
        if (!"layout/item_identification_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIdentificationCourseBinding(bindingComponent, view);
    }
}
