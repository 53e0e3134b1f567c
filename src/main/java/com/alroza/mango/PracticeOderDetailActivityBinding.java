/*
 * Binds the activity_practice_order_detail layout to typed views, including an embedded
 * public_title_back binding, and fills them from four variables: an order, one item of that order,
 * a title bean and a control. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock and updates
 * only the view groups whose bits are set. Bit 0x20 means a full refresh and is part of every
 * mask, so invalidateAll repaints everything. The title and control are passed on to the included
 * title binding, which is executed last in each pass.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroza.mango.Framework.Base.BaseControl;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Order.Model.OrderInfoBean;
import com.alroza.mango.databinding.PublicTitleBackBinding;

public class PracticeOderDetailActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the include table to the 47 slots used below and registers public_title_back
        // inside the root (slot 0) at slot 13, so mapBindings creates its binding in that slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"public_title_back"},
            new int[] {13},
            new int[] {R.layout.public_title_back});
        // Views with ids take slots 14 to 46. Slots 1 to 12 have no entry here but are still read
        // from the same array by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waringLayout, 14);
        sViewsWithIds.put(R.id.payText, 15);
        sViewsWithIds.put(R.id.zhuanText, 16);
        sViewsWithIds.put(R.id.shopLayout, 17);
        sViewsWithIds.put(R.id.orgLayout, 18);
        sViewsWithIds.put(R.id.image, 19);
        sViewsWithIds.put(R.id.course_name, 20);
        sViewsWithIds.put(R.id.validDaysText, 21);
        sViewsWithIds.put(R.id.specDetailLayout, 22);
        sViewsWithIds.put(R.id.practiceLayout, 23);
        sViewsWithIds.put(R.id.actualPaid, 24);
        sViewsWithIds.put(R.id.actualPaid_line, 25);
        sViewsWithIds.put(R.id.sale, 26);
        sViewsWithIds.put(R.id.sale_line, 27);
        sViewsWithIds.put(R.id.payTypeLayout, 28);
        sViewsWithIds.put(R.id.pay_method, 29);
        sViewsWithIds.put(R.id.textView4, 30);
        sViewsWithIds.put(R.id.payLayout, 31);
        sViewsWithIds.put(R.id.onlinePay, 32);
        sViewsWithIds.put(R.id.payaLayout, 33);
        sViewsWithIds.put(R.id.payaImage, 34);
        sViewsWithIds.put(R.id.paywLayout, 35);
        sViewsWithIds.put(R.id.paywImage, 36);
        sViewsWithIds.put(R.id.pay2Layout, 37);
        sViewsWithIds.put(R.id.pay2Image, 38);
        sViewsWithIds.put(R.id.agreeLayout, 39);
        sViewsWithIds.put(R.id.agreeImage, 40);
        sViewsWithIds.put(R.id.paymentText, 41);
        sViewsWithIds.put(R.id.buttomLayout, 42);
        sViewsWithIds.put(R.id.statuesText, 43);
        sViewsWithIds.put(R.id.statuesButton, 44);
        sViewsWithIds.put(R.id.payButton, 45);
        sViewsWithIds.put(R.id.commentButton, 46);
    }
    // views
    @NonNull
    public final LinearLayout actualPaid;
    @NonNull
    public final View actualPaidLine;
    @NonNull
    public final ImageView agreeImage;
    @NonNull
    public final LinearLayout agreeLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final TextView commentButton;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ImageView image;
    /**
     * Its visibility follows the order item's isInternalCourse in every pass that touches
     * mOrderBean.
     */
    @NonNull
    public final ImageView innerCourse;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The private views from here to totalPriceText are written only by executeBindings: codeText
     * and createTimeText from mBean, and all the others from mOrderBean.
     */
    @NonNull
    private final TextView codeText;
    @NonNull
    private final TextView actualPaidText;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final TextView orgNameText;
    @NonNull
    private final ImageView coverImage;
    @NonNull
    private final TextView serialStatusText;
    @NonNull
    private final TextView practiceBaseNameText;
    @NonNull
    private final TextView practiceBaseLocationText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView totalPriceText;
    @NonNull
    public final LinearLayout onlinePay;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final ImageView pay2Image;
    @NonNull
    public final LinearLayout pay2Layout;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final ImageView payMethod;
    @NonNull
    public final TextView payText;
    @NonNull
    public final LinearLayout payTypeLayout;
    @NonNull
    public final ImageView payaImage;
    @NonNull
    public final LinearLayout payaLayout;
    @NonNull
    public final TextView paymentText;
    @NonNull
    public final ImageView paywImage;
    @NonNull
    public final LinearLayout paywLayout;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final LinearLayout sale;
    @NonNull
    public final View saleLine;
    /**
     * Public, but each pass that touches mBean overwrites its text with the order's
     * discountAmount.
     */
    @NonNull
    public final TextView saleText;
    @NonNull
    public final LinearLayout shopLayout;
    @NonNull
    public final LinearLayout specDetailLayout;
    @NonNull
    public final TextView statuesButton;
    @NonNull
    public final TextView statuesText;
    @NonNull
    public final TextView textView4;
    /**
     * The included title binding; it receives mTitle and mControl and is executed at the end of
     * each pass of this binding.
     */
    @Nullable
    public final PublicTitleBackBinding titleLayout;
    @NonNull
    public final TextView validDaysText;
    @NonNull
    public final LinearLayout waringLayout;
    @NonNull
    public final TextView zhuanText;
    // variables
    @Nullable
    private TitleBean mTitle;
    @Nullable
    private OrderInfoBean.OrderEntity.ItemListEntity mOrderBean;
    @Nullable
    private BaseControl mControl;
    @Nullable
    private OrderInfoBean.OrderEntity mBean;

    public PracticeOderDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields: only titleLayout, watched as local field id 0
        // and reported through onFieldChange.
        super(bindingComponent, root, 1);
        // 47 slots are enough for the root, slots 1 to 12, the include at 13 and the views with
        // ids up to 46.
        final Object[] bindings = mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds);
        this.actualPaid = (LinearLayout) bindings[24];
        this.actualPaidLine = (View) bindings[25];
        this.agreeImage = (ImageView) bindings[40];
        this.agreeLayout = (LinearLayout) bindings[39];
        this.buttomLayout = (LinearLayout) bindings[42];
        this.commentButton = (TextView) bindings[46];
        this.courseName = (TextView) bindings[20];
        this.image = (ImageView) bindings[19];
        this.innerCourse = (ImageView) bindings[6];
        // Each view in slots 0 to 12 has its tag cleared after mapping, while the views with ids
        // keep theirs.
        this.innerCourse.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeText = (TextView) bindings[1];
        this.codeText.setTag(null);
        this.totalPriceText = (TextView) bindings[10];
        this.totalPriceText.setTag(null);
        this.actualPaidText = (TextView) bindings[12];
        this.actualPaidText.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.orgNameText = (TextView) bindings[3];
        this.orgNameText.setTag(null);
        this.coverImage = (ImageView) bindings[4];
        this.coverImage.setTag(null);
        this.serialStatusText = (TextView) bindings[5];
        this.serialStatusText.setTag(null);
        this.practiceBaseNameText = (TextView) bindings[7];
        this.practiceBaseNameText.setTag(null);
        this.practiceBaseLocationText = (TextView) bindings[8];
        this.practiceBaseLocationText.setTag(null);
        this.timeText = (TextView) bindings[9];
        this.timeText.setTag(null);
        this.onlinePay = (LinearLayout) bindings[32];
        this.orgLayout = (LinearLayout) bindings[18];
        this.pay2Image = (ImageView) bindings[38];
        this.pay2Layout = (LinearLayout) bindings[37];
        this.payButton = (TextView) bindings[45];
        this.payLayout = (LinearLayout) bindings[31];
        this.payMethod = (ImageView) bindings[29];
        this.payText = (TextView) bindings[15];
        this.payTypeLayout = (LinearLayout) bindings[28];
        this.payaImage = (ImageView) bindings[34];
        this.payaLayout = (LinearLayout) bindings[33];
        this.paymentText = (TextView) bindings[41];
        this.paywImage = (ImageView) bindings[36];
        this.paywLayout = (LinearLayout) bindings[35];
        this.practiceLayout = (LinearLayout) bindings[23];
        this.sale = (LinearLayout) bindings[26];
        this.saleLine = (View) bindings[27];
        this.saleText = (TextView) bindings[11];
        this.saleText.setTag(null);
        this.shopLayout = (LinearLayout) bindings[17];
        this.specDetailLayout = (LinearLayout) bindings[22];
        this.statuesButton = (TextView) bindings[44];
        this.statuesText = (TextView) bindings[43];
        this.textView4 = (TextView) bindings[30];
        this.titleLayout = (PublicTitleBackBinding) bindings[13];
        // Registers the included binding so that its changes arrive at onFieldChange as local
        // field 0.
        setContainedBinding(this.titleLayout);
        this.validDaysText = (TextView) bindings[21];
        this.waringLayout = (LinearLayout) bindings[14];
        this.zhuanText = (TextView) bindings[16];
        setRootTag(root);
        // Replaces the all-ones start value of the flags with the full-refresh bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it, so
                // every view group is repainted on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // A pending pass in the included title binding counts as pending here, because that pass
        // runs from this binding's executeBindings.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id stores
        // nothing and returns false, and a value of the wrong type fails its cast with a
        // ClassCastException.
        if (78 == variableId) {
            setTitle((TitleBean) variable);
        }
        else if (57 == variableId) {
            setOrderBean((OrderInfoBean.OrderEntity.ItemListEntity) variable);
        }
        else if (18 == variableId) {
            setControl((BaseControl) variable);
        }
        else if (6 == variableId) {
            setBean((OrderInfoBean.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set and the rebind is requested, so the pass that
     * follows reads the new value. Bit 0x2 reaches executeBindings through mask 0x22, and null is
     * accepted and passed on as it is.
     */
    public void setTitle(@Nullable TitleBean Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Nullable
    public TitleBean getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x4 selects the order-item views through mask 0x24; passing null still sets it, so those
     * views receive null values.
     */
    public void setOrderBean(@Nullable OrderInfoBean.OrderEntity.ItemListEntity OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public OrderInfoBean.OrderEntity.ItemListEntity getOrderBean() {
        return mOrderBean;
    }
    /**
     * Bit 0x8 goes through mask 0x28, which only hands the control to the title binding.
     */
    public void setControl(@Nullable BaseControl Control) {
        this.mControl = Control;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public BaseControl getControl() {
        return mControl;
    }
    /**
     * Bit 0x10 goes through mask 0x30, which refreshes the code, create-time and discount texts.
     */
    public void setBean(@Nullable OrderInfoBean.OrderEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public OrderInfoBean.OrderEntity getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is titleLayout, as registered by setContainedBinding and the observer
            // count passed to super.
            case 0 :
                return onChangeTitleLayout((PublicTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(PublicTitleBackBinding TitleLayout, int fieldId) {
        // Only fieldId 0 from the included binding marks this one dirty, through bit 0x1; any
        // other fieldId is ignored and reports no change.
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
        // The flags are copied and zeroed under the lock, so a setter called during this pass sets
        // fresh bits for the next pass and none are lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when a bean is null: every text gets null and
        // isInternalCourse stays false.
        java.lang.String orderBeanActualPaid = null;
        java.lang.String orderBeanPracticeBaseLocation = null;
        java.lang.String orderBeanPracticeBaseName = null;
        java.lang.String orderBeanSerialStatus = null;
        com.alroza.mango.Framework.Base.TitleBean title = mTitle;
        java.lang.String orderBeanTotalPrice = null;
        int orderBeanIsInternalCourseViewVISIBLEViewGONE = 0;
        java.lang.String orderBeanCoverImage = null;
        java.lang.String beanCode = null;
        com.alroza.mango.Modules.Order.Model.OrderInfoBean.OrderEntity.ItemListEntity orderBean = mOrderBean;
        java.lang.String orderBeanTime = null;
        java.lang.String beanDiscountAmount = null;
        java.lang.String beanCreateTime = null;
        boolean orderBeanIsInternalCourse = false;
        java.lang.String orderBeanOrgName = null;
        com.alroza.mango.Framework.Base.BaseControl control = mControl;
        com.alroza.mango.Modules.Order.Model.OrderInfoBean.OrderEntity bean = mBean;

        // Mask 0x24 is the order-item bit or the full-refresh bit. For example, after only setBean
        // the flags are 0x10, and 0x10 & 0x24 is 0, so this block and its view updates are
        // skipped.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null item, every value keeps its default from above.
                if (orderBean != null) {
                    // read orderBean.actualPaid
                    orderBeanActualPaid = orderBean.getActualPaid();
                    // read orderBean.practiceBaseLocation
                    orderBeanPracticeBaseLocation = orderBean.getPracticeBaseLocation();
                    // read orderBean.practiceBaseName
                    orderBeanPracticeBaseName = orderBean.getPracticeBaseName();
                    // read orderBean.serialStatus
                    orderBeanSerialStatus = orderBean.getSerialStatus();
                    // read orderBean.totalPrice
                    orderBeanTotalPrice = orderBean.getTotalPrice();
                    // read orderBean.coverImage
                    orderBeanCoverImage = orderBean.getCoverImage();
                    // read orderBean.time
                    orderBeanTime = orderBean.getTime();
                    // read orderBean.isInternalCourse
                    orderBeanIsInternalCourse = orderBean.isInternalCourse();
                    // read orderBean.orgName
                    orderBeanOrgName = orderBean.getOrgName();
                }
                if((dirtyFlags & 0x24L) != 0) {
                    // Records on the local copy which branch isInternalCourse took, 0x80 for true
                    // and 0x40 for false; the copy is dropped when the pass ends.
                    if(orderBeanIsInternalCourse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read orderBean.isInternalCourse() ? View.VISIBLE : View.GONE
                    orderBeanIsInternalCourseViewVISIBLEViewGONE = ((orderBeanIsInternalCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 is the order bit or the full-refresh bit. setBean(null) still sets 0x10, so
        // the three order texts then receive null.
        if ((dirtyFlags & 0x30L) != 0) {



                if (bean != null) {
                    // read bean.code
                    beanCode = bean.getCode();
                    // read bean.discountAmount
                    beanDiscountAmount = bean.getDiscountAmount();
                    // read bean.createTime
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // VISIBLE only for an internal course; a null item leaves the flag false, so the view
            // is GONE.
            this.innerCourse.setVisibility(orderBeanIsInternalCourseViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, orderBeanTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actualPaidText, orderBeanActualPaid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, orderBeanOrgName);
            // The cover image goes through DataBingUtils.imageUrl with the URL string exactly as
            // read, which may be null.
            com.alroza.mango.Framework.Base.DataBingUtils.imageUrl(this.coverImage, orderBeanCoverImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serialStatusText, orderBeanSerialStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceBaseNameText, orderBeanPracticeBaseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.practiceBaseLocationText, orderBeanPracticeBaseLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, orderBeanTime);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Same guard as the read block above, so these texts change only when mBean was set or
            // everything was invalidated.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, beanCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, beanCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saleText, beanDiscountAmount);
        }
        // Mask 0x28 is the control bit or full refresh; the control is used only by the title
        // binding, not by this binding's own views.
        if ((dirtyFlags & 0x28L) != 0) {

            this.titleLayout.setControl(control);
        }
        // Mask 0x22 is the title bit or full refresh; for example, setTitle alone leaves flags
        // 0x2, and only this block runs.
        if ((dirtyFlags & 0x22L) != 0) {

            this.titleLayout.setTitleBean(title);
        }
        // Runs the included binding's pending pass after its values were set above, so the title
        // shows them in this same pass.
        executeBindingsOn(titleLayout);
    }
    /**
     * Starts with every bit set; field initializers run before the constructor body, whose
     * invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Delegates with the default component; attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeOderDetailActivityBinding>inflate(inflater, R.layout.activity_practice_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeOderDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_practice_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeOderDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeOderDetailActivityBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose root tag is already cleared, fails here with
        // a RuntimeException that names the tag it found.
        if (!"layout/activity_practice_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeOderDetailActivityBinding(bindingComponent, view);
    }
}
