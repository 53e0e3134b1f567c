/*
 * Binds the phone registration screen, which embeds a title-back sub-layout through that
 * sub-layout's own binding. A control object supplies two click handlers, getVerifyCode and
 * doRegisterUser, for two text views, and is also passed to the embedded title binding along with
 * a title bean. Setters record dirty bits (0x2 title bean, 0x4 control, 0x8 invalidate-all) and
 * request a rebind. executeBindings snapshots the bits, updates only the targets whose bits are
 * set, and then runs the embedded binding's pending work. invalidateAll and hasPendingBindings
 * both reach into the embedded binding, so the two stay in step.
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

import com.alroza.mango.Common.Register.VC.Activity.RegisterPhoneControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.databinding.PublicTitleBackBinding;

public class RegisterPhoneBinding extends ViewDataBinding {
    /**
     * There are twelve slots in total; the include table below places the public_title_back layout
     * in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the containing view, the root. The include is tagged public_title_back, lands
        // in slot 3 and uses R.layout.public_title_back.
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {3},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // Eight views without expressions are found by id and fill slots 4 to 11.
        sViewsWithIds.put(R.id.forgetPhoneLayout, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.verifyCodeText, 6);
        sViewsWithIds.put(R.id.passwordOneEdit, 7);
        sViewsWithIds.put(R.id.loginUser_text, 8);
        sViewsWithIds.put(R.id.text_content, 9);
        sViewsWithIds.put(R.id.alert_text, 10);
        sViewsWithIds.put(R.id.frameLayout, 11);
    }
    // views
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
    /**
     * This field holds the embedded title binding, not a view; executeBindings gives it the title
     * bean and the control.
     */
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final EditText passwordOneEdit;
    @NonNull
    public final TextView registerUserText;
    @NonNull
    public final TextView textContent;
    @NonNull
    public final EditText verifyCodeText;
    // variables
    @Nullable
    private String mText;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private RegisterPhoneControl mControl;
    // listeners
    private OnClickListenerImpl mControlGetVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlDoRegisterUserAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RegisterPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Because of the include table, slot 3 receives the embedded binding object. Slots 0 to 2
        // are the root and the two clickable text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.alertText = (TextView) bindings[10];
        this.editText = (EditText) bindings[5];
        this.forgetPhoneLayout = (LinearLayout) bindings[4];
        this.frameLayout = (FrameLayout) bindings[11];
        this.getVerifyCode = (TextView) bindings[1];
        this.getVerifyCode.setTag(null);
        this.loginUserText = (TextView) bindings[8];
        this.mboundView0 = (PublicTitleBackBinding) bindings[3];
        // Registers the embedded binding with this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.passwordOneEdit = (EditText) bindings[7];
        this.registerUserText = (TextView) bindings[2];
        this.registerUserText.setTag(null);
        this.textContent = (TextView) bindings[9];
        this.verifyCodeText = (EditText) bindings[6];
        setRootTag(root);
        // Queues the first full bind; through invalidateAll this also covers the embedded binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        // The embedded binding is invalidated as well, so a full rebind refreshes the title area
        // along with this layout.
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
        // Pending work in the embedded binding counts as pending here, even when this binding's
        // own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted. Any other id returns false, and a mismatched type throws
        // ClassCastException on the cast.
        if (76 == variableId) {
            setText((String) variable);
        }
        else if (84 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (18 == variableId) {
            setControl((RegisterPhoneControl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
    }
    @Nullable
    public String getText() {
        return mText;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        // OR-ing under the lock keeps the bit from being lost between the snapshot and the reset
        // in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }

    public void setControl(@Nullable RegisterPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x4 drives both listeners and the control handed to the embedded binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public RegisterPhoneControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter that runs during the
        // bind leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener controlGetVerifyCodeAndroidViewViewOnClickListener = null;
        com.alroza.mango.Framework.Base.TitleBean titleBean = mTitleBean;
        android.view.View.OnClickListener controlDoRegisterUserAndroidViewViewOnClickListener = null;
        com.alroza.mango.Common.Register.VC.Activity.RegisterPhoneControl control = mControl;

        // 0xc is the control bit plus the invalidate-all bit.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null control leaves both listeners null, which removes the click handlers, and
                // the embedded binding receives null as its control.
                if (control != null) {
                    // read control::getVerifyCode
                    controlGetVerifyCodeAndroidViewViewOnClickListener = (((mControlGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mControlGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGetVerifyCodeAndroidViewViewOnClickListener).setValue(control));
                    // read control::doRegisterUser
                    controlDoRegisterUserAndroidViewViewOnClickListener = (((mControlDoRegisterUserAndroidViewViewOnClickListener == null) ? (mControlDoRegisterUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlDoRegisterUserAndroidViewViewOnClickListener).setValue(control));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.getVerifyCode.setOnClickListener(controlGetVerifyCodeAndroidViewViewOnClickListener);
            // The control is sent to the embedded binding in the same branch, so it is re-sent
            // whenever the listeners are rebuilt.
            this.mboundView0.setControl(control);
            this.registerUserText.setOnClickListener(controlDoRegisterUserAndroidViewViewOnClickListener);
        }
        // 0xa is the title-bean bit plus the invalidate-all bit. Example: setTitleBean alone
        // leaves flags 0x2; 0x2 & 0xc is 0 so the listeners are untouched, while 0x2 & 0xa is 2 so
        // only the title bean is pushed.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setTitleBean(titleBean);
        }
        // Runs the embedded binding after its variables are set, so its pass sees the new title
        // bean and control.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_register_phone into the given parent, honouring the
        // attach choice, and returns this binding type.
        return DataBindingUtil.<RegisterPhoneBinding>inflate(inflater, R.layout.activity_register_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.activity_register_phone, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws RuntimeException before its
        // children are cast.
        if (!"layout/activity_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterPhoneBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private RegisterPhoneControl value;
        public OnClickListenerImpl setValue(RegisterPhoneControl value) {
            this.value = value;
            // Returning null for a null control lets executeBindings clear the handler instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the control's getVerifyCode.
            this.value.getVerifyCode(arg0); 
        }
    }
    /**
     * Same forwarding pattern, this time calling doRegisterUser.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RegisterPhoneControl value;
        public OnClickListenerImpl1 setValue(RegisterPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doRegisterUser(arg0); 
        }
    }
}
