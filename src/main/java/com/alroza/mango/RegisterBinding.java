/*
 * Wires the registration screen's views to a control object. The control's doRegisterUser and
 * fininsh methods become click handlers on a text view and on the title layout. setRegisterControl
 * stores the control, marks bit 0x1 and requests a rebind. executeBindings then snapshots the
 * flags, wraps the control in two cached listener objects and installs them, or removes both
 * handlers when the control is null. The edit fields and layouts found by id are exposed as public
 * fields so that callers can read the input directly.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.mango.Common.Register.Model.RegisterEditBean;
import com.alroza.mango.Common.Register.VC.Activity.RegisterControl;

public class RegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six views without binding expressions are found by id and placed in slots 3 to 8.
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.loginLayout, 4);
        sViewsWithIds.put(R.id.passwordOneEdit, 5);
        sViewsWithIds.put(R.id.passwordTwoEdit, 6);
        sViewsWithIds.put(R.id.verifyCodeEdit, 7);
        sViewsWithIds.put(R.id.agreeDocLayout, 8);
    }
    // views
    @NonNull
    public final LinearLayout agreeDocLayout;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final EditText passwordOneEdit;
    @NonNull
    public final EditText passwordTwoEdit;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final EditText verifyCodeEdit;
    // variables
    @Nullable
    private RegisterControl mRegisterControl;
    @Nullable
    private RegisterEditBean mRegisterBean;
    // listeners
    private OnClickListenerImpl mRegisterControlDoRegisterUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRegisterControlFininshAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots. Slots 0 to 2 hold the root, the register text view and titleLayout, the
        // views that take binding values; slots 3 to 8 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.agreeDocLayout = (LinearLayout) bindings[8];
        this.line = (View) bindings[3];
        this.loginLayout = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the three views in slots 0 to 2 have their tags cleared; the views mapped by id
        // keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordOneEdit = (EditText) bindings[5];
        this.passwordTwoEdit = (EditText) bindings[6];
        this.titleLayout = (LinearLayout) bindings[1];
        this.titleLayout.setTag(null);
        this.verifyCodeEdit = (EditText) bindings[7];
        setRootTag(root);
        // Queues the first bind. With no control set yet, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate-all bit, which the 0x5 mask in executeBindings accepts.
            mDirtyFlags = 4;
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
        // Two ids are recognised, matching the ones the setters use. Any other id returns false,
        // and a value of the wrong type throws ClassCastException on the cast.
        if (68 == variableId) {
            setRegisterControl((RegisterControl) variable);
        }
        else if (67 == variableId) {
            setRegisterBean((RegisterEditBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterControl(@Nullable RegisterControl RegisterControl) {
        this.mRegisterControl = RegisterControl;
        // Marking the bit under the lock keeps it from being wiped by a snapshot taken at the same
        // time in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public RegisterControl getRegisterControl() {
        return mRegisterControl;
    }

    public void setRegisterBean(@Nullable RegisterEditBean RegisterBean) {
        this.mRegisterBean = RegisterBean;
    }
    @Nullable
    public RegisterEditBean getRegisterBean() {
        return mRegisterBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a control set afterwards
        // marks a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Common.Register.VC.Activity.RegisterControl registerControl = mRegisterControl;
        android.view.View.OnClickListener registerControlDoRegisterUserAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener registerControlFininshAndroidViewViewOnClickListener = null;

        // 0x5 is the control bit plus the invalidate-all bit; either one rebuilds the listeners.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null control both locals stay null, so the setters below remove the click
                // handlers.
                if (registerControl != null) {
                    // read registerControl::doRegisterUser
                    registerControlDoRegisterUserAndroidViewViewOnClickListener = (((mRegisterControlDoRegisterUserAndroidViewViewOnClickListener == null) ? (mRegisterControlDoRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRegisterControlDoRegisterUserAndroidViewViewOnClickListener).setValue(registerControl));
                    // read registerControl::fininsh
                    registerControlFininshAndroidViewViewOnClickListener = (((mRegisterControlFininshAndroidViewViewOnClickListener == null) ? (mRegisterControlFininshAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRegisterControlFininshAndroidViewViewOnClickListener).setValue(registerControl));
                }
        }
        // Example: setRegisterControl(c) leaves flags 0x1, and 0x1 & 0x5 = 1, so the text view
        // gets a listener calling c.doRegisterUser and the title layout gets one calling
        // c.fininsh.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(registerControlDoRegisterUserAndroidViewViewOnClickListener);
            this.titleLayout.setOnClickListener(registerControlFininshAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register into the given parent, honouring the attach
        // choice, and returns this binding type.
        return DataBindingUtil.<RegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then passes through bind so that the tag
        // check is applied.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws RuntimeException instead of being cast into
        // the wrong slots.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }
    /**
     * Forwards a click, together with the clicked view, to the stored control's doRegisterUser.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterControl value;
        /**
         * Returns null for a null control, so the binding installs no handler rather than one with
         * nothing to call. Otherwise it returns the same instance, which is what lets the binding
         * cache it.
         */
        public OnClickListenerImpl setValue(RegisterControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doRegisterUser(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to fininsh.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterControl value;
        public OnClickListenerImpl1 setValue(RegisterControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.fininsh(arg0); 
        }
    }
}
