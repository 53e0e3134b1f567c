/*
 * Binds the activity_register_phone_three layout to its views, to a control object and to a title
 * bean, and passes both of these on to an included title-bar binding. Static tables map layout ids
 * to slots in the array that mapBindings fills, and the constructor takes each view from its slot.
 * Setters set a bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, rebuilds the two click listeners when the control bit or the
 * full-invalidation bit is set, and forwards control and title bean to the included binding.
 * Setters and executeBindings share mDirtyFlags under the object lock.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alroza.mango.Common.Register.VC.Activity.RegisterPhoneThreeControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.databinding.PublicTitleBackBinding;

public class RegisterPhoneThreeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView alertText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout forgetPhoneLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView getVerifyCode;
    @NonNull
    public final TextView loginUserText;
    @Nullable
    private final PublicTitleBackBinding publicTitleBack;
    @NonNull
    public final EditText passwordOneEdit;
    @NonNull
    public final TextView registerUserText;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final EditText verifyCodeText;
    private long mDirtyFlags = -1L;
    @Nullable
    private String mText;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private RegisterPhoneThreeControl mControl;
    private OnClickListenerImpl mControlGetVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlDoRegisterUserAndroidViewViewOnClickListener;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Twelve slots in all: the view at slot 0, the root, holds one include, the
        // public_title_back layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"public_title_back"}, new int[]{3}, new int[]{R.layout.public_title_back});
        // Views found by id fill slots 4 through 11; slots 1 and 2 are not listed here and are
        // found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgetPhoneLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.verifyCodeText, 6);
        sViewsWithIds.put(R.id.passwordOneEdit, 7);
        sViewsWithIds.put(R.id.loginUser_text, 8);
        sViewsWithIds.put(R.id.text_content, 9);
        sViewsWithIds.put(R.id.alert_text, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
    }

    public RegisterPhoneThreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed up means no observable fields are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[10];
        this.editText = (EditText) bindings[5];
        this.forgetPhoneLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[11];
        this.getVerifyCode = (TextView) bindings[1];
        // Clearing the tag on the views at slots 0, 1 and 2 removes the binding tags that
        // mapBindings used to find them.
        this.getVerifyCode.setTag(null);
        this.loginUserText = (TextView) bindings[8];
        this.publicTitleBack = (PublicTitleBackBinding) bindings[3];
        // Registers the included title-bar binding as a child of this one, so it can be driven
        // from this binding's passes.
        this.setContainedBinding(this.publicTitleBack);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordOneEdit = (EditText) bindings[7];
        this.registerUserText = (TextView) bindings[2];
        this.registerUserText.setTag(null);
        this.textContent = (TextView) bindings[9];
        this.verifyCodeText = (EditText) bindings[6];
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings pushes control and title
        // bean even if neither setter has run.
        this.invalidateAll();
    }

    @NonNull
    public static RegisterPhoneThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterPhoneThreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, raises a RuntimeException.
        if (!"layout/activity_register_phone_three_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new RegisterPhoneThreeBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_register_phone_three, null, false), bindingComponent);
    }

    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RegisterPhoneThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterPhoneThreeBinding>inflate(inflater, R.layout.activity_register_phone_three, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public String getText() {
        return this.mText;
    }

    @Nullable
    public RegisterPhoneThreeControl getControl() {
        return this.mControl;
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and zeroing the flags under the lock means a setter that runs after this
        // point sets a fresh bit and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RegisterPhoneThreeControl control = this.mControl;
        TitleBean titleBean = this.mTitleBean;

        View.OnClickListener getVerifyCodeListener = null;
        View.OnClickListener registerUserListener = null;

        // Bit 4 = control changed, bit 8 = full invalidation
        long controlDirty = dirtyFlags & 12L;
        // Example: after only setControl the flags are 4, and 4 & 12 = 4, so this block runs;
        // after only setTitleBean they are 2, and 2 & 12 = 0, so the listeners are left alone.
        if (controlDirty != 0L) {
            if (control != null) {
                OnClickListenerImpl getVerifyCodeImpl;
                // Each listener object is created once and reused across passes; only its target
                // control is replaced.
                if (this.mControlGetVerifyCodeAndroidViewViewOnClickListener == null) {
                    getVerifyCodeImpl = new OnClickListenerImpl();
                    this.mControlGetVerifyCodeAndroidViewViewOnClickListener = getVerifyCodeImpl;
                } else {
                    getVerifyCodeImpl = this.mControlGetVerifyCodeAndroidViewViewOnClickListener;
                }

                getVerifyCodeListener = getVerifyCodeImpl.setValue(control);
                OnClickListenerImpl1 registerUserImpl;
                if (this.mControlDoRegisterUserAndroidViewViewOnClickListener == null) {
                    registerUserImpl = new OnClickListenerImpl1();
                    this.mControlDoRegisterUserAndroidViewViewOnClickListener = registerUserImpl;
                } else {
                    registerUserImpl = this.mControlDoRegisterUserAndroidViewViewOnClickListener;
                }

                registerUserListener = registerUserImpl.setValue(control);
            }
        }

        // When control is null both listeners stay null here, so any earlier click handlers are
        // removed from the two views.
        if (controlDirty != 0L) {
            this.getVerifyCode.setOnClickListener(getVerifyCodeListener);
            this.publicTitleBack.setControl(control);
            this.registerUserText.setOnClickListener(registerUserListener);
        }

        // Bit 2 = title bean changed, bit 8 = full invalidation
        if ((dirtyFlags & 10L) != 0L) {
            // Example: flags of 8 after invalidateAll give 8 & 10 = 8, so the title bean is pushed
            // even when it is null.
            this.publicTitleBack.setTitleBean(titleBean);
        }

        // Runs the included binding's pending work in the same pass, after the values above have
        // been handed to it.
        this.executeBindingsOn(this.publicTitleBack);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work counts as pending if either this binding or the included one has dirty bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.publicTitleBack.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any single-variable bits with the
            // full-invalidation bit that both masks in executeBindings include.
            this.mDirtyFlags = 8L;
        }

        // The included binding is invalidated too, so its own bindings rerun as well.
        this.publicTitleBack.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Routes a variable id to its setter and returns false for unknown ids; a value of the wrong
     * type fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            this.setText((String) variable);
        } else if (84 == variableId) {
            this.setTitleBean((TitleBean) variable);
        } else if (18 == variableId) {
            this.setControl((RegisterPhoneThreeControl) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Only marks bit 4 and asks for a rebind; the listeners are swapped later, in executeBindings.
     */
    public void setControl(@Nullable RegisterPhoneThreeControl control) {
        this.mControl = control;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setText(@Nullable String text) {
        this.mText = text;
    }

    /**
     * Marks bit 2, which executeBindings tests with mask 10, so when this is the only change, only
     * the title bean is pushed.
     */
    public void setTitleBean(@Nullable TitleBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private RegisterPhoneThreeControl value;

        /**
         * Returns itself as the listener, or null when no control is given, so a null control
         * leaves the view without a click handler.
         */
        public OnClickListenerImpl setValue(RegisterPhoneThreeControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.getVerifyCode(view);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RegisterPhoneThreeControl value;

        /**
         * Same pattern as OnClickListenerImpl, but clicks go to doRegisterUser.
         */
        public OnClickListenerImpl1 setValue(RegisterPhoneThreeControl value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            this.value.doRegisterUser(view);
        }
    }
}
