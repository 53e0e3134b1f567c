/*
 * Binds the fragment_foot_practice layout, whose root LinearLayout holds an included
 * content_main_exp layout exposed as a child binding in contentMain. The constructor maps two
 * slots, root and include, links the child as a contained binding and clears the root tag.
 * Invalidation, pending checks and executeBindings each forward to the child. A whole-object
 * change reported by the child sets bit 0 of the dirty mask, while bit 1 means invalidate all. No
 * variables or view expressions exist at this level.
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
import android.widget.LinearLayout;

public class FootPracticeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentMainExpBinding contentMain;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 marks a change in contentMain and bit 1 marks invalidateAll. The mask starts as all
     * ones until the constructor sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Two slots: setIncludes says slot 0, the root, contains the content_main_exp include,
        // which mapBindings binds into slot 1 with its own binding class.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"content_main_exp"}, new int[]{1}, new int[]{R.layout.content_main_exp});
        // No views are located by id; only the root and the include get slots.
        sViewsWithIds = null;
    }

    public FootPracticeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included binding, which onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentMain = (ContentMainExpBinding) bindings[1];
        // Makes this the parent of the child, so the child's rebind requests are routed through
        // this binding.
        setContainedBinding(this.contentMain);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after contentMain is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the child too lets one call refresh the whole tree.
        this.contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock, because the child synchronizes on itself.
        if (this.contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMain((ContentMainExpBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContentMain(ContentMainExpBinding ContentMain, int fieldId) {
        // Only field id 0, a change of the whole child, sets bit 0. Other ids return false and
        // leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, in the same pass, after this level's flags are
        // cleared.
        executeBindingsOn(this.contentMain);
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FootPracticeFragmentBinding>inflate(inflater, R.layout.fragment_foot_practice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_foot_practice, null, false), bindingComponent);
    }

    @NonNull
    public static FootPracticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootPracticeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including a root already bound, whose
        // tag the constructor cleared.
        if ("layout/fragment_foot_practice_0".equals(view.getTag())) {
            return new FootPracticeFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
