/*
 * Binds the my_content_view layout: ten clickable rows all receive the same click listener taken
 * from a MeControl, while four views found by id are only exposed as fields. Setting the control
 * stores it, marks bit 0x1 dirty and schedules a rebind; invalidateAll marks bit 0x2.
 * executeBindings takes and clears the flags under the object lock. When either bit is set, it
 * reads itemClickListen from the control and assigns it to every row, or assigns null when no
 * control is set. The static inflate and bind methods create or validate the view tree before
 * construction.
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
import android.widget.TextView;

import com.alroza.mango.Modules.Profile.VC.Control.MeControl;

public class MeContentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Id-only views sit at indices 11 to 14, after the ten tag-bound rows at 1 to 10, so
        // mapBindings needs fifteen slots.
        sViewsWithIds.put(R.id.circle, 11);
        sViewsWithIds.put(R.id.ttView, 12);
        sViewsWithIds.put(R.id.circleView, 13);
        sViewsWithIds.put(R.id.otherLayout, 14);
    }
    // views
    @NonNull
    public final TextView circle;
    @NonNull
    public final View circleView;
    @NonNull
    public final LinearLayout inviteFriendsLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout myMessageLayout;
    @NonNull
    public final LinearLayout myQuestionLayout;
    @NonNull
    public final LinearLayout opinionLayout;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final LinearLayout personalCertificate;
    @NonNull
    public final LinearLayout personalExamLayout;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final LinearLayout ticketLayout;
    @NonNull
    public final TextView ttView;
    @NonNull
    public final LinearLayout yyLayout;
    // variables
    @Nullable
    private MeControl mMeControl;

    /**
     * Begins with all bits set, so hasPendingBindings is true until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MeContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.circle = (TextView) bindings[11];
        this.circleView = (View) bindings[13];
        this.inviteFriendsLayout = (LinearLayout) bindings[7];
        // Each tag-bound row has its binding tag cleared once it is stored; views found only by id
        // are left as they are.
        this.inviteFriendsLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myMessageLayout = (LinearLayout) bindings[4];
        this.myMessageLayout.setTag(null);
        this.myQuestionLayout = (LinearLayout) bindings[3];
        this.myQuestionLayout.setTag(null);
        this.opinionLayout = (LinearLayout) bindings[10];
        this.opinionLayout.setTag(null);
        this.orderLayout = (LinearLayout) bindings[5];
        this.orderLayout.setTag(null);
        this.otherLayout = (LinearLayout) bindings[14];
        this.personalCertificate = (LinearLayout) bindings[1];
        this.personalCertificate.setTag(null);
        this.personalExamLayout = (LinearLayout) bindings[6];
        this.personalExamLayout.setTag(null);
        this.practiceLayout = (LinearLayout) bindings[9];
        this.practiceLayout.setTag(null);
        this.ticketLayout = (LinearLayout) bindings[2];
        this.ticketLayout.setTag(null);
        this.ttView = (TextView) bindings[12];
        this.yyLayout = (LinearLayout) bindings[8];
        this.yyLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, which with no control yet sets a null listener on every row.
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
            // Other ids return false so a caller can tell the variable is not declared here; 49 is
            // also the id reported by setMeControl.
            if (49 == variableId) {
                setMeControl((MeControl) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMeControl(@Nullable MeControl MeControl) {
        this.mMeControl = MeControl;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so both reasons survive until the
            // next pass clears them.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the control changed before the views are refreshed.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public MeControl getMeControl() {
        return mMeControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setMeControl call that races with this
            // pass marks the flags again rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener meControlItemClickListen = null;
        // The field is read once into a local so every row in this pass gets the listener from the
        // same control.
        com.alroza.mango.Modules.Profile.VC.Control.MeControl meControl = mMeControl;

        // Mask 0x3 covers both the control bit and the invalidate bit; for example, after
        // setMeControl the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listener is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (meControl != null) {
                    // read meControl.itemClickListen
                    meControlItemClickListen = meControl.itemClickListen;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null when the control or its listener is null removes any earlier click
            // handler from these rows.
            this.inviteFriendsLayout.setOnClickListener(meControlItemClickListen);
            this.myMessageLayout.setOnClickListener(meControlItemClickListen);
            this.myQuestionLayout.setOnClickListener(meControlItemClickListen);
            this.opinionLayout.setOnClickListener(meControlItemClickListen);
            this.orderLayout.setOnClickListener(meControlItemClickListen);
            this.personalCertificate.setOnClickListener(meControlItemClickListen);
            this.personalExamLayout.setOnClickListener(meControlItemClickListen);
            this.practiceLayout.setOnClickListener(meControlItemClickListen);
            this.ticketLayout.setOnClickListener(meControlItemClickListen);
            this.yyLayout.setOnClickListener(meControlItemClickListen);
        }
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MeContentBinding>inflate(inflater, R.layout.my_content_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_content_view, null, false), bindingComponent);
    }
    @NonNull
    public static MeContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view that was not inflated from this layout, which would make
        // the index casts in the constructor wrong.
        if (!"layout/my_content_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeContentBinding(bindingComponent, view);
    }
}
