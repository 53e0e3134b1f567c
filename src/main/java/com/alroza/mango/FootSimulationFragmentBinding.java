/*
 * Binds the views of the fragment_foot_simulation layout to typed fields so callers can reach them
 * without lookups; the layout has no binding variables or expressions. A static inflate or bind
 * call checks the root's layout tag and then runs the constructor. The constructor collects the
 * views through mapBindings using the id-to-slot table and copies each slot into its field. Dirty
 * flags are guarded by this object's lock: the constructor sets them through invalidateAll, and
 * executeBindings, run after requestRebind, only clears them because there is nothing to write to
 * the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

public class FootSimulationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // tagged root, so these 12 ids plus the root need the 13 slots requested in the
        // constructor. Changing the layout's ids means keeping these numbers and the casts below
        // in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.daysLayout, 2);
        sViewsWithIds.put(R.id.progressLayout, 3);
        sViewsWithIds.put(R.id.progressText, 4);
        sViewsWithIds.put(R.id.arrowImage1, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.all_lin, 7);
        sViewsWithIds.put(R.id.refreshViewCourse, 8);
        sViewsWithIds.put(R.id.item_identification_recycler, 9);
        sViewsWithIds.put(R.id.empty_layout, 10);
        sViewsWithIds.put(R.id.emptyImage, 11);
        sViewsWithIds.put(R.id.alertText, 12);
    }

    @NonNull
    public final TextView alertText;
    @NonNull
    public final LinearLayout allLin;
    @NonNull
    public final ImageView arrowImage1;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView itemIdentificationRecycler;
    @NonNull
    public final View lineView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as -1L, with every bit set, so hasPendingBindings reports true until executeBindings
     * first runs. It is read and written only under this object's monitor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final AbPullToRefreshView refreshViewCourse;

    public FootSimulationFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observed local fields. There are none, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0);
        // Fills a 13-element array; for example, the view with id progressText lands at index 4
        // and is cast to TextView below. A view whose type does not match its cast throws
        // ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[12];
        this.allLin = (LinearLayout) bindings[7];
        this.arrowImage1 = (ImageView) bindings[5];
        this.daysLayout = (LinearLayout) bindings[2];
        this.emptyImage = (ImageView) bindings[11];
        this.emptyLayout = (LinearLayout) bindings[10];
        this.itemIdentificationRecycler = (RecyclerView) bindings[9];
        this.lineView = (View) bindings[6];
        this.linearLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched, so passing the same root to bind again no
        // longer matches and throws.
        this.mboundView0.setTag(null);
        this.progressLayout = (LinearLayout) bindings[3];
        this.progressText = (TextView) bindings[4];
        this.refreshViewCourse = (AbPullToRefreshView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag this binding uses; hasPendingBindings returns true until
            // executeBindings resets it to 0.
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
     * No variables exist, yet every id and value is accepted and ignored, and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags under the lock; the value read is not used because no
            // view depends on a variable.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FootSimulationFragmentBinding>inflate(inflater, R.layout.fragment_foot_simulation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootSimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_foot_simulation, null, false), bindingComponent);
    }

    @NonNull
    public static FootSimulationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootSimulationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted. Any other view, including one
        // with a null tag, throws RuntimeException with the actual tag in the message.
        if ("layout/fragment_foot_simulation_0".equals(view.getTag())) {
            return new FootSimulationFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
