/*
 * Fills one course row from three inputs: bean supplies the cover URL, course name and
 * organisation name, isShow sets the organisation text's visibility, and isComplete is stored. The
 * bean and isShow setters each set their own dirty bit and request a rebind. executeBindings then
 * reads and clears the bits under the object's lock and updates only the views whose inputs
 * changed. The progress bar, time and date views are reached by id and exposed as public fields
 * for callers to fill, because no expression here writes them.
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

import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Shell.HomePage.Model.InprogressBean;
import com.alroza.mango.UIComponents.LearnProgressBar;

/**
 * Binding of adapter_footprint_course, one of the user's online courses: cover, name, the
 * organisation (shown when isShow), progress, and the time left or the end date.
 */
public class AdapterFootprintCourseBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These six views carry ids but no bound expressions. The map tells mapBindings which
        // slot, 4 to 9, each id fills, after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.allTimeText, 5);
        sViewsWithIds.put(R.id.hasDaysText, 6);
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.endText, 8);
        sViewsWithIds.put(R.id.progressText, 9);
    }
    // views
    @NonNull
    public final TextView allTimeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final LinearLayout hasDaysText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final LearnProgressBar progressBar;
    @NonNull
    public final TextView progressText;
    // variables
    @Nullable
    private InprogressBean.MoocCourseListEntity mBean;
    private boolean mIsComplete;
    private boolean mIsShow;

    /**
     * Bits are 0x1 for bean, 0x2 for isShow and 0x4 for everything. The field starts at -1 (all
     * bits set), so the binding is pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public AdapterFootprintCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots, 0 to 9: the four tagged views plus the six id views mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.allTimeText = (TextView) bindings[5];
        this.dateText = (TextView) bindings[7];
        this.endText = (TextView) bindings[8];
        this.hasDaysText = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each of the four tagged views has its binding tag cleared once it is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar = (LearnProgressBar) bindings[4];
        this.progressText = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 falls in both masks used in executeBindings (0x5 and 0x6), so the next bind
            // refreshes every bound view.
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
        // Id 6 sets bean, 31 sets isComplete and 34 sets isShow; any other id returns false. A
        // null value for 31 or 34 fails unboxing with a NullPointerException.
        if (6 == variableId) {
            setBean((InprogressBean.MoocCourseListEntity) variable);
        }
        else if (31 == variableId) {
            setIsComplete((Boolean) variable);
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
     * Marks bit 0x1, notifies observers of property 6 and schedules a rebind. The views change
     * only when executeBindings runs.
     */
    public void setBean(@Nullable InprogressBean.MoocCourseListEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public InprogressBean.MoocCourseListEntity getBean() {
        return mBean;
    }
    public void setIsComplete(boolean IsComplete) {
        this.mIsComplete = IsComplete;
    }
    public boolean getIsComplete() {
        return mIsComplete;
    }
    /**
     * Follows the same pattern as setBean, with bit 0x2 and property 34.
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
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InprogressBean.MoocCourseListEntity bean = mBean;
        boolean isShow = mIsShow;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanCourseName = null;
        java.lang.String beanOrgName = null;
        int isShowViewVISIBLEViewGONE = 0;

        // Worked case: after only setIsShow, the flags are 0x2. 0x2 & 0x5 is 0, so bean is not
        // read and the texts and image stay as they are. 0x2 & 0x6 is nonzero, so only the
        // visibility changes.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null bean leaves all three values null, so the image helper gets a null URL
                // and both texts are set to null.
                if (bean != null) {
                    // read bean.coverImageUrl, bean.courseName, bean.orgName
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    beanCourseName = bean.getCourseName();
                    beanOrgName = bean.getOrgName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read isShow ? View.VISIBLE : View.GONE
                isShowViewVISIBLEViewGONE = isShow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // DataBingUtils.imageUrl loads the cover URL into the image view.
            DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanOrgName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the organisation text, mboundView3, has its visibility bound.
            this.mboundView3.setVisibility(isShowViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterFootprintCourseBinding>inflate(inflater, R.layout.adapter_footprint_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFootprintCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_footprint_course, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFootprintCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFootprintCourseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's; a view with a null tag also throws.
        if (!"layout/adapter_footprint_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFootprintCourseBinding(bindingComponent, view);
    }
}
