/*
 * Gives callers direct fields for the views of content_main_course instead of repeated
 * findViewById calls. The constructor walks the view tree once through mapBindings into a
 * four-slot array and casts each slot to its field. bind checks the root's layout tag before
 * calling that constructor. No variables are bound, so mDirtyFlags only records whether a rebind
 * requested by invalidateAll has been served yet.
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
import org.net.sunger.widget.DropDownLayout;
import org.net.sunger.widget.MenuLayout;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

/**
 * Binding of content_main_course: the dropdown over the course list, its menu panel, and the list in its
 * pull-to-refresh frame.
 */
public class ContentMainCourseBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so these
     * indexes must match the casts in the constructor; for example, R.id.recyclerViewCourse lands
     * in slot 2 and is cast to RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshViewCourse, 1);
        sViewsWithIds.put(R.id.recyclerViewCourse, 2);
        sViewsWithIds.put(R.id.menuLayoutCourse, 3);
    }
    // views
    @NonNull
    public final DropDownLayout dropdownCourse;
    @NonNull
    public final MenuLayout menuLayoutCourse;
    @NonNull
    public final RecyclerView recyclerViewCourse;
    @NonNull
    public final AbPullToRefreshView refreshViewCourse;

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ContentMainCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 plus the three ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dropdownCourse = (DropDownLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag records this binding on the root
        // view.
        this.dropdownCourse.setTag(null);
        this.menuLayoutCourse = (MenuLayout) bindings[3];
        this.recyclerViewCourse = (RecyclerView) bindings[2];
        this.refreshViewCourse = (AbPullToRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables to store: every id is answered true and the argument is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed into the views. The pass only clears the dirty flag so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentMainCourseBinding>inflate(inflater, R.layout.content_main_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.content_main_course, null, false), bindingComponent);
    }
    @NonNull
    public static ContentMainCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentMainCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout. Any other view, including one with a null
        // tag, makes this throw with the tag it found.
        if (!"layout/content_main_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentMainCourseBinding(bindingComponent, view);
    }
}
