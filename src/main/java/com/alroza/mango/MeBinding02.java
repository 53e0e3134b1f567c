/*
 * Wraps the view tree of the fragment_02_me layout, exposing the pull-to-zoom scroll view and its
 * content layout as fields and holding an optional MeControl. The static inflate and bind methods
 * either create the view tree or check the tag of an existing one. The constructor then maps views
 * by index and schedules a first binding pass. The dirty-flag word, guarded by this object's lock,
 * is what hasPendingBindings reads and executeBindings clears; no view property is set from the
 * variable here.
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

import com.alroza.mango.Modules.Profile.VC.Control.MeControl;
import com.alroza.mango.UIComponents.PullToZoomScrollView;

public class MeBinding02 extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id land at these array indices in mapBindings; index 0 stays the root, so
        // the array needs three slots.
        sViewsWithIds.put(R.id.pullToZoomScrollViewEx, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final PullToZoomScrollView pullToZoomScrollViewEx;
    // variables
    @Nullable
    private MeControl mMeControl;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MeBinding02(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker that bind checked, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.pullToZoomScrollViewEx = (PullToZoomScrollView) bindings[1];
        // Stores this binding on the root so DataBindingUtil can look it up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            // Any other id returns false, telling the caller this binding has no such variable; a
            // value that is not a MeControl throws ClassCastException on the cast.
            if (49 == variableId) {
                setMeControl((MeControl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMeControl(@Nullable MeControl MeControl) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mMeControl = MeControl;
    }
    @Nullable
    public MeControl getMeControl() {
        return mMeControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a flag set while this pass runs is
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeBinding02>inflate(inflater, R.layout.fragment_02_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeBinding02 inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_02_me, null, false), bindingComponent);
    }
    @NonNull
    public static MeBinding02 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeBinding02 bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by an earlier bind,
        // fails this check.
        if (!"layout/fragment_02_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeBinding02(bindingComponent, view);
    }
}
