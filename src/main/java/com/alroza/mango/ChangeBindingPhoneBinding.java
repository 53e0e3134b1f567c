/*
 * Ties the change-phone screen's views to a title bean and a control object. Setters record the
 * new value and a dirty bit and request a rebind; executeBindings then applies only what changed.
 * Three buttons each get their own listener class, cached per binding and re-pointed at the
 * current control, and the included title bar receives the same title bean and control. Its own
 * pending work runs at the end of each pass. The static inflate and bind methods create instances.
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
import com.alroza.mango.Modules.Profile.VC.Control.ChangeBingdingPhoneControl;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * Binds activity_change_binding_phone: the title (public_title_back, slot 4) gets titleBean and the
 * control; getVerifyCode, next and submit call control.getVerifyCode, onNextClick and doSubmit.
 */
public class ChangeBindingPhoneBinding extends ViewDataBinding {
    /**
     * One include, public_title_back, sits under the view at index 0 and fills slot 4 of the
     * seven-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {4},
            new int[] {R.layout.public_title_back});
        // These two edit texts have no binding expressions, so they are found by id into slots 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.verifyCodeText, 6);
    }
    // views
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView getVerifyCode;
    @Nullable
    private final PublicTitleBackBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView submit;
    @NonNull
    public final EditText verifyCodeText;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private ChangeBingdingPhoneControl mControl;
    // listeners
    private OnClickListenerImpl mControlGetVerifyCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mControlOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mControlDoSubmitAndroidViewViewOnClickListener;
    // dirty flag: 0x1 titleBean, 0x2 control, 0x4 all
    private long mDirtyFlags = -1L;

    /**
     * Fills the fields from the mapped array and schedules the first full bind. Until
     * invalidateAll runs, mDirtyFlags is -1, so every bit counts as pending.
     */
    public ChangeBindingPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array indexes are 0 for the root layout, 1 to 3 for getVerifyCode, next and submit,
        // 4 for the title include, and 5 and 6 for the edit texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views located by id, like this one and verifyCodeText, have no lookup tag, so
        // setTag(null) is called only for the tagged views.
        this.editText = (EditText) bindings[5];
        this.getVerifyCode = (TextView) bindings[1];
        this.getVerifyCode.setTag(null);
        this.mboundView0 = (PublicTitleBackBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.next = (TextView) bindings[2];
        this.next.setTag(null);
        this.submit = (TextView) bindings[3];
        this.submit.setTag(null);
        this.verifyCodeText = (EditText) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 alone, which both masks in executeBindings match. The title binding is
     * reset too, so it rebinds in the same pass.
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
     * Pending work in the included title binding also counts.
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
     * Dispatches by id: 84 sets the title bean and 18 the control. Other ids return false and
     * change nothing. A value of the wrong type for its id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (84 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (18 == variableId) {
            setControl((ChangeBingdingPhoneControl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is set under the lock, so it is either taken by a running executeBindings snapshot
     * or kept for the next one.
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
     * Bit 0x2 marks the control; all three click listeners and the title bar depend on it.
     */
    public void setControl(@Nullable ChangeBingdingPhoneControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public ChangeBingdingPhoneControl getControl() {
        return mControl;
    }

    /**
     * Nothing is observed here, so this always declines to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and zeroed in one locked step; a setter racing the pass
        // leaves its bit for another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.mango.Modules.Profile.VC.Control.ChangeBingdingPhoneControl control = mControl;
        android.view.View.OnClickListener controlGetVerifyCodeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlDoSubmitAndroidViewViewOnClickListener = null;

        // 0x6 covers a control change or a full rebind. Example: invalidateAll leaves 0x4; 0x4 &
        // 0x6 = 4 and 0x4 & 0x5 = 4, so both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
                // Each listener is created once, then re-pointed at the current control; only a
                // non-null control gets listeners.
                if (control != null) {
                    // read control::getVerifyCode
                    controlGetVerifyCodeAndroidViewViewOnClickListener = (((mControlGetVerifyCodeAndroidViewViewOnClickListener == null) ? (mControlGetVerifyCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGetVerifyCodeAndroidViewViewOnClickListener).setValue(control));
                    // read control::onNextClick
                    controlOnNextClickAndroidViewViewOnClickListener = (((mControlOnNextClickAndroidViewViewOnClickListener == null) ? (mControlOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlOnNextClickAndroidViewViewOnClickListener).setValue(control));
                    // read control::doSubmit
                    controlDoSubmitAndroidViewViewOnClickListener = (((mControlDoSubmitAndroidViewViewOnClickListener == null) ? (mControlDoSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mControlDoSubmitAndroidViewViewOnClickListener).setValue(control));
                }
        }
        // A null control leaves all three listener locals null, so this block clears the click
        // handlers on getVerifyCode, next and submit while the title bar also gets null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.getVerifyCode.setOnClickListener(controlGetVerifyCodeAndroidViewViewOnClickListener);
            this.mboundView0.setControl(control);
            this.next.setOnClickListener(controlOnNextClickAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(controlDoSubmitAndroidViewViewOnClickListener);
        }
        // 0x5 covers a title bean change or a full rebind. Example: setTitleBean alone gives 0x1;
        // 0x1 & 0x6 = 0, so listeners are untouched, and 0x1 & 0x5 = 1, so only the title updates.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleBean(titleBean);
        }
        // Applies the title bar's changes immediately instead of waiting for its own scheduled
        // rebind.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding through DataBindingUtil, optionally attaching to root. The parent-less
     * overloads inflate with no parent and pass the view to bind.
     */
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChangeBindingPhoneBinding>inflate(inflater, R.layout.activity_change_binding_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_change_binding_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeBindingPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for this layout and otherwise throws RuntimeException,
        // naming the tag found.
        if (!"layout/activity_change_binding_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangeBindingPhoneBinding(bindingComponent, view);
    }
    /**
     * Sends a click to getVerifyCode on the control given by setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ChangeBingdingPhoneControl value;
        public OnClickListenerImpl setValue(ChangeBingdingPhoneControl value) {
            this.value = value;
            // A null control yields a null listener, so no handler is installed that would call
            // into nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerifyCode(arg0);
        }
    }
    /**
     * Sends a click to onNextClick; setValue follows the same null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ChangeBingdingPhoneControl value;
        public OnClickListenerImpl1 setValue(ChangeBingdingPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    /**
     * Sends a click to doSubmit; setValue follows the same null rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ChangeBingdingPhoneControl value;
        public OnClickListenerImpl2 setValue(ChangeBingdingPhoneControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doSubmit(arg0);
        }
    }
}
