/*
 * Drives the title bar of the message screen, which is an included public_title_back binding.
 * Callers set a TitleBean and a BaseControl through their setters or setVariable; each setter
 * records a dirty bit and requests a rebind. executeBindings later passes only the changed values
 * down to the included binding and runs its bindings in the same pass. invalidateAll and
 * hasPendingBindings reach into the included binding as well, so both layers are refreshed and
 * reported together.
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

import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * Binds activity02_message: the title (public_title_back, slot 1) shows titleBean and calls control.
 */
public class MessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, slot 0, contains one include of public_title_back whose binding
        // goes into slot 1. The size 2 given to IncludedLayouts and mapBindings counts the root
        // and that include.
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private BaseControl mControl;
    // dirty flag: 0x1 titleBean, 0x2 control, 0x4 all
    private long mDirtyFlags = -1L;

    public MessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PublicTitleBackBinding) bindings[1];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the all-bit, which both masks in executeBindings contain, so the next pass
            // pushes both titleBean and control.
            mDirtyFlags = 0x4L;
        }
        // Relies on mboundView0 being assigned, which holds because the constructor calls
        // invalidateAll only after mapping and storing it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this returns true while the included binding has work
        // pending.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 84 and 18 are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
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
            // Bit 0x1 means titleBean changed. The bits are ORed in, so setting both variables
            // before a pass leaves 0x3 and both get pushed.
            mDirtyFlags |= 0x1L;
        }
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

        // 0x6 selects the control bit 0x2 or the all-bit 0x4. After only setControl the flags are
        // 0x2, so this test passes and the 0x5 test below fails, and titleBean is not resent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setControl(control);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs the included binding's pending work now, in this pass, rather than leaving it to
        // its own scheduling.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageBinding>inflate(inflater, R.layout.activity02_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity02_message, null, false), bindingComponent);
    }
    @NonNull
    public static MessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity02_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageBinding(bindingComponent, view);
    }
}
