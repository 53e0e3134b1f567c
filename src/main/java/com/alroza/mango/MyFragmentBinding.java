/*
 * Binds fragment_my's views to fields and writes the title text from a TitleBean into the header
 * TextView. setTitleBean stores the bean, marks bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags, and sets the text when bit 0x1 or the
 * full-invalidate bit 0x2 is set. The static inflate and bind methods are the ways to get an
 * instance.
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
import android.widget.TextView;

import com.alroza.mango.Framework.Base.TitleBean;

/**
 * Binding of fragment_my: the title, and the logged-in and logged-out containers.
 */
public class MyFragmentBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * Slots 0 and 1, the root and the title TextView, are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loginLayout, 2);
        sViewsWithIds.put(R.id.noLoginLayout, 3);
    }
    // views
    @NonNull
    public final FrameLayout loginLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final FrameLayout noLoginLayout;
    // variables
    @Nullable
    private TitleBean mTitleBean;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 4 is the number of slots: the root, the title text and the two login containers.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loginLayout = (FrameLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.noLoginLayout = (FrameLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit. Because executeBindings tests 0x3, it rewrites the
            // title even when no bean is set, writing null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any set or invalidate until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 is the id this binding answers to for titleBean. Any other id returns false, so
        // callers know the variable is not here.
        if (84 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified on the same id 84 before the rebind is requested.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a set that arrives while the
            // views are being written marks a fresh rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Framework.Base.TitleBean titleBean = mTitleBean;
        java.lang.String titleBeanTitle = null;

        // Example: after setTitleBean the flags are 0x1, 0x1 & 0x3 is non-zero, and the title is
        // read. A null bean leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (titleBean != null) {
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleBeanTitle);
        }
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MyFragmentBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_my_0. A view from any other layout fails
        // here.
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFragmentBinding(bindingComponent, view);
    }
}
