/*
 * Binds the activity_mooc_detail layout to course, organization and title data. The constructor
 * maps the layout's 57 views into fields. Five setters store data variables; four of them also set
 * a bit in mDirtyFlags and request a rebind. executeBindings later copies only the changed groups
 * of values into the views. The included title layout has its own binding: it receives control and
 * title data here and then runs its own pending work in the same pass. Instances come from inflate
 * or bind, and both end in the constructor.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.alroza.mango.Framework.Base.DataBingUtils;
import com.alroza.mango.Framework.Base.TitleBean;
import com.alroza.mango.Modules.Course.Model.CourseDetailBean;
import com.alroza.mango.Modules.Course.VC.Control.MoocCourseDetailControl;
import com.alroza.mango.UIComponents.FlexibleRatingBar;
import com.alroza.mango.UIComponents.ObservableScrollView;
import com.alroza.mango.databinding.PublicTitleBackTraBinding;

public class MoocCourseDetailBinding extends ViewDataBinding {
    /**
     * Describes the one included layout, which the constructor's mapBindings call needs in order
     * to create the child binding in its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots 12 through 56 for views that have ids but take no bound
     * values; the constructor reads those slots by the same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout activityClose;
    @NonNull
    public final LinearLayout activityClose38;
    @NonNull
    public final LinearLayout activityGift;
    @NonNull
    public final LinearLayout activityGift38;
    @NonNull
    public final TextView activityText;
    @NonNull
    public final TextView activityText38;
    @NonNull
    public final LinearLayout addContentLayout;
    @NonNull
    public final LinearLayout buttomLayout;
    @NonNull
    public final LinearLayout buyLayout;
    @NonNull
    public final TextView categoryName;
    @NonNull
    public final LinearLayout certLayout;
    @NonNull
    public final LinearLayout commentHeadLayout;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout course;
    @NonNull
    public final RelativeLayout courseDetail;
    @NonNull
    public final ImageView courseImg;
    @NonNull
    public final TextView courseName;
    @NonNull
    public final ObservableScrollView detailScrollView;
    @NonNull
    public final TextView discount;
    @NonNull
    public final LinearLayout downLoadLayout;
    @NonNull
    public final TextView downLoadText;
    @NonNull
    public final LinearLayout examLayout;
    @NonNull
    public final FlexboxLayout flexBoxLayout;
    @NonNull
    public final FrameLayout headerImageLayout;
    @NonNull
    public final TextView joinCourse;
    @NonNull
    public final LinearLayout learnLayout;
    /**
     * Binding of the included title layout. It is observed as local field 0, so its changes arrive
     * through onFieldChange.
     */
    @Nullable
    public final PublicTitleBackTraBinding titleLayout;
    @NonNull
    public final TextView txtToast;
    /**
     * Bit set of pending work: 1 for a title layout change, 4 for titleBean, 8 for orgBean, 16 for
     * control, 32 for bean and 64 for a full refresh. It is read and written under
     * synchronized(this). The -1 start value is replaced by 64 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private CourseDetailBean.CategoryEntity mCategoryBean;
    @Nullable
    private TitleBean mTitleBean;
    @Nullable
    private CourseDetailBean.OrgEntity mOrgBean;
    @Nullable
    private MoocCourseDetailControl mControl;
    @Nullable
    private CourseDetailBean.CourseEntity mBean;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout coursePanelLayout;
    @NonNull
    private final TextView priceValueText;
    @NonNull
    private final ImageView privateIcon;
    @NonNull
    private final TextView courseNameText;
    @NonNull
    private final TextView learnCountText;
    @NonNull
    private final TextView orgSummaryText;
    @NonNull
    public final ImageView moocDetailImageView;
    @NonNull
    public final LinearLayout noBuyLayout;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final LinearLayout orgTitleLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView progressButton;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final LinearLayout qaLayout;
    @NonNull
    public final LinearLayout qaTitleLayout;
    @NonNull
    public final LinearLayout radatedLayout;
    @NonNull
    public final TextView rateCountText;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final FlexibleRatingBar ratingbar;
    @NonNull
    public final TextView serialStatus;
    @NonNull
    public final TextView showDateText;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final TextView strPrice;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout teacherLayout;
    @NonNull
    public final LinearLayout teacherTitleLayout;

    public MoocCourseDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only titleLayout is observed, as local
        // field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills an array of 57 slots: 0 to 10 from binding tags in the layout, 11 from sIncludes
        // and 12 to 56 from sViewsWithIds. Each cast below relies on the view class in that slot
        // matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
       this.activityClose = (LinearLayout)bindings[39];
        this.activityClose38 = (LinearLayout)bindings[42];
        this.activityGift = (LinearLayout)bindings[37];
        this.activityGift38 = (LinearLayout)bindings[40];
        this.activityText = (TextView)bindings[38];
        this.activityText38 = (TextView)bindings[41];
        this.addContentLayout = (LinearLayout)bindings[26];
        this.buttomLayout = (LinearLayout)bindings[43];
        this.buyLayout = (LinearLayout)bindings[49];
        this.categoryName = (TextView)bindings[19];
        this.certLayout = (LinearLayout)bindings[34];
        this.commentHeadLayout = (LinearLayout)bindings[17];
        this.commentText = (TextView)bindings[52];
        this.container = (RelativeLayout)bindings[55];
        this.course = (FrameLayout)bindings[54];
        this.courseDetail = (RelativeLayout)bindings[31];
        this.courseImg = (ImageView)bindings[7];
        // Clears the binding tag that mapBindings used to place this view; the same is done for
        // every view that receives bound values.
        this.courseImg.setTag(null);
        this.courseName = (TextView)bindings[8];
        this.courseName.setTag(null);
        this.detailScrollView = (ObservableScrollView)bindings[12];
        this.discount = (TextView)bindings[20];
        this.downLoadLayout = (LinearLayout)bindings[50];
        this.downLoadText = (TextView)bindings[51];
        this.examLayout = (LinearLayout)bindings[35];
        this.flexBoxLayout = (FlexboxLayout)bindings[21];
        this.headerImageLayout = (FrameLayout)bindings[13];
        this.joinCourse = (TextView)bindings[48];
        this.learnLayout = (LinearLayout)bindings[14];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.coursePanelLayout = (RelativeLayout)bindings[1];
        this.coursePanelLayout.setTag(null);
        this.priceValueText = (TextView)bindings[10];
        this.priceValueText.setTag(null);
        this.privateIcon = (ImageView)bindings[3];
        this.privateIcon.setTag(null);
        this.courseNameText = (TextView)bindings[4];
        this.courseNameText.setTag(null);
        this.learnCountText = (TextView)bindings[5];
        this.learnCountText.setTag(null);
        this.orgSummaryText = (TextView)bindings[9];
        this.orgSummaryText.setTag(null);
        this.moocDetailImageView = (ImageView)bindings[2];
        this.moocDetailImageView.setTag(null);
        this.noBuyLayout = (LinearLayout)bindings[44];
        this.orgLayout = (LinearLayout)bindings[29];
        this.orgTitleLayout = (LinearLayout)bindings[30];
        this.priceText = (TextView)bindings[46];
        this.progressButton = (TextView)bindings[16];
        this.progressText = (TextView)bindings[15];
        this.qaLayout = (LinearLayout)bindings[27];
        this.qaTitleLayout = (LinearLayout)bindings[28];
        this.radatedLayout = (LinearLayout)bindings[36];
        this.rateCountText = (TextView)bindings[24];
        this.rateLayout = (LinearLayout)bindings[22];
        this.rateText = (TextView)bindings[6];
        this.rateText.setTag(null);
        this.ratingbar = (FlexibleRatingBar)bindings[23];
        this.serialStatus = (TextView)bindings[25];
        this.showDateText = (TextView)bindings[47];
        this.specLayout = (LinearLayout)bindings[53];
        this.strPrice = (TextView)bindings[45];
        this.summaryLayout = (LinearLayout)bindings[18];
        this.teacherLayout = (LinearLayout)bindings[33];
        this.teacherTitleLayout = (LinearLayout)bindings[32];
        this.titleLayout = (PublicTitleBackTraBinding)bindings[11];
        // Links the included binding as a child of this one, so its rebind requests are handled
        // together with this binding.
        this.setContainedBinding(this.titleLayout);
        this.txtToast = (TextView)bindings[56];
        // Stores this binding on the root view, where DataBindingUtil.getBinding reads it back.
        this.setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every value into the views,
        // including nulls for unset variables.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 64 alone makes every mask in executeBindings match, so any bits
            // set earlier add nothing.
            this.mDirtyFlags = 64L;
        }

        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        this.titleLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title binding also counts, because executeBindings always
        // ends by running it.
        return this.titleLayout.hasPendingBindings();
    }

    /**
     * Dispatches on variable ids; the same ids are passed to notifyPropertyChanged in the matching
     * setters. Returns false for any other id, so the caller learns the variable has no slot here.
     * A value of the wrong type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            this.setCategoryBean((CourseDetailBean.CategoryEntity)variable);
        } else if (84 == variableId) {
            this.setTitleBean((TitleBean)variable);
        } else if (60 == variableId) {
            this.setOrgBean((CourseDetailBean.OrgEntity)variable);
        } else if (18 == variableId) {
            this.setControl((MoocCourseDetailControl)variable);
        } else if (6 == variableId) {
            this.setBean((CourseDetailBean.CourseEntity)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setCategoryBean(@Nullable CourseDetailBean.CategoryEntity CategoryBean) {
        this.mCategoryBean = CategoryBean;
    }

    @Nullable
    public CourseDetailBean.CategoryEntity getCategoryBean() {
        return this.mCategoryBean;
    }

    public void setTitleBean(@Nullable TitleBean TitleBean) {
        this.mTitleBean = TitleBean;
        synchronized(this) {
            // Bit 4 is tested by mask 68 (4 | 64) in executeBindings.
            this.mDirtyFlags |= 4L;
        }

        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // now. Several setter calls in a row are therefore handled by one pass.
        this.notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public TitleBean getTitleBean() {
        return this.mTitleBean;
    }

    public void setOrgBean(@Nullable CourseDetailBean.OrgEntity OrgBean) {
        this.mOrgBean = OrgBean;
        synchronized(this) {
            // Bit 8 is tested by mask 72 (8 | 64), which controls the three organization views.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailBean.OrgEntity getOrgBean() {
        return this.mOrgBean;
    }

    public void setControl(@Nullable MoocCourseDetailControl Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 16 is tested by mask 80 (16 | 64), which passes control on to the title binding.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public MoocCourseDetailControl getControl() {
        return this.mControl;
    }

    public void setBean(@Nullable CourseDetailBean.CourseEntity Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 32 is tested by mask 96 (32 | 64), which controls the six course views.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailBean.CourseEntity getBean() {
        return this.mBean;
    }

    /**
     * Only local field 0, titleLayout, is observed; any other id reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleLayout((PublicTitleBackTraBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(PublicTitleBackTraBinding TitleLayout, int fieldId) {
        // fieldId 0 means all properties of the included binding changed. Setting bit 1 and
        // returning true tells the framework to schedule a rebind, while other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits under the lock. A setter that runs during this pass sets its
        // bit again, which leads to another pass rather than a lost update.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String orgBeanSummary = null;
        boolean beanIsPrivate = false;
        String orgBeanCoverImageUrl = null;
        String orgBeanName = null;
        String beanLearnCount = null;
        String beanStrPrice = null;
        String beanName = null;
        String beanCoverImageUrl = null;
        int privateIconVisibility = 0;
        String beanScore = null;
        // The variables are read outside the lock. A setter that races with this read has already
        // set its bit again, so the next pass picks up its value.
        TitleBean titleBean = this.mTitleBean;
        CourseDetailBean.OrgEntity orgBean = this.mOrgBean;
        MoocCourseDetailControl control = this.mControl;
        CourseDetailBean.CourseEntity bean = this.mBean;
        // With a null orgBean the three strings stay null. The text views are then cleared and the
        // image helper receives null.
        if ((72L & dirtyFlags) != 0L && orgBean != null) {
            orgBeanSummary = orgBean.getSummary();
            orgBeanCoverImageUrl = orgBean.getCoverImageUrl();
            orgBeanName = orgBean.getName();
        }

        // Example: setBean with a course whose isPrivate is true sets bit 32, and 96 & 32 is 32.
        // These getters then run, and privateIconVisibility becomes VISIBLE below. A null bean
        // leaves every value null or false.
        if ((96L & dirtyFlags) != 0L && bean != null) {
            beanStrPrice = bean.getStrPrice();
            beanCoverImageUrl = bean.getCoverImageUrl();
            beanIsPrivate = bean.isPrivate();
            beanLearnCount = bean.getLearnCount();
            beanName = bean.getName();
            beanScore = bean.getScore();
        }

        if ((96L & dirtyFlags) != 0L) {
            if (beanIsPrivate) {
                dirtyFlags |= 256L;
            } else {
                dirtyFlags |= 128L;
            }

            // A null or non-private bean gives GONE, so the icon takes no space in the layout.
            privateIconVisibility = beanIsPrivate ? View.VISIBLE : View.GONE;
        }

        if ((72L & dirtyFlags) != 0L) {
            // Organization data goes to courseImg and courseName; the code, not the field names,
            // decides what these views show.
            DataBingUtils.imageUrl(this.courseImg, orgBeanCoverImageUrl);
            TextViewBindingAdapter.setText(this.courseName, orgBeanName);
            TextViewBindingAdapter.setText(this.orgSummaryText, orgBeanSummary);
        }

        if ((96L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceValueText, beanStrPrice);
            this.privateIcon.setVisibility(privateIconVisibility);
            TextViewBindingAdapter.setText(this.courseNameText, beanName);
            TextViewBindingAdapter.setText(this.learnCountText, beanLearnCount);
            // The raw cover URL is handed to DataBingUtils, and any URL handling is done there.
            DataBingUtils.imageUrlMogr2grFormatBid(this.moocDetailImageView, beanCoverImageUrl);
            TextViewBindingAdapter.setText(this.rateText, beanScore);
        }

        if ((80L & dirtyFlags) != 0L) {
            // The title binding receives control only when bit 16 or 64 is set; otherwise it keeps
            // the value it already has.
            this.titleLayout.setControl(control);
        }

        if ((68L & dirtyFlags) != 0L) {
            this.titleLayout.setTitleBean(titleBean);
        }

        // Runs the included binding's own pending work after it has received new values, so the
        // title updates in the same pass as the rest of the screen.
        executeBindingsOn(this.titleLayout);
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id, so the result has this type only
        // while activity_mooc_detail maps to this binding.
        return DataBindingUtil.<MoocCourseDetailBinding>inflate(inflater, R.layout.activity_mooc_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument inflate, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoocCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.activity_mooc_detail, null, false), bindingComponent);
    }

    @NonNull
    public static MoocCourseDetailBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MoocCourseDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view of this layout carries the tag layout/activity_mooc_detail_0. A view
        // without that tag, for example one from another layout, fails here rather than being cast
        // wrongly.
        if (!"layout/activity_mooc_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MoocCourseDetailBinding(bindingComponent, view);
        }
    }

    static {
        // 57 slots, matching the count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        // The include sits under the view in slot 1, and its binding goes into slot 11, where the
        // constructor reads titleLayout.
        sIncludes.setIncludes(1, new String[]{"public_title_back_tra"}, new int[]{11}, new int[]{R.layout.public_title_back_tra});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a layout id with the slot the constructor reads, so a changed number here
        // needs the same change there.
        sViewsWithIds.put(R.id.detailScrollView, 12);
        sViewsWithIds.put(R.id.headerImageLayout, 13);
        sViewsWithIds.put(R.id.learnLayout, 14);
        sViewsWithIds.put(R.id.progressText, 15);
        sViewsWithIds.put(R.id.progressButton, 16);
        sViewsWithIds.put(R.id.commentHeadLayout, 17);
        sViewsWithIds.put(R.id.summaryLayout, 18);
        sViewsWithIds.put(R.id.categoryName, 19);
        sViewsWithIds.put(R.id.discount, 20);
        sViewsWithIds.put(R.id.flexBoxLayout, 21);
        sViewsWithIds.put(R.id.rateLayout, 22);
        sViewsWithIds.put(R.id.ratingbar, 23);
        sViewsWithIds.put(R.id.rateCountText, 24);
        sViewsWithIds.put(R.id.serialStatus, 25);
        sViewsWithIds.put(R.id.addContentLayout, 26);
        sViewsWithIds.put(R.id.qaLayout, 27);
        sViewsWithIds.put(R.id.qaTitleLayout, 28);
        sViewsWithIds.put(R.id.orgLayout, 29);
        sViewsWithIds.put(R.id.orgTitleLayout, 30);
        sViewsWithIds.put(R.id.courseDetail, 31);
        sViewsWithIds.put(R.id.teacherTitleLayout, 32);
        sViewsWithIds.put(R.id.teacherLayout, 33);
        sViewsWithIds.put(R.id.certLayout, 34);
        sViewsWithIds.put(R.id.examLayout, 35);
        sViewsWithIds.put(R.id.radatedLayout, 36);
        sViewsWithIds.put(R.id.activity_gift, 37);
        sViewsWithIds.put(R.id.activity_text, 38);
        sViewsWithIds.put(R.id.activity_close, 39);
        sViewsWithIds.put(R.id.activity_gift38, 40);
        sViewsWithIds.put(R.id.activity_text38, 41);
        sViewsWithIds.put(R.id.activity_close38, 42);
        sViewsWithIds.put(R.id.buttomLayout, 43);
        sViewsWithIds.put(R.id.noBuyLayout, 44);
        sViewsWithIds.put(R.id.strPrice, 45);
        sViewsWithIds.put(R.id.priceText, 46);
        sViewsWithIds.put(R.id.showDateText, 47);
        sViewsWithIds.put(R.id.joinCourse, 48);
        sViewsWithIds.put(R.id.buyLayout, 49);
        sViewsWithIds.put(R.id.downLoadLayout, 50);
        sViewsWithIds.put(R.id.downLoadText, 51);
        sViewsWithIds.put(R.id.commentText, 52);
        sViewsWithIds.put(R.id.specLayout, 53);
        sViewsWithIds.put(R.id.course, 54);
        sViewsWithIds.put(R.id.container, 55);
        sViewsWithIds.put(R.id.txt_toast, 56);
    }
}
