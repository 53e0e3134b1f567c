/*
 * Binds activity_webview: it maps the root, the included title bar and the web view, and passes
 * the title and control variables down to the title bar's binding. Each setter records a dirty bit
 * and asks for a rebind; executeBindings takes and clears the bits, pushes only the changed values
 * into the child, then runs the child's pending bindings. invalidateAll marks everything and
 * invalidates the child as well, and the constructor calls it so the first pass sets both values.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.databinding.PublicTitleBackBinding;

/**
 * Binding of activity_webview: the title bar include (title and control passed on to it) and the
 * web view. Bits in mDirtyFlags: 0x1 titleLayout, 0x2 title, 0x4 control, 0x8 a full invalidate.
 */
public class WebViewBinding extends ViewDataBinding {

    /**
     * The root (slot 0) includes public_title_back, whose binding is placed in slot 1.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the number of binding slots: root, title bar include and web view.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"public_title_back"},
            new int[] {1},
            new int[] {R.layout.public_title_back});
        sViewsWithIds = new SparseIntArray();
        // The web view has an id but no bound expression; it goes into slot 2.
        sViewsWithIds.put(R.id.mWebView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView mWebView;
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private BaseControl mControl;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the included title bar binding, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mWebView = (WebView) bindings[2];
        this.titleLayout = (PublicTitleBackBinding) bindings[1];
        // Registers the title bar as a child binding so its changes and rebinds are tied to this
        // one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces, rather than adds to, the bits; the full bit alone makes both setters run
            // on the next pass.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so it rebinds all of its own views.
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
        // Also pending while only the title bar has unbound changes.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles exactly the ids that setTitle and setControl notify; any other id returns false.
        if (78 == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (18 == variableId) {
            setControl((BaseControl) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks only the title bit, so the next pass pushes only the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        // Schedules executeBindings; several setter calls before it runs are merged into one pass.
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar include; no other field is observed.
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only field id 0 marks the title bar bit; any other id reports no change.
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
            // The bits are copied and cleared under the lock, so changes made during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alroza.mango.Framework.Base.TitleBean title = mTitle;
        com.alroza.mango.Framework.Base.BaseControl control = mControl;

        // 0xc is the control bit or the full bit; after setTitle alone (0x2) this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleLayout.setControl(control);
        }
        // 0xa is the title bit or the full bit; after setControl alone (0x4) this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // Runs the child's pending work every pass, including when only the title bar bit was set.
        executeBindingsOn(titleLayout);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so it creates this class for the layout.
        return DataBindingUtil.<WebViewBinding>inflate(inflater, R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is not attached.
        return bind(inflater.inflate(R.layout.activity_webview, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_webview carries this tag; binding any other view
        // fails here.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }
}
