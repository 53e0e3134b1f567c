/*
 * Binds one course element to a list-item layout. The course name and the serial status go into
 * two text views, and an inner-course image is shown or hidden according to the element's
 * internal-course flag. A caller inflates or binds a view through the static factories, then
 * passes the element to setBean or setVariable. The setter marks a dirty bit and asks for a
 * rebind. executeBindings later takes the bits and clears them under the object's lock, then
 * pushes values into the views only when the bean bit or the invalidate-all bit is set.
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
import android.widget.TextView;

import com.alroza.mango.Shell.HomePage.Model.GJOBean;
import com.zhy.autolayout.AutoLinearLayout;

public class RecyclerGJAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no binding expression to their slot in the bindings array; here the
     * image view is placed in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private GJOBean.CourseListBean.ElementsBean mBean;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RecyclerGJAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array. Slots 0 to 3 come from the layout's bound views and slot 4 from
        // the id table above, which is why image keeps its tag while the others have theirs
        // cleared after the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.innerCourse = (ImageView) bindings[2];
        this.innerCourse.setTag(null);
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues a first bind even though no bean is set yet; with a null bean that pass hides
        // innerCourse and sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the flags rather than OR-ing leaves only the invalidate-all bit, which
            // still passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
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
        // Only this id is accepted, the same one setBean passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (6 == variableId) {
            setBean((GJOBean.CourseListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable GJOBean.CourseListBean.ElementsBean Bean) {
        this.mBean = Bean;
        // The bit is OR-ed in under the lock so it cannot be lost between executeBindings reading
        // the flags and zeroing them. A bean set during a bind leaves its bit for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public GJOBean.CourseListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so later setters start a fresh set of
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsInternalCourse = false;
        java.lang.String beanSerialStatus = null;
        com.alroza.mango.Shell.HomePage.Model.GJOBean.CourseListBean.ElementsBean bean = mBean;
        java.lang.String beanCourseName = null;
        int beanIsInternalCourseViewVISIBLEViewGONE = 0;

        // 0x3 covers the bean bit and the invalidate-all bit, so either a new bean or a full
        // invalidation reads the bean's values.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the defaults stay false, null and null, which gives a hidden image
            // and empty texts.
            if (bean != null) {
                // read bean.internalCourse
                beanIsInternalCourse = bean.isInternalCourse();
                // read bean.SerialStatus
                beanSerialStatus = bean.getSerialStatus();
                // read bean.CourseName
                beanCourseName = bean.getCourseName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsInternalCourse) {
                        // These branch bits change only the local copy and are not written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.internalCourse ? View.VISIBLE : View.GONE
                beanIsInternalCourseViewVISIBLEViewGONE = ((beanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.innerCourse.setVisibility(beanIsInternalCourseViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCourseName);
        }
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the adapter_recycler_gj layout into the given parent, honouring
        // the attach choice, and returns this binding type.
        return DataBindingUtil.<RecyclerGJAdapterBinding>inflate(inflater, R.layout.adapter_recycler_gj, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerGJAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.adapter_recycler_gj, null, false), bindingComponent);
    }
    @NonNull
    public static RecyclerGJAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerGJAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; an untagged view or one from another layout
        // throws RuntimeException before any slot is cast.
        if (!"layout/adapter_recycler_gj_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerGJAdapterBinding(bindingComponent, view);
    }
}
