/*
 * Wraps fragment_learning_practice, whose root FrameLayout holds a pull-to-refresh view, a
 * RecyclerView and an empty-state view, and hands them out as typed fields. Getting one goes
 * through inflate or bind to the constructor, which maps the four views from the tree and queues a
 * rebind. executeBindings then only clears the flag, since nothing in this layout is bound.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

/**
 * Binding of fragment_learning_practice: the refresh frame around the grid, and the empty view.
 */
public class LearningPracticeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Created in its own initializer because the static block below fills it, and static
     * initializers run in the order they are written.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh1, 1);
        sViewsWithIds.put(R.id.recyclerView1, 2);
        // Ids take slots 1 to 3, slot 0 being the root, hence the array of 4 in the constructor.
        sViewsWithIds.put(R.id.emptyView, 3);
    }
    // views
    @NonNull
    public final View emptyView;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final AbPullToRefreshView refresh1;

    private long mDirtyFlags = -1L;

    public LearningPracticeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The casts follow the slot map: refresh1 from slot 1, recyclerView1 from 2, emptyView
        // from 3. A layout whose views change type makes them throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView1 = (RecyclerView) bindings[2];
        this.refresh1 = (AbPullToRefreshView) bindings[1];
        setRootTag(root);
        // Called last, so the flag becomes 0x1 and a pass is scheduled only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns false for every id, so a caller setting any variable learns it was not taken.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LearningPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LearningPracticeFragmentBinding>inflate(inflater, R.layout.fragment_learning_practice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LearningPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPracticeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and the result then needs the layout tag to pass
        // bind's check.
        return bind(inflater.inflate(R.layout.fragment_learning_practice, null, false), bindingComponent);
    }
    @NonNull
    public static LearningPracticeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearningPracticeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view, or one from another layout, throws rather than yielding a binding with
        // wrong casts.
        if (!"layout/fragment_learning_practice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearningPracticeFragmentBinding(bindingComponent, view);
    }
}
