/*
 * Fills one course row from bindable values: an image from a URL, a title, an organisation name,
 * and an inner-course icon that a Boolean shows or hides. The row also shows the course duration,
 * price and serial status, which it reads from a content entity. Each tracked setter stores its
 * value, sets its own dirty bit, notifies listeners and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose inputs changed. invalidateAll
 * sets bit 0x40, and every mask tested in executeBindings includes that bit, so a full refresh
 * rewrites all bound views.
 */
package com.alroza.mango;

import android.view.View;

import com.alroza.mango.Modules.Organization.Model.OrgDetailBean;

public class OrgHomeCourseAdapterBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions, so they are registered here by id
        // and land at slots 8 and 9 of the bindings array, which fills the public imageView and
        // practiceLayout fields.
        sViewsWithIds.put(com.alroza.mango.R.id.imageView, 8);
        sViewsWithIds.put(com.alroza.mango.R.id.practiceLayout, 9);
    }

    /**
     * Bits used: 0x1 org name, 0x2 URL, 0x4 title, 0x8 inner-course flag, 0x20 bean, 0x40 full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final android.widget.TextView courseDurationText;
    @android.support.annotation.NonNull
    public final android.widget.TextView courseLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView4;
    @android.support.annotation.NonNull
    public final android.widget.ImageView innerCourse;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout practiceLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView priceText;
    @android.support.annotation.NonNull
    public final android.widget.TextView serialStatus;

    public OrgHomeCourseAdapterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has ten slots: 0 to 7 are views found by binding tags, and 8 and 9 come from
        // the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.courseDurationText = (android.widget.TextView) bindings[6];
        this.courseDurationText.setTag(null);
        this.courseLayout = (android.widget.TextView) bindings[7];
        this.courseLayout.setTag(null);
        // Unlike the tagged views, imageView at slot 8 and practiceLayout at slot 9 come from the
        // id table, and their tags are left as they are.
        this.imageView = (android.widget.ImageView) bindings[8];
        this.innerCourse = (android.widget.ImageView) bindings[3];
        this.innerCourse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.practiceLayout = (android.widget.LinearLayout) bindings[9];
        this.priceText = (android.widget.TextView) bindings[5];
        this.priceText.setTag(null);
        this.serialStatus = (android.widget.TextView) bindings[2];
        this.serialStatus.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every bound view; while the inner-course flag is
        // still null, that pass sets the inner-course icon to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching typed setter; an unknown id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (61 == variableId) {
            setOrgName((String) variable);
        }
        else if (86 == variableId) {
            setUrl((String) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else if (29 == variableId) {
            setInternalCourse((Boolean) variable);
        }
        else if (34 == variableId) {
            setIsShow((Boolean) variable);
        }
        else if (6 == variableId) {
            setBean((com.alroza.mango.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The org name ends up in the courseLayout text view, which executeBindings updates under mask
     * 0x41.
     */
    public void setOrgName(@android.support.annotation.Nullable String OrgName) {
        this.mOrgName = OrgName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getOrgName() {
        return mOrgName;
    }
    public void setUrl(@android.support.annotation.Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getUrl() {
        return mUrl;
    }
    public void setTitle(@android.support.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setInternalCourse(@android.support.annotation.Nullable Boolean InternalCourse) {
        this.mInternalCourse = InternalCourse;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Boolean getInternalCourse() {
        return mInternalCourse;
    }
    public void setIsShow(@android.support.annotation.Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
    }
    @android.support.annotation.Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }
    /**
     * Bit 0x20 refreshes the duration, price and status views together, because all three read
     * from the bean.
     */
    public void setBean(@android.support.annotation.Nullable com.alroza.mango.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.alroza.mango.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.Nullable
    private String mOrgName;
    @android.support.annotation.Nullable
    private String mUrl;
    @android.support.annotation.Nullable
    private String mTitle;
    @android.support.annotation.Nullable
    private Boolean mInternalCourse;
    @android.support.annotation.Nullable
    private Boolean mIsShow;
    @android.support.annotation.Nullable
    private OrgDetailBean.RecommendListEntity.ContentListEntity mBean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals read each field once for this pass; a value set after this point re-marks its bit
        // and is applied on the next pass.
        java.lang.String OrgName = mOrgName;
        int innerCourseAndroidViewVisibility = 0;
        java.lang.String BeanCourseDuration = null;
        java.lang.String Url = mUrl;
        java.lang.String Title = mTitle;
        java.lang.String BeanCoursePrice = null;
        java.lang.String BeanSerialStatus = null;
        java.lang.Boolean InternalCourse = mInternalCourse;
        com.alroza.mango.Modules.Organization.Model.OrgDetailBean.RecommendListEntity.ContentListEntity Bean = mBean;

        // Mask 0x48 is the inner-course bit 0x8 plus the full refresh 0x40; safeUnbox turns a null
        // flag into false, so null and FALSE both give GONE and only TRUE gives VISIBLE.
        if ((dirtyFlags & 0x48L) != 0) {

                    innerCourseAndroidViewVisibility = ((android.databinding.DynamicUtil.safeUnbox(InternalCourse))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null bean the three strings stay null, so the duration, price and status
                // views are given null text rather than keeping earlier values.
                if (Bean != null) {
                    // read Bean.courseDuration
                    BeanCourseDuration = Bean.getCourseDuration();
                    // read Bean.coursePrice
                    BeanCoursePrice = Bean.getCoursePrice();
                    // read Bean.serialStatus
                    BeanSerialStatus = Bean.getSerialStatus();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseDurationText, BeanCourseDuration);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, BeanCoursePrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatus, BeanSerialStatus);
        }
        // For example, after setOrgName alone the flags are 0x1, and 0x1 & 0x41 is non-zero, so
        // courseLayout is updated; setTitle alone gives 0x4, which misses this mask and matches
        // 0x44 below.
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseLayout, OrgName);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.innerCourse.setVisibility(innerCourseAndroidViewVisibility);
        }
        // The URL goes to the first image view through DataBingUtils.imageUrl132, not to the
        // public imageView field.
        if ((dirtyFlags & 0x42L) != 0) {

                    com.alroza.mango.Framework.Base.DataBingUtils.imageUrl132(this.mboundView1, Url);
        }
        // Mask 0x44 is the title bit plus full refresh; the title goes to the view at slot 4.
        if ((dirtyFlags & 0x44L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Title);
        }
    }
    @android.support.annotation.NonNull
    public static OrgHomeCourseAdapterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgHomeCourseAdapterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates adapter_org_home_course through DataBindingUtil, which attaches the view to
        // root only when attachToRoot is true and returns this binding type.
        return android.databinding.DataBindingUtil.<OrgHomeCourseAdapterBinding>inflate(inflater, com.alroza.mango.R.layout.adapter_org_home_course, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgHomeCourseAdapterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgHomeCourseAdapterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root view's layout attributes are not
        // resolved against a parent.
        return bind(inflater.inflate(com.alroza.mango.R.layout.adapter_org_home_course, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgHomeCourseAdapterBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgHomeCourseAdapterBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the tag it found when the view was not inflated
        // from adapter_org_home_course.
        if (!"layout/adapter_org_home_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeCourseAdapterBinding(bindingComponent, view);
    }
}
