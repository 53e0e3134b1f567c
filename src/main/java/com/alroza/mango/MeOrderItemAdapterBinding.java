/*
 * Binds one order list item, showing an image and three text fields taken from a
 * YYBean.YyListBean.ElementsBean. The constructor finds the five views of the layout and calls
 * invalidateAll, which sets a dirty bit and asks for a rebind. setBean stores the bean, sets its
 * own dirty bit and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and writes the bean's four strings into the views. The static inflate and bind methods
 * build the binding, and bind first checks the root view's tag.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Modules.Practice.Model.YYBean;

public class MeOrderItemAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView textView6;
    // variables
    @Nullable
    private YYBean.YyListBean.ElementsBean mBean;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MeOrderItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        // Fills five slots: 0 is the root, 1 the image, 2 the course name view and 3 and 4 the
        // other two texts. With no id table, the views are found only through their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The course name view is stored in slot 2, not 6.
        this.textView6 = (TextView) bindings[2];
        this.textView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means everything is dirty. Bit 0x1 is set by setBean, and executeBindings checks for
     * either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 6 is the only id accepted. Any other id returns false, and the value is then neither stored
     * nor cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of the "bean" variable
        if (6 == variableId) {
            // A value that is not an ElementsBean throws ClassCastException here.
            setBean((YYBean.YyListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable YYBean.YyListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 6 that setVariable accepts for the bean.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public YYBean.YyListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs after requestRebind, typically on the UI thread.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setBean that arrives during this pass
        // sets a fresh bit, so it gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDates = null;
        java.lang.String beanCourseImageUrl = null;
        java.lang.String beanCourseName = null;
        java.lang.String beanBaseName = null;
        YYBean.YyListBean.ElementsBean bean = mBean;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the bean is
        // read. If the bean is still null, all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.dates
                beanDates = bean.getDates();
                // read bean.courseImageUrl
                beanCourseImageUrl = bean.getCourseImageUrl();
                // read bean.courseName
                beanCourseName = bean.getCourseName();
                // read bean.baseName
                beanBaseName = bean.getBaseName();
            }
        }
        // Views are written only on a pass where bit 0x1 or 0x2 was set. A null bean leaves every
        // text empty and passes a null URL for the image.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingUtils.imageUrl(this.image, beanCourseImageUrl);
            TextViewBindingAdapter.setText(this.mboundView3, beanBaseName);
            TextViewBindingAdapter.setText(this.mboundView4, beanDates);
            TextViewBindingAdapter.setText(this.textView6, beanCourseName);
        }
    }
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a parent, and attaches to it only if attachToRoot is true.
     */
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeOrderItemAdapterBinding>inflate(inflater, com.alroza.mango.R.layout.adapter_item_me_order, root, attachToRoot, bindingComponent);
    }
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MeOrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below still applies.
        return bind(inflater.inflate(com.alroza.mango.R.layout.adapter_item_me_order, null, false), bindingComponent);
    }
    public static MeOrderItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeOrderItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view must carry this exact tag. Otherwise a RuntimeException reports
        // the tag that was found, which may be null.
        if (!"layout/adapter_item_me_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeOrderItemAdapterBinding(bindingComponent, view);
    }
}
