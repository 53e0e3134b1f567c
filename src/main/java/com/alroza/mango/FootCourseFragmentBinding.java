/*
 * Holds the views of fragment_foot_course and the nested ContentMainCourseBinding for its included
 * list layout. One mapBindings pass fills eleven slots, with the include in slot 2 inside the
 * FrameLayout at slot 1. The constructor casts each slot and registers the nested binding as its
 * child. No variables are bound here. invalidateAll, hasPendingBindings and executeBindings each
 * cover both this binding's own flag and contentMain, so callers refresh or query the pair through
 * this one object.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of fragment_foot_course: the progress and validity headers, and the list area
 * (recyclerView) holding the included content_main_course; emptyView shows after a failed load.
 */
public class FootCourseFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root at 0, the FrameLayout at 1, the included content_main_course at
        // 2, and the eight ids below at 3 to 10.
        sIncludes = new IncludedLayouts(11);
        // The include is declared on slot 1, its parent view, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"content_main_course"}, new int[] {2}, new int[] {R.layout.content_main_course});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressLayout, 3);
        sViewsWithIds.put(R.id.progressText, 4);
        sViewsWithIds.put(R.id.arrowImage1, 5);
        sViewsWithIds.put(R.id.daysLayout, 6);
        sViewsWithIds.put(R.id.daysText, 7);
        sViewsWithIds.put(R.id.arrowImage, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.emptyView, 10);
    }
    // views
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView arrowImage1;
    @Nullable
    public final ContentMainCourseBinding contentMain;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final FrameLayout recyclerView;

    private long mDirtyFlags = -1L;

    public FootCourseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0: contentMain, whose changes reach onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.arrowImage = (ImageView) bindings[8];
        this.arrowImage1 = (ImageView) bindings[5];
        this.contentMain = (ContentMainCourseBinding) bindings[2];
        // Makes contentMain a child of this binding, so executeBindings can run it through
        // executeBindingsOn.
        setContainedBinding(this.contentMain);
        this.daysLayout = (LinearLayout) bindings[6];
        this.daysText = (TextView) bindings[7];
        this.emptyView = (LinearLayout) bindings[10];
        this.line = (View) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (LinearLayout) bindings[3];
        this.progressText = (TextView) bindings[4];
        // The field named recyclerView holds the FrameLayout in slot 1 that wraps the included
        // layout. Its tag is cleared like the root's.
        this.recyclerView = (FrameLayout) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-invalid bit and 0x1 marks a contentMain change. The child is
            // invalidated too, so both rebind together.
            mDirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in contentMain counts as pending here, since this binding executes it.
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentMain((ContentMainCourseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentMain(ContentMainCourseBinding ContentMain, int fieldId) {
        // Field 0 means the child as a whole changed. Setting 0x1 keeps hasPendingBindings true
        // until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No value of this binding's own is bound, so the flags are just cleared before the
            // child's bindings run.
            mDirtyFlags = 0;
        }
        // Runs contentMain's pending bindings in the same pass, which for that child only clears
        // its flag.
        executeBindingsOn(contentMain);
    }

    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FootCourseFragmentBinding>inflate(inflater, R.layout.fragment_foot_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_foot_course, null, false), bindingComponent);
    }
    @NonNull
    public static FootCourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FootCourseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view lacking this layout's tag makes bind throw rather than mis-cast eleven slots.
        if (!"layout/fragment_foot_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootCourseFragmentBinding(bindingComponent, view);
    }
}
