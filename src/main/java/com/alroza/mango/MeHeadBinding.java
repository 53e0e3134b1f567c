/*
 * Binds the fragment02_me_head header: tapping one inner LinearLayout calls doLogin on a
 * MeControl, and tapping the userHome image calls goUserInfo, while the other header views are
 * exposed as fields only. setControl stores the control, sets dirty bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2. executeBindings then points two cached listener objects at
 * the control and attaches them, or attaches null when no control is set. The two nested listener
 * classes forward each click to the control they last received through setValue.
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

import com.alroza.mango.Modules.Profile.VC.Control.MeControl;

public class MeHeadBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids take indices 3 to 8, after the root and the two click targets at 0 to 2,
        // for nine slots in total.
        sViewsWithIds.put(R.id.headerImageView, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.userName, 5);
        sViewsWithIds.put(R.id.userInfo, 6);
        sViewsWithIds.put(R.id.lin_1, 7);
        sViewsWithIds.put(R.id.userScan, 8);
    }
    // views
    @NonNull
    public final ImageView headerImageView;
    @NonNull
    public final LinearLayout lin1;
    @NonNull
    public final ImageView logo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final ImageView userHome;
    @NonNull
    public final TextView userInfo;
    @NonNull
    public final TextView userName;
    @NonNull
    public final ImageView userScan;
    // variables
    @Nullable
    private MeControl mControl;
    // listeners
    @Nullable
    private OnClickListenerImpl mControlGoUserInfoAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mControlDoLoginAndroidViewViewOnClickListener;

    /**
     * All bits are set at first, so work is pending until invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MeHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.headerImageView = (ImageView) bindings[3];
        this.lin1 = (LinearLayout) bindings[7];
        this.logo = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The two click targets and the root lose their binding tags once mapped; views found by
        // id are left as they are.
        this.mboundView1.setTag(null);
        this.userHome = (ImageView) bindings[2];
        this.userHome.setTag(null);
        this.userInfo = (TextView) bindings[6];
        this.userName = (TextView) bindings[5];
        this.userScan = (ImageView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
            // 18 matches the id this class reports in setControl; any other id returns false, and
            // a value that is not a MeControl fails the cast.
            if (18 == variableId) {
                setControl((MeControl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setControl(@Nullable MeControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Or-ing keeps any 0x2 from invalidateAll, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the views are refreshed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public MeControl getControl() {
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
            // Zeroing under the lock means a setControl that arrives mid-pass sets 0x1 again and
            // is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Modules.Profile.VC.Control.MeControl control = mControl;
        android.view.View.OnClickListener controlGoUserInfoAndroidViewViewOnClickListener = null;
        com.alroza.mango.Modules.Profile.VC.Control.MeControl controlDoLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener controlDoLoginAndroidViewViewOnClickListener1 = null;

        // Trace: after the constructor the flags are 0x2 and the control is null, so the locals
        // stay null and both views get no handler. After setControl(c) the flags are 0x1, and both
        // listeners are fetched and given c.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no control both locals stay null, so the views are given no click handler
                // at all.
                if (control != null) {
                    // read control::goUserInfo
                    controlGoUserInfoAndroidViewViewOnClickListener = (((mControlGoUserInfoAndroidViewViewOnClickListener == null) ? (mControlGoUserInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mControlGoUserInfoAndroidViewViewOnClickListener).setValue(control));
                    // read control::doLogin
                    controlDoLoginAndroidViewViewOnClickListener = control;
                    // read (control::doLogin).(android.view.View.OnClickListener)doLogin(android.view.View)
                    controlDoLoginAndroidViewViewOnClickListener1 = (((mControlDoLoginAndroidViewViewOnClickListener == null) ? (mControlDoLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mControlDoLoginAndroidViewViewOnClickListener).setValue(controlDoLoginAndroidViewViewOnClickListener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting a null listener here removes any earlier handler from the view.
            this.mboundView1.setOnClickListener(controlDoLoginAndroidViewViewOnClickListener1);
            this.userHome.setOnClickListener(controlGoUserInfoAndroidViewViewOnClickListener);
        }
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeHeadBinding>inflate(inflater, R.layout.fragment02_me_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment02_me_head, null, false), bindingComponent);
    }
    @NonNull
    public static MeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted, since the index casts in the
        // constructor depend on that layout.
        if (!"layout/fragment02_me_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeHeadBinding(bindingComponent, view);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MeControl value;
        /**
         * Returns null for a null control, so callers attach no listener instead of one with no
         * target; otherwise returns this same instance.
         */
        public OnClickListenerImpl setValue(MeControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having been given a non-null control, which executeBindings
            // ensures before attaching this listener.
            this.value.goUserInfo(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private MeControl value;
        public OnClickListenerImpl1 setValue(MeControl value) {
            // Same contract as the other listener: a null control yields null, and anything else
            // yields this reused instance.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to doLogin on the stored control.
            this.value.doLogin(arg0); 
        }
    }
}
