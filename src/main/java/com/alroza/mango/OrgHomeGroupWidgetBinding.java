/*
 * Binds a title string into a text view of a linear layout that also holds the more layout, the
 * more text and a RecyclerView, which it only exposes for callers to fill and wire. setTitle
 * stores the title, sets dirty bit 0x1, notifies listeners and asks for a rebind. executeBindings
 * takes and clears the bits under the lock and writes the title when bit 0x1 or the full-refresh
 * bit 0x2 is set. Instances come from the inflate and bind factories over the
 * widget_category_group layout, and bind refuses any view that lacks that layout's tag.
 */
package com.alroza.mango;

import android.view.View;

public class OrgHomeGroupWidgetBinding extends android.databinding.ViewDataBinding  {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no bindings, so they are registered here to land at slots
        // 2, 3 and 4 of the bindings array.
        sViewsWithIds.put(com.alroza.mango.R.id.moreLayout, 2);
        sViewsWithIds.put(com.alroza.mango.R.id.moreText, 3);
        sViewsWithIds.put(com.alroza.mango.R.id.recyclerView, 4);
    }

    /**
     * Bit 0x1 marks the title as changed and bit 0x2 is the full refresh set by invalidateAll; the
     * all-ones start value never reaches executeBindings because the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout moreLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView moreText;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    public OrgHomeGroupWidgetBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has five slots: 0 and 1 from binding tags, and 2 to 4 from the id table; only
        // the tagged views at slots 0 and 1 get their tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[2];
        this.moreText = (android.widget.TextView) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // Schedules the first pass so the title view is written even if setTitle is never called;
        // in that case it receives null.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; any other id returns false, and a non-String value throws
        // ClassCastException.
        if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@android.support.annotation.Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the view update waits for the rebind pass,
        // so repeated calls cost one pass.
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @android.support.annotation.Nullable
    private String mTitle;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock keeps a concurrent setTitle from losing
            // its bit; it is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so
        // the title is written; a later setTitle gives 0x1 and is written too.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
    }
    @android.support.annotation.NonNull
    public static OrgHomeGroupWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgHomeGroupWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates widget_category_group through DataBindingUtil, which attaches the view to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<OrgHomeGroupWidgetBinding>inflate(inflater, com.alroza.mango.R.layout.widget_category_group, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgHomeGroupWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgHomeGroupWidgetBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the same tag check applies to this path.
        return bind(inflater.inflate(com.alroza.mango.R.layout.widget_category_group, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrgHomeGroupWidgetBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrgHomeGroupWidgetBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails this tag check and raises a RuntimeException that
        // reports the tag it found.
        if (!"layout/widget_category_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeGroupWidgetBinding(bindingComponent, view);
    }
}
