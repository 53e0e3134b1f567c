/*
 * Binds the fragment_foot_share_course layout. Eleven views located by id become typed public
 * fields, and an included content_main_share_course layout becomes the child binding contentMain.
 * mapBindings fills 13 slots: the root at 0, the include at 1 and the id-matched views at 2 to 12.
 * The constructor casts each slot, links the child, clears the root's layout tag and registers
 * itself on the root. Invalidation, pending checks and execution each forward to the child, and
 * the dirty mask uses bit 0 for a child change and bit 1 for invalidate all.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

public class FootShareCourseFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView alertText;
    @NonNull
    public final ImageView arrowImage;
    /**
     * Child binding for the include in slot 1. Views inside the include are reached through it,
     * not through fields here.
     */
    @Nullable
    public final ContentMainShareCourseBinding contentMain;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout emptyView1;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final View lineView;
    /**
     * Root LinearLayout at slot 0, kept private and only used to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Declared after the instance fields but still set in the static block before any constructor
     * runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a child change and bit 1 marks invalidateAll. The mask starts as all ones and
     * becomes 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AbPullToRefreshView refreshView;

    static {
        // Sized to the 13 slots. Slot 0, the root, contains the include, which is bound into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"content_main_share_course"}, new int[]{1}, new int[]{R.layout.content_main_share_course});
        // Ids take slots 2 to 12, after the root and include slots. Adding a view means a new slot
        // and a larger count both here and in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.daysLayout, 2);
        sViewsWithIds.put(R.id.daysText, 3);
        sViewsWithIds.put(R.id.arrowImage, 4);
        sViewsWithIds.put(R.id.line_view, 5);
        sViewsWithIds.put(R.id.frameLayout, 6);
        sViewsWithIds.put(R.id.refreshView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.emptyImage, 10);
        sViewsWithIds.put(R.id.alertText, 11);
        sViewsWithIds.put(R.id.emptyView1, 12);
    }

    public FootShareCourseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, contentMain, which appears as local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the tree once and returns 13 slots. The include at slot 1 is returned already
        // wrapped in its own binding class.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[11];
        this.arrowImage = (ImageView) bindings[4];
        this.contentMain = (ContentMainShareCourseBinding) bindings[1];
        // Links the child so its rebind requests go through this binding rather than scheduling
        // separately.
        setContainedBinding(this.contentMain);
        this.daysLayout = (LinearLayout) bindings[2];
        this.daysText = (TextView) bindings[3];
        this.emptyImage = (ImageView) bindings[10];
        this.emptyView = (LinearLayout) bindings[9];
        this.emptyView1 = (LinearLayout) bindings[12];
        this.frameLayout = (FrameLayout) bindings[6];
        this.lineView = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears layout/fragment_foot_share_course_0 from the root, so bind rejects this view
        // afterwards.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.refreshView = (AbPullToRefreshView) bindings[7];
        setRootTag(root);
        // Runs only after contentMain is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit. Bit 0 stays free for onChangeContentMain.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated in the same call, so one rebind covers both levels.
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
        // The child is asked only when this level has nothing pending, and outside this object's
        // lock.
        if (this.contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it, since this class holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentMain((ContentMainShareCourseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeContentMain(ContentMainShareCourseBinding ContentMain, int fieldId) {
        // Field id 0, a change of the whole child, sets bit 0 and returns true. Any other id
        // leaves the flags unchanged.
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
        // Executes the child's pending bindings synchronously in the same pass.
        executeBindingsOn(this.contentMain);
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params to the inflated tree.
        return DataBindingUtil.<FootShareCourseFragmentBinding>inflate(inflater, R.layout.fragment_foot_share_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootShareCourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_foot_share_course, null, false), bindingComponent);
    }

    @NonNull
    public static FootShareCourseFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootShareCourseFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the untouched root of this layout passes. Anything else, including an already bound
        // root, reaches the exception.
        if ("layout/fragment_foot_share_course_0".equals(view.getTag())) {
            return new FootShareCourseFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
