/*
 * Fills a resource row from time and title. setTime and setTitle each set their dirty bit and
 * request a rebind. executeBindings formats time with TimeUtils.getFormatTime2 into one text and
 * writes title into the other, touching only the text whose input changed. The icon view is
 * reached by id and has no bound expression, so callers set its image through the public iconImage
 * field.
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

import com.alroza.mango.Framework.Base.TimeUtils;

/**
 * Binding of adapter_share_res_item, a viewed video, audio or document: its kind icon, its title
 * and when it was viewed (time, in milliseconds).
 */
public class AdapterShareResItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iconImage has an id but no binding tag, so this map places it in slot 3, after the
        // tagged root (0) and the two texts (1 and 2).
        sViewsWithIds.put(R.id.iconImage, 3);
    }
    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    private long mTime;
    @Nullable
    private String mTitle;

    /**
     * Bits are 0x1 for time, 0x2 for title and 0x4 for everything. The starting value of -1 keeps
     * the binding pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public AdapterShareResItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[3];
        // Slot 0 is the root, exposed as itemLayout. Its binding tag is cleared like the texts'.
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks 0x5 and 0x6, so the next bind writes both texts.
            mDirtyFlags = 0x4L;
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
        // Id 77 sets time and 78 sets title; any other id returns false. time is a primitive long,
        // so a null for 77 fails unboxing with a NullPointerException.
        if (77 == variableId) {
            setTime((Long) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 77 and schedules a rebind.
     */
    public void setTime(long Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public long getTime() {
        return mTime;
    }
    /**
     * Sets bit 0x2 and notifies property 78. A null title is allowed and clears the text on the
     * next bind.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter that races a bind leave
            // its bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long time = mTime;
        java.lang.String title = mTitle;
        java.lang.String timeUtilsGetFormatTime2Time = null;

        // Example: after setTitle alone, the flags are 0x2, and 0x2 & 0x5 is 0, so time is not
        // formatted again and only the title text is written. time defaults to 0 and is formatted
        // like any other value when bit 0x1 or 0x4 is set.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TimeUtils.getFormatTime2(time)
                timeUtilsGetFormatTime2Time = TimeUtils.getFormatTime2(time);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title goes to the first text, slot 1, whenever bit 0x2 or 0x4 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, timeUtilsGetFormatTime2Time);
        }
    }

    @NonNull
    public static AdapterShareResItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShareResItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterShareResItemBinding>inflate(inflater, R.layout.adapter_share_res_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterShareResItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShareResItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_share_res_item, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterShareResItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShareResItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged "layout/adapter_share_res_item_0", including a view with no tag,
        // throws a RuntimeException.
        if (!"layout/adapter_share_res_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterShareResItemBinding(bindingComponent, view);
    }
}
