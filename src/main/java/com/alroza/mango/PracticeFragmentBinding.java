/*
 * Binds the practice_fragment layout to typed view fields. The constructor places the root and
 * thirteen views with ids into a 14-slot array through mapBindings, then casts each slot to its
 * field. After that it marks itself dirty and asks for a rebind. Instances come from the static
 * inflate overloads, which inflate R.layout.practice_fragment, or from bind, which wraps a view
 * that is already inflated after checking its root tag. The class holds no binding variables, so
 * the dirty-flag cycle carries only one invalidate bit and executeBindings puts no values into the
 * views.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.mango.Modules.Practice.View.ObservableScrollView;
import com.alroza.mango.Utils.ListViewForScrollView;

public class PracticeFragmentBinding extends ViewDataBinding {

    /**
     * Null because no other binding layouts are registered here, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root,
        // so the ids fill slots 1 to 13; for example R.id.annex_list lands in slot 13 and becomes
        // annexList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.text_teacher, 3);
        sViewsWithIds.put(R.id.text_time, 4);
        sViewsWithIds.put(R.id.text_site, 5);
        sViewsWithIds.put(R.id.trainTarget, 6);
        sViewsWithIds.put(R.id.trainTargetContent, 7);
        sViewsWithIds.put(R.id.applicationObj, 8);
        sViewsWithIds.put(R.id.applicationObjContent, 9);
        sViewsWithIds.put(R.id.period, 10);
        sViewsWithIds.put(R.id.periodContent, 11);
        sViewsWithIds.put(R.id.annex, 12);
        sViewsWithIds.put(R.id.annex_list, 13);
    }
    // views
    @NonNull
    public final TextView annex;
    @NonNull
    public final ListViewForScrollView annexList;
    @NonNull
    public final TextView applicationObj;
    @NonNull
    public final TextView applicationObjContent;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView period;
    @NonNull
    public final TextView periodContent;
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final TextView textSite;
    @NonNull
    public final TextView textTeacher;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView trainTarget;
    @NonNull
    public final TextView trainTargetContent;

    public PracticeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 14 must cover the largest slot in sViewsWithIds plus the root slot, or the
        // highest ids would have no slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.annex = (TextView) bindings[12];
        this.annexList = (ListViewForScrollView) bindings[13];
        this.applicationObj = (TextView) bindings[8];
        this.applicationObjContent = (TextView) bindings[9];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, so it no longer holds the layout marker
        // that bind checks.
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[2];
        this.period = (TextView) bindings[10];
        this.periodContent = (TextView) bindings[11];
        this.scrollView = (ObservableScrollView) bindings[1];
        this.textSite = (TextView) bindings[5];
        this.textTeacher = (TextView) bindings[3];
        this.textTime = (TextView) bindings[4];
        this.trainTarget = (TextView) bindings[6];
        this.trainTargetContent = (TextView) bindings[7];
        setRootTag(root);
        // Sets the first dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the instance lock, the same lock that executeBindings and
        // hasPendingBindings take, so the long flag is never read half-updated.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, because after construction only
     * those two methods change mDirtyFlags.
     */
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; nothing follows because this class holds no
        // variables to push into views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; field initializers run before the constructor body, so
     * invalidateAll overwrites this with 0x1 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Delegates with the default component; attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static PracticeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeFragmentBinding>inflate(inflater, R.layout.practice_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.practice_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose root tag is already cleared, fails here with
        // a RuntimeException that names the tag it found.
        if (!"layout/practice_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeFragmentBinding(bindingComponent, view);
    }
}
