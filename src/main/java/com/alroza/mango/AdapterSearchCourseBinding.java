/*
 * Fills a course search result row from bean (cover URL, name, organisation name) and isShow
 * (whether the organisation name is visible). Each setter marks its dirty bit and asks for a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the views
 * whose inputs changed. All four views are reached through binding tags, none by id, and all are
 * private, so callers change the row only through the two variables.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.Modules.Explore.Model.SearchResultBean;

/**
 * Binding of adapter_search_course: a course search result, its cover and name, and its
 * organisation's name when isShow.
 */
public class AdapterSearchCourseBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null rather than an empty map: no view in this layout is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private SearchResultBean.MoocCourseListEntity mBean;
    private boolean mIsShow;

    /**
     * Bits are 0x1 for bean, 0x2 for isShow and 0x4 for everything. The starting value of -1 marks
     * all bits pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public AdapterSearchCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 holds the root LinearLayout, and 1 to 3 hold the image and the two texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks 0x5 and 0x6, so the next bind writes every view.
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
        // Id 6 sets bean and 34 sets isShow; any other id returns false, so the caller knows the
        // variable was not taken. A null for 34 fails unboxing with a NullPointerException, and a
        // bean of another type fails the cast with a ClassCastException.
        if (6 == variableId) {
            setBean((SearchResultBean.MoocCourseListEntity) variable);
        }
        else if (34 == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean, sets bit 0x1, notifies property 6 and schedules a rebind. The views change
     * on the next executeBindings.
     */
    public void setBean(@Nullable SearchResultBean.MoocCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SearchResultBean.MoocCourseListEntity getBean() {
        return mBean;
    }
    /**
     * Sets bit 0x2, notifies property 34 and schedules a rebind.
     */
    public void setIsShow(boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public boolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs mid-bind leave
            // its bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultBean.MoocCourseListEntity bean = mBean;
        boolean isShow = mIsShow;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanName = null;
        java.lang.String beanOrgName = null;
        int isShowViewVISIBLEViewGONE = 0;

        // Example: after setBean alone, the flags are 0x1. 0x1 & 0x5 is nonzero, so the bean is
        // read and the image and both texts are rewritten. 0x1 & 0x6 is 0, so visibility is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null bean leaves all three values null, which clears both texts and passes a
                // null URL to the image helper.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.orgName
                    beanOrgName = bean.getOrgName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Uses GONE rather than INVISIBLE, so a hidden organisation name takes no room.
                isShowViewVISIBLEViewGONE = ((isShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.alroza.mango.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOrgName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView3.setVisibility(isShowViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterSearchCourseBinding>inflate(inflater, R.layout.adapter_search_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_search_course, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly; a null or different tag throws a
        // RuntimeException.
        if (!"layout/adapter_search_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchCourseBinding(bindingComponent, view);
    }
}
