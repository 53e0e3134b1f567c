/*
 * Ties the check-old-password screen's views to a title bean and a control object. Setters store a
 * value, mark a dirty bit and request a rebind; executeBindings snapshots the bits and updates
 * only the affected views. The included title bar binding gets the same two values and has its
 * pending work run at the end of the same pass. One click listener is cached and re-pointed at
 * whichever control is current. Instances come from the static inflate and bind methods.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Profile.VC.Control.CheckOldPwdControl;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * Binds activity_check_old_pwd: the title (public_title_back, slot 2) gets titleBean and the control;
 * the next button calls control.nextClick.
 */
public class CheckOldPwdBinding extends ViewDataBinding {
    /**
     * The single include, public_title_back, lives under the view at index 0 and occupies slot 2
     * of four.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {2},
            new int[] {R.layout.public_title_back});
        // The password field has no binding expression, so it is located by id into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oldPwdEditText, 3);
    }
    // views
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView next;
    @NonNull
    public final EditText oldPwdEditText;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private CheckOldPwdControl mControl;
    // listeners
    private OnClickListenerImpl mControlNextClickAndroidViewViewOnClickListener;
    // dirty flag: 0x1 titleBean, 0x2 control, 0x4 all
    private long mDirtyFlags = -1L;

    /**
     * Stores the mapped views and schedules the first full bind. mDirtyFlags begins at -1, all
     * bits pending, until invalidateAll sets it to 0x4.
     */
    public CheckOldPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root layout, 1 the next button, 2 the title include, 3 the password
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PublicTitleBackBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.next = (TextView) bindings[1];
        this.next.setTag(null);
        // Located by id, this field has no lookup tag, which is why it gets no setTag(null).
        this.oldPwdEditText = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Puts the flags at 0x4 only, matching both masks in executeBindings, and resets the title
     * binding as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the title binding returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    /**
     * Ids 84 and 18 select the title bean and the control. Any other id returns false without a
     * change. A mismatched type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (18 == variableId) {
            setControl((CheckOldPwdControl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is set inside the lock, so a concurrent rebind cannot drop it.
     */
    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    /**
     * Bit 0x2 marks the control, which drives the next listener and the title bar.
     */
    public void setControl(@Nullable CheckOldPwdControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public CheckOldPwdControl getControl() {
        return mControl;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits atomically, so a bit set later survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.mango.Modules.Profile.VC.Control.CheckOldPwdControl control = mControl;
        android.view.View.OnClickListener controlNextClickAndroidViewViewOnClickListener = null;

        // 0x6 is a control change or a full rebind. Example: setControl alone gives 0x2; 0x2 & 0x6
        // = 2, so next is rewired, and 0x2 & 0x5 = 0, so the title bean is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // Only a non-null control gets a listener; the cached one is reused and given the
                // new control.
                if (control != null) {
                    // read control::nextClick
                    controlNextClickAndroidViewViewOnClickListener = (((mControlNextClickAndroidViewViewOnClickListener == null) ? (mControlNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlNextClickAndroidViewViewOnClickListener).setValue(control));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setControl(control);
            // With no control the listener is null and next loses its click handler.
            this.next.setOnClickListener(controlNextClickAndroidViewViewOnClickListener);
        }
        // 0x5 is a title bean change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Flushes the title bar's changes in this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil with an optional parent. The overloads without one inflate
     * detached and go through bind.
     */
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CheckOldPwdBinding>inflate(inflater, R.layout.activity_check_old_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckOldPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_check_old_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static CheckOldPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckOldPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a root not tagged for this layout, throwing RuntimeException with the tag it
        // found.
        if (!"layout/activity_check_old_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckOldPwdBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to nextClick on the control given by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CheckOldPwdControl value;
        public OnClickListenerImpl setValue(CheckOldPwdControl value) {
            this.value = value;
            // Hands back null for a null control, so no handler is installed that would call into
            // nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextClick(arg0);
        }
    }
}
