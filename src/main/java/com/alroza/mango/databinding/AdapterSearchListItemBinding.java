/*
 * Binds search_list_item: it maps the layout's ten views into public fields by id once, in the
 * constructor. The layout binds no variables and observes nothing, so the rebind cycle only clears
 * its dirty flag and never writes to a view; callers set texts, adapters and visibility through
 * the fields themselves.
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

import com.alroza.mango.R;

/**
 * Binding of search_list_item: one section of the search results: its type, its list or empty view, and the "more" link.
 */
public class AdapterSearchListItemBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeText, 1);
        sViewsWithIds.put(R.id.findText, 2);
        sViewsWithIds.put(R.id.moreLayout, 3);
        sViewsWithIds.put(R.id.moreText, 4);
        sViewsWithIds.put(R.id.moreCourseListen, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.emptyViewLayout, 7);
        sViewsWithIds.put(R.id.emptyImageView, 8);
        sViewsWithIds.put(R.id.emptyTextView, 9);
    }
    // views
    @NonNull
    public final android.widget.ImageView emptyImageView;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final android.widget.LinearLayout emptyViewLayout;
    @NonNull
    public final android.widget.TextView findText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView moreCourseListen;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.TextView moreText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView typeText;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public AdapterSearchListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so onFieldChange never gets a change to handle.
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.emptyImageView = (android.widget.ImageView) bindings[8];
        this.emptyTextView = (android.widget.TextView) bindings[9];
        this.emptyViewLayout = (android.widget.LinearLayout) bindings[7];
        this.findText = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the binding is found, leaving it free.
        this.mboundView0.setTag(null);
        this.moreCourseListen = (android.widget.TextView) bindings[5];
        this.moreLayout = (android.widget.LinearLayout) bindings[3];
        this.moreText = (android.widget.TextView) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.typeText = (android.widget.TextView) bindings[1];
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout; it only makes hasPendingBindings report
                // true until the next pass.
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
        // No variables exist; the call stores nothing and reports true whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so there is no case to handle and no rebind is asked for.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared and nothing else follows, because no view takes its value from a
            // variable.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls

    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so it creates this class for the layout.
        return DataBindingUtil.<AdapterSearchListItemBinding>inflate(inflater, R.layout.search_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is not attached.
        return bind(inflater.inflate(R.layout.search_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterSearchListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterSearchListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from search_list_item carries this tag; binding any other view
        // fails here.
        if (!"layout/search_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterSearchListItemBinding(bindingComponent, view);
    }
}
