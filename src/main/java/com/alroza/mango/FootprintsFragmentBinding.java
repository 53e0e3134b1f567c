/*
 * Holds typed references to the views of the fragment_footprints layout and to the binding of the
 * foot_menu layout included within it, and keeps that child binding in step with this one.
 * Construction runs mapBindings with both the include table and the id table, then registers the
 * child with setContainedBinding so its changes come back through onFieldChange. Invalidation,
 * pending checks and execution each reach the child as well: invalidateAll invalidates both,
 * hasPendingBindings asks both, and executeBindings clears the local flags and then runs the
 * child's bindings. Flags are read and written under this object's lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

public class FootprintsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 11 slots in all. The include entry says the view in slot 1 contains
        // foot_menu, tagged "foot_menu", and its binding goes into slot 2; the id table then fills
        // slots 3 through 10.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"foot_menu"}, new int[]{2}, new int[]{R.layout.foot_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.abPullToRefreshView, 4);
        sViewsWithIds.put(R.id.listView, 5);
        sViewsWithIds.put(R.id.emptyView, 6);
        sViewsWithIds.put(R.id.loginText, 7);
        sViewsWithIds.put(R.id.noDataView, 8);
        sViewsWithIds.put(R.id.noDataText, 9);
        sViewsWithIds.put(R.id.menuText, 10);
    }

    @NonNull
    public final AbPullToRefreshView abPullToRefreshView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView loginText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit value 1 marks a change reported by the included binding, and bit value 2 marks a full
     * invalidation. The starting value -1L sets both of these bits and every other bit.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final FootMenuHeaderBinding menuLayout;
    @NonNull
    public final TextView menuText;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final LinearLayout noDataView;

    public FootprintsFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed local field: the included binding, handled as local field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.abPullToRefreshView = (AbPullToRefreshView) bindings[4];
        this.contentLayout = (RelativeLayout) bindings[3];
        this.emptyView = (LinearLayout) bindings[6];
        this.listView = (RecyclerView) bindings[5];
        this.loginText = (TextView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Both tagged containers have their tags cleared after mapping. Slot 0 is the root whose
        // layout tag bind matched, so a second bind on it fails.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuLayout = (FootMenuHeaderBinding) bindings[2];
        // Registers the child as local field 0 so that its change notices reach onFieldChange. It
        // must come after the assignment above.
        setContainedBinding(this.menuLayout);
        this.menuText = (TextView) bindings[10];
        this.noDataText = (TextView) bindings[9];
        this.noDataView = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit. The child keeps its own flags, so it is
            // invalidated separately below.
            this.mDirtyFlags = 2;
        }
        this.menuLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Clean local flags are not enough; pending work in the included binding also counts as
        // pending here.
        if (this.menuLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is watched. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeMenuLayout((FootMenuHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMenuLayout(FootMenuHeaderBinding menuLayout, int fieldId) {
        // Field id 0 is the whole-object notice, and it ORs in bit value 1; for example, flags of
        // 0 become 1 and hasPendingBindings turns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No local view uses the flags, so the only work is running the included binding's pending
        // bindings in the same pass.
        executeBindingsOn(this.menuLayout);
    }

    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FootprintsFragmentBinding>inflate(inflater, R.layout.fragment_footprints, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootprintsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_footprints, null, false), bindingComponent);
    }

    @NonNull
    public static FootprintsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootprintsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this exact root tag throws RuntimeException naming the tag it actually
        // found.
        if ("layout/fragment_footprints_0".equals(view.getTag())) {
            return new FootprintsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
