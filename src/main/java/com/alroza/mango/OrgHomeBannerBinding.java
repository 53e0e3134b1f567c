/*
 * Loads a single nullable URL string into the image view inside a linear-layout root by passing it
 * to DataBingUtils.imageUrl. setUrl stores the URL, sets a dirty bit under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits and pushes the URL only
 * when a bit it tests is set. Instances come from the static inflate or bind factories, and bind
 * insists that the root view carries this layout's tag.
 */
package com.alroza.mango;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class OrgHomeBannerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks the URL as changed and bit 0x2 asks for a full refresh; the starting all-ones
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public OrgHomeBannerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the two views of the layout into an array indexed 0 and 1; with no included
        // layouts and no id-only views registered, both entries are views found by their binding
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the view was located by, now that the reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the image view receives the current URL, which is null until
        // setUrl is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which executeBindings tests through the 0x3 mask
                // together with the URL bit.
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
        // Any other id returns false so the caller can tell this layout has no such variable; a
        // non-String value for this id throws ClassCastException.
        if (86 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, while the rebind runs later, so several setter calls in
        // a row fold into one executeBindings pass.
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private String mUrl;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = mUrl;

        // Mask 0x3 covers the URL bit and the full-refresh bit; for example, after setUrl alone
        // the flags are 0x1, 0x1 & 0x3 is non-zero, and the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
                    com.alroza.mango.Framework.Base.DataBingUtils.imageUrl(this.mboundView1, Url);
        }
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OrgHomeBannerBinding>inflate(inflater, com.alroza.mango.R.layout.org_home_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.alroza.mango.R.layout.org_home_banner, null, false), bindingComponent);
    }
    @NonNull
    public static OrgHomeBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgHomeBannerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a view inflated from
        // another layout, with a RuntimeException that shows the tag found.
        if (!"layout/org_home_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgHomeBannerBinding(bindingComponent, view);
    }
}
