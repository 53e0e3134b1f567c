/*
 * Draws the shared title bar. A TitleBean gives the title text and whether the share and follow
 * icons show, and taps on the back and share images go to a BaseControl through two reusable
 * listener objects. Setters set a dirty bit and request a rebind. executeBindings takes and clears
 * the bits and updates only the views tied to changed variables. The binding observes no fields,
 * so only setters and invalidateAll schedule work.
 */
package com.alroza.mango.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.R;

/**
 * Binding of public_title_back, the title bar screens include: back calls control.fininsh, share
 * calls control.onShareListen; titleBean gives the title and whether share and follow show.
 */
public class PublicTitleBackBinding extends ViewDataBinding {

    /**
     * No layouts are included inside the title bar.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only backImage is found by id, at slot 4. Slots 0 to 3 (root, title, share and follow icons)
     * are found by binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backImage, 4);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView iconFollow;
    @NonNull
    public final ImageView iconShare;
    @NonNull
    public final TextView title;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;
    // listeners
    @Nullable
    private OnClickListenerImpl mControlFininshAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControlOnShareListenAndroidViewViewOnClickListener;

    /**
     * Every bit is set at the start. The bits are 0x1 titleBean, 0x2 control and 0x4 all, so the
     * first pass draws everything, nulls included.
     */
    private long mDirtyFlags = -1L;

    public PublicTitleBackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backImage = (ImageView) bindings[4];
        this.contentLayout = (RelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.iconFollow = (ImageView) bindings[3];
        this.iconFollow.setTag(null);
        this.iconShare = (ImageView) bindings[2];
        this.iconShare.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone means everything, because the text pass tests 0x5 and the listener pass
            // tests 0x6.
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
        // MasterQuestionBinding uses the same two ids but calls the typed setters directly instead
        // of going through this method.
        if (84 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (18 == variableId) {
            setControl((BaseControl) variable);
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
        // Observers of this binding hear of the change now, but the views update only on the later
        // rebind.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.mango.Framework.Base.BaseControl control = mControl;
        java.lang.String titleBeanTitle = null;
        int titleBeanShareViewVISIBLEViewGONE = 0;
        int titleBeanShowFollowViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener controlFininshAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlOnShareListenAndroidViewViewOnClickListener = null;

        // 0x5 is titleBean or all. With a null titleBean the title is set to null and both icons
        // end GONE, since the two flags default to false. Example: share true and showFollow false
        // gives iconShare VISIBLE and iconFollow GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean titleBeanShare = false;
                boolean titleBeanShowFollow = false;
                if (titleBean != null) {
                    // read titleBean.title
                    titleBeanTitle = titleBean.getTitle();
                    // read titleBean.share
                    titleBeanShare = titleBean.isShare();
                    // read titleBean.showFollow
                    titleBeanShowFollow = titleBean.isShowFollow();
                }
                titleBeanShareViewVISIBLEViewGONE = ((titleBeanShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                titleBeanShowFollowViewVISIBLEViewGONE = ((titleBeanShowFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is control or all. With a null control both listeners stay null, and the write below
        // then removes the click handling from backImage and iconShare.
        if ((dirtyFlags & 0x6L) != 0) {
                // The kept object is made on first use and re-pointed by setValue, which returns
                // the object itself for a non-null control. One object per listener therefore
                // serves every later control.
                if (control != null) {
                    // read control::fininsh
                    controlFininshAndroidViewViewOnClickListener = (((mControlFininshAndroidViewViewOnClickListener == null) ? (mControlFininshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlFininshAndroidViewViewOnClickListener).setValue(control));
                    // read control::onShareListen
                    controlOnShareListenAndroidViewViewOnClickListener = (((mControlOnShareListenAndroidViewViewOnClickListener == null) ? (mControlOnShareListenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlOnShareListenAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // Views are written only after all values are worked out, and the same masks choose which
        // group of views is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleBeanTitle);
            this.iconShare.setVisibility(titleBeanShareViewVISIBLEViewGONE);
            this.iconFollow.setVisibility(titleBeanShowFollowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // iconShare gets its listener even while GONE, so it responds as soon as a later
            // titleBean shows it.
            this.backImage.setOnClickListener(controlFininshAndroidViewViewOnClickListener);
            this.iconShare.setOnClickListener(controlOnShareListenAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PublicTitleBackBinding>inflate(inflater, R.layout.public_title_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // applies to the result.
        return bind(inflater.inflate(R.layout.public_title_back, null, false), bindingComponent);
    }
    @NonNull
    public static PublicTitleBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PublicTitleBackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag is refused with a RuntimeException.
        if (!"layout/public_title_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicTitleBackBinding(bindingComponent, view);
    }
    /**
     * Sends a back tap to value.fininsh with the tapped view. An instance is attached to a view
     * only after setValue received a non-null control, since setValue returns null otherwise.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl setValue(BaseControl value) {
            this.value = value;
            // Returning null for a null control leaves the view with no listener at all, not one
            // whose tap would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fininsh(arg0);
        }
    }
    /**
     * Behaves like OnClickListenerImpl but routes the tap to onShareListen.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseControl value;
        public OnClickListenerImpl1 setValue(BaseControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareListen(arg0);
        }
    }
}
