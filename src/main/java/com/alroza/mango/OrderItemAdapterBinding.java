/*
 * Binds one row of the order list. Four text views show the item's course name, organisation name
 * and amount actually paid, plus the order's creation time. The image, status text, money layout
 * and free text are handed out as fields for the caller to fill. setBean and setItem store their
 * values, set their dirty bits and request a rebind, and executeBindings writes only the texts
 * whose source changed.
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

import com.alroza.mango.Modules.Order.Model.OrderBean;
import com.alroza.mango.Modules.Order.Model.OrderInfoBean;

/**
 * Binding of adapter_order_item, a row of the order list: the order (bean: its time) and its
 * first item (item: name, organisation, price). Bits in mDirtyFlags: 0x1 bean, 0x2 item, 0x4 a
 * full invalidate.
 */
public class OrderItemAdapterBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * These are views with ids and no expressions, in slots 5 to 8. Slots 0 to 4, the root and the
     * four bound TextViews, are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.statuesText, 6);
        sViewsWithIds.put(R.id.moneyLayout, 7);
        sViewsWithIds.put(R.id.freeText, 8);
    }
    // views
    @NonNull
    public final TextView freeText;
    @NonNull
    public final ImageView image;
    /**
     * The root, then the four texts bound from bean and item: 1 course name, 2 organisation, 3
     * creation time, 4 amount paid.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout moneyLayout;
    @NonNull
    public final TextView statuesText;
    // variables
    @Nullable
    private OrderBean.OrderListBean.ElementsBean mBean;
    @Nullable
    private OrderInfoBean.OrderEntity.ItemListEntity mItem;

    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public OrderItemAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: the root, the four bound texts and the four views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.freeText = (TextView) bindings[8];
        this.image = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears each lookup tag once its view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.moneyLayout = (LinearLayout) bindings[7];
        this.statuesText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both masks in executeBindings include 0x4, so a full invalidate rewrites all four
            // texts.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any set or invalidate until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id matched for bean and 41 the id for item. Other ids return false and store
        // nothing.
        if (6 == variableId) {
            setBean((OrderBean.OrderListBean.ElementsBean) variable);
        }
        else if (41 == variableId) {
            setItem((OrderInfoBean.OrderEntity.ItemListEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable OrderBean.OrderListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change on the variable's id before the rebind request.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public OrderBean.OrderListBean.ElementsBean getBean() {
        return mBean;
    }
    public void setItem(@Nullable OrderInfoBean.OrderEntity.ItemListEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public OrderInfoBean.OrderEntity.ItemListEntity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a set arriving mid-pass triggers
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.alroza.mango.Modules.Order.Model.OrderBean.OrderListBean.ElementsBean bean = mBean;
        com.alroza.mango.Modules.Order.Model.OrderInfoBean.OrderEntity.ItemListEntity item = mItem;
        java.lang.String beanCreateTime = null;
        java.lang.String itemCourseName = null;
        java.lang.String itemOrgName = null;
        java.lang.String itemActualPaid = null;

        // 0x5 means bean or full, and only then is the creation time read.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves all three strings null, so the row's texts are cleared rather
                // than left over from a previous item.
                if (item != null) {
                    // read item.courseName
                    itemCourseName = item.getCourseName();
                    // read item.orgName
                    itemOrgName = item.getOrgName();
                    // read item.actualPaid
                    itemActualPaid = item.getActualPaid();
                }
        }
        // Example: setItem alone gives flags 0x2. 0x2 & 0x6 is non-zero, so course, organisation
        // and amount are rewritten, while 0x2 & 0x5 is zero and the time text keeps its value.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemActualPaid);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCreateTime);
        }
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrderItemAdapterBinding>inflate(inflater, R.layout.adapter_order_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_order_item, null, false), bindingComponent);
    }
    @NonNull
    public static OrderItemAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrderItemAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/adapter_order_item_0 is accepted. Any other view throws
        // RuntimeException.
        if (!"layout/adapter_order_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemAdapterBinding(bindingComponent, view);
    }
}
