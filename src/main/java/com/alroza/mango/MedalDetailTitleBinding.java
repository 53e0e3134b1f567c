/*
 * Gives typed access to six views of the medal detail title layout and binds no data. The static
 * block maps five view ids to slots 1 to 5, with the root in slot 0, and the constructor casts
 * each slot to its view type. There are no variables, so the dirty flags only track whether the
 * single pass after invalidateAll has run. Callers fill the public views themselves. The inflate
 * and bind methods create the binding, and bind rejects any view whose tag does not match the
 * layout.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;

public class MedalDetailTitleBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoLinearLayout courseLin;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    public final RecyclerView medalCourse;
    @NonNull
    public final TextView medalName;
    @NonNull
    public final TextView medalProgress;
    @NonNull
    public final TextView medalSummary;

    static {
        // Each view id maps to its slot in the array that mapBindings returns. The slot numbers
        // must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medal_name, 1);
        sViewsWithIds.put(R.id.medal_summary, 2);
        sViewsWithIds.put(R.id.medal_progress, 3);
        sViewsWithIds.put(R.id.course_lin, 4);
        sViewsWithIds.put(R.id.medal_course, 5);
    }

    private long mDirtyFlags;

    public MedalDetailTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Set to -1 before mapping so that a pending binding is reported until invalidateAll runs.
        this.mDirtyFlags = -1;
        // Six slots: the root plus the five ids in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.courseLin = (AutoLinearLayout) bindings[4];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views are reached through their ids, and their
        // tags are left as they are.
        this.mboundView0.setTag(null);
        this.medalCourse = (RecyclerView) bindings[5];
        this.medalName = (TextView) bindings[1];
        this.medalProgress = (TextView) bindings[3];
        this.medalSummary = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 so that one binding pass is pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared. The value is ignored and true is returned for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is all that happens, so hasPendingBindings turns false after the first
     * pass and no view is changed.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MedalDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates medal_detail_title. The result is attached to root only when attachToRoot is
        // true.
        return DataBindingUtil.<MedalDetailTitleBinding>inflate(inflater, R.layout.medal_detail_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MedalDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.medal_detail_title, null, false), bindingComponent);
    }

    @NonNull
    public static MedalDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MedalDetailTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this string, or a RuntimeException names the tag that was found.
        if ("layout/medal_detail_title_0".equals(view.getTag())) {
            return new MedalDetailTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
