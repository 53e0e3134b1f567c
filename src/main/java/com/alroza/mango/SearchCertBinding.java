/*
 * Holds the six views of the search_cert layout, a LinearLayout root with an ImageView for the
 * picture and four TextViews, so that list code can set them directly. Creation goes through
 * inflate or bind, which require the root tag layout/search_cert_0 and then call the constructor.
 * The constructor maps the tree into a six-slot array, assigns each view from its slot, clears the
 * root's tag and requests a first rebind. No variables or observed fields are declared, so the
 * dirty flag only records that a rebind was requested, and executeBindings just resets it.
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

/**
 * Binding of search_cert: a certification search result: cover, name, summary, price and the certificate badge.
 */
public class SearchCertBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array: picture 1, name 2, org 3, price 4
        // and certificate 5; slot 0 is the root.
        sViewsWithIds.put(R.id.wei_identification_pic, 1);
        sViewsWithIds.put(R.id.wei_identification_name, 2);
        sViewsWithIds.put(R.id.wei_identification_org, 3);
        sViewsWithIds.put(R.id.wei_identification_price, 4);
        sViewsWithIds.put(R.id.all_identification_certificate, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView allIdentificationCertificate;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView weiIdentificationName;
    @NonNull
    public final android.widget.TextView weiIdentificationOrg;
    @NonNull
    public final android.widget.ImageView weiIdentificationPic;
    @NonNull
    public final android.widget.TextView weiIdentificationPrice;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public SearchCertBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots cover the root plus the five ids registered above, so any added id needs a
        // larger count here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Each cast follows the slot number from the static block, so changing a view's type in
        // the XML means changing its cast here.
        this.allIdentificationCertificate = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.weiIdentificationName = (android.widget.TextView) bindings[2];
        this.weiIdentificationOrg = (android.widget.TextView) bindings[3];
        this.weiIdentificationPic = (android.widget.ImageView) bindings[1];
        this.weiIdentificationPrice = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it marks the whole layout dirty, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, because the flags
            // start at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted because the layout declares no variables, and the value
        // is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the switch has no cases and every change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags together under the lock, so a concurrent invalidateAll
            // either lands before the reset or stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls

    @NonNull
    public static SearchCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // LayoutInflater attaches the view to root only when attachToRoot is true; otherwise root
        // only supplies layout params. DataBindingUtil then builds the binding.
        return DataBindingUtil.<SearchCertBinding>inflate(inflater, R.layout.search_cert, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchCertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.search_cert, null, false), bindingComponent);
    }
    @NonNull
    public static SearchCertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchCertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from search_cert carries this tag. Any other view, including one
        // with a null tag, throws before the constructor's casts.
        if (!"layout/search_cert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchCertBinding(bindingComponent, view);
    }
}
