/*
 * Backs the question-detail screen. It finds the layout's views once, holds a TitleBean and a
 * MasterQuestionDetailControl, and passes both to the included title bar binding, which draws from
 * them. Setters set a dirty bit under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits and forwards only the changed variables. The title bar's
 * pending work counts as pending here, and the title bar's bindings run at the end of this
 * binding's pass.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Teacher.Control.MasterQuestionDetailControl;
import com.alroza.mango.R;
import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

/**
 * Binding of activity_master_question: the included title bar (titleBean and control handed on to
 * it), the refreshable list of the question and its answers, and the answer button. Dirty bits:
 * 0x1 titleLayout, 0x2 titleBean, 0x4 control, 0x8 all.
 */
public class MasterQuestionBinding extends ViewDataBinding {

    /**
     * Five binding slots: slot 0 is the root, which includes public_title_back, and that layout's
     * binding lands in slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        // These views are found by resource id and not by binding tag, each at its slot in the
        // array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshView, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.answer, 4);
    }
    // views
    @NonNull
    public final TextView answer;
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final AbPullToRefreshView refreshView;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    // variables
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private MasterQuestionDetailControl mControl;

    /**
     * Starts with every bit set, so the first pass forwards both variables even when neither was
     * ever set.
     */
    private long mDirtyFlags = -1L;

    public MasterQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields: titleLayout is local field 0, which is the
        // case onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.answer = (TextView) bindings[4];
        this.listView = (ListView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has finished with the layout tag; it is cleared before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.refreshView = (AbPullToRefreshView) bindings[2];
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        // Makes this binding the title bar's container, so a rebind the title bar requests is
        // routed here and then run through executeBindingsOn.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone stands for everything: executeBindings
            // tests each variable together with 0x8, through the masks 0xa and 0xc.
            mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated as well, since its views are drawn only from its own flags.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 84 and 18 are the ids this class maps to titleBean and control; PublicTitleBackBinding
        // uses the same ids. Any other id returns false and changes nothing. A value of the wrong
        // type throws ClassCastException at the cast.
        if (84 == variableId) {
            setTitleBean((TitleBean) variable);
        }
        else if (18 == variableId) {
            setControl((MasterQuestionDetailControl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The value is only recorded here; views change on the later rebind, so reading them right
        // after this call still shows the old state.
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitleBean() {
        return mTitleBean;
    }
    public void setControl(@Nullable MasterQuestionDetailControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public MasterQuestionDetailControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the included binding as a whole changed. It sets 0x1 and returns true so
     * that a rebind follows. The 0x1 bit forwards no variable; the pass then only runs
     * executeBindingsOn.
     */
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. A setter that races with this
            // pass therefore sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Framework.Base.TitleBean titleBean = mTitleBean;
        com.alroza.mango.Modules.Teacher.Control.MasterQuestionDetailControl control = mControl;

        // 0xc is control (0x4) or all (0x8). After setControl alone the flags are 0x4: 0x4 & 0xc
        // is non-zero and 0x4 & 0xa is zero, so only control is forwarded, passed on as the title
        // bar's BaseControl.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLayout.setControl(control);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleLayout.setTitleBean(titleBean);
        }
        // Runs the title bar's pending bindings now, inside this pass, so forwarded values reach
        // its views in the same frame.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static MasterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MasterQuestionBinding>inflate(inflater, R.layout.activity_master_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MasterQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MasterQuestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag is refused with a RuntimeException instead of
        // being bound to the wrong views.
        if (!"layout/activity_master_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterQuestionBinding(bindingComponent, view);
    }
}
