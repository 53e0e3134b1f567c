/*
 * Exposes the two views of content_main_share_course as fields: the root dropdown and the menu
 * panel found by id. The constructor resolves both in one mapBindings pass into a two-slot array.
 * bind checks the root's layout tag before building the binding. With no variables, the dirty flag
 * only tracks whether a rebind requested by invalidateAll has been executed.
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
import org.net.sunger.widget.DropDownLayout;
import org.net.sunger.widget.MenuLayout;

/**
 * Binding of content_main_share_course: the dropdown and its menu panel under the viewed-content header.
 */
public class ContentMainShareCourseBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The menu panel is the only view looked up by id and takes slot 1; slot 0 is the root,
        // which needs no id.
        sViewsWithIds.put(R.id.menuLayoutCourse, 1);
    }
    // views
    @NonNull
    public final DropDownLayout dropdownCourse;
    @NonNull
    public final MenuLayout menuLayoutCourse;

    /**
     * All bits set at the start keep hasPendingBindings true until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ContentMainShareCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dropdownCourse = (DropDownLayout) bindings[0];
        // Slot 0 is cast to DropDownLayout, so this layout's root must be that type or the cast
        // throws.
        this.dropdownCourse.setTag(null);
        this.menuLayoutCourse = (MenuLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there is nothing to bind beyond marking the binding
            // stale.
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
        // Accepts any id by returning true while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentMainShareCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainShareCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentMainShareCourseBinding>inflate(inflater, R.layout.content_main_share_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentMainShareCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainShareCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_main_share_course, null, false), bindingComponent);
    }
    @NonNull
    public static ContentMainShareCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainShareCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from content_main_share_course carries this tag. Anything else
        // throws, with the tag it found in the message.
        if (!"layout/content_main_share_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainShareCourseBinding(bindingComponent, view);
    }
}
