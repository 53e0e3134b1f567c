/*
 * Holds one list row's views from adapter_expert_item so an adapter can fill them without
 * findViewById. The constructor resolves six slots in one mapBindings pass: the LinearLayout root
 * in slot 0 and five views looked up by id. Nothing is bound through variables, so the adapter
 * sets text and images on the public fields directly. executeBindings only clears the pending
 * flag.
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

/**
 * Binding of adapter_expert_item, one mentor row: avatar, name, job, organisation, and the icon
 * the first row shows.
 */
public class ExpertItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide the casts below. image takes slot 1 and iocnImage slot 2, both
        // cast to ImageView, while name, jobName and gsText take slots 3 to 5 and are cast to
        // TextView.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.iocnImage, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.jobName, 4);
        sViewsWithIds.put(R.id.gsText, 5);
    }
    // views
    @NonNull
    public final TextView gsText;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView iocnImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView jobName;
    @NonNull
    public final TextView name;

    /**
     * Starting at -1 makes a fresh binding report pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ExpertItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gsText = (TextView) bindings[5];
        this.image = (ImageView) bindings[1];
        this.iocnImage = (ImageView) bindings[2];
        // The root, slot 0, is the row's LinearLayout. Its layout tag is cleared once the row is
        // mapped.
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.jobName = (TextView) bindings[4];
        this.name = (TextView) bindings[3];
        setRootTag(root);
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
        // Returns false for every id, so a caller using setVariable learns that this row takes no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; the row's content is whatever the adapter last set on the fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ExpertItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExpertItemAdapterBinding>inflate(inflater, R.layout.adapter_expert_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExpertItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExpertItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A recycled or foreign view without this layout's tag makes bind throw instead of casting
        // the wrong views.
        if (!"layout/adapter_expert_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExpertItemAdapterBinding(bindingComponent, view);
    }
}
