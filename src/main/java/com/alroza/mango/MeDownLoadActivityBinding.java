/*
 * Binds the activity_me_download layout, exposing its FrameLayout content area as a field and
 * holding two optional variables, a TitleBean and a BaseControl. Inflate and bind create or
 * validate the view tree, and the constructor maps views and requests a first pass. That pass only
 * takes and clears the dirty flags; neither variable is applied to any view. Variable setters
 * store the value without marking anything dirty.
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
import android.widget.LinearLayout;

import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;

public class MeDownLoadActivityBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The content area is found by id at index 1; the root is index 0, so mapBindings is asked
        // for two slots.
        sViewsWithIds.put(R.id.contentLayout, 1);
    }
    // views
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private BaseControl mControl;
    @Nullable
    private TitleBean mTitle;

    /**
     * Every bit starts set, so the binding reports pending work until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public MeDownLoadActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout marker from the root's tag now that the binding holds its views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
            // The two ids map to the two setters; for example, id 18 with a BaseControl calls
            // setControl, while any id other than 78 and 18 leaves variableSet false. A value of
            // the wrong type throws ClassCastException.
            if (78 == variableId) {
                setTitle((TitleBean) variable);
            }
            else if (18 == variableId) {
                setControl((BaseControl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        // Nothing is marked dirty here, so hasPendingBindings does not change.
        this.mTitle = Title;
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }

    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock leaves no pending work after each pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeDownLoadActivityBinding>inflate(inflater, R.layout.activity_me_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeDownLoadActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated unattached and then checked by bind.
        return bind(inflater.inflate(R.layout.activity_me_download, null, false), bindingComponent);
    }
    @NonNull
    public static MeDownLoadActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeDownLoadActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a root from a different
        // layout, since the casts in the constructor would not fit.
        if (!"layout/activity_me_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeDownLoadActivityBinding(bindingComponent, view);
    }
}
