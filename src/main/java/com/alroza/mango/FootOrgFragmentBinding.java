/*
 * Binds the views of the fragment_foot_org layout to typed public fields so callers reach each
 * view without lookups. A static table maps 26 view ids to slots 1 to 26 of the array that
 * mapBindings fills from the inflated tree, with slot 0 holding the tagged root. The constructor
 * casts each slot into its field, clears the root's layout tag and registers itself on the root.
 * The bind factories construct it directly, after checking the root tag. The dirty-flag methods
 * only track whether a rebind is pending, because this binding has no variables or observed
 * fields.
 */
package com.alroza.mango;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alroza.mango.UIComponents.refresh.AbPullToRefreshView;

public class FootOrgFragmentBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings resolves only the root tag and the ids listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views found by id rather
     * than by a binding tag. It is filled once in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView applyInfo;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView boutiqueOrgTitle;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout daysLayout;
    @NonNull
    public final TextView daysText;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout examLayout;
    @NonNull
    public final ImageView iocnImage;
    @NonNull
    public final LinearLayout learnNullLayout;
    @NonNull
    public final LinearLayout learnTypeLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScrollView loginLayout;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final LinearLayout moocLayout;
    @NonNull
    public final LinearLayout noLoginLayout;
    @NonNull
    public final ImageView orgHome;
    @NonNull
    public final RelativeLayout orgHotLayout;
    /**
     * This is the root view at slot 0. The child whose id is orgLayout lands in orgLayout1, not in
     * this field.
     */
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final LinearLayout orgLayout1;
    @NonNull
    public final TextView orgTitle;
    @NonNull
    public final LinearLayout practiceLayout;
    @NonNull
    public final RecyclerView recyclerViewCourse;
    @NonNull
    public final AbPullToRefreshView refreshViewCourse;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final View titleLine;
    @NonNull
    public final TextView titleText;
    /**
     * Bit mask of pending work, guarded by this object's lock. It starts with every bit set,
     * becomes 1 in the constructor's invalidateAll, and is cleared by executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must stay below the 27 passed to mapBindings. Slot 0 is never listed
        // because the root is matched by its layout tag, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.daysLayout, 3);
        sViewsWithIds.put(R.id.daysText, 4);
        sViewsWithIds.put(R.id.arrowImage, 5);
        sViewsWithIds.put(R.id.title_text, 6);
        sViewsWithIds.put(R.id.orgLayout, 7);
        sViewsWithIds.put(R.id.orgHome, 8);
        sViewsWithIds.put(R.id.applyInfo, 9);
        sViewsWithIds.put(R.id.title_line, 10);
        sViewsWithIds.put(R.id.refreshViewCourse, 11);
        sViewsWithIds.put(R.id.loginLayout, 12);
        sViewsWithIds.put(R.id.iocnImage, 13);
        sViewsWithIds.put(R.id.learn_type_layout, 14);
        sViewsWithIds.put(R.id.mooc_layout, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.practice_layout, 17);
        sViewsWithIds.put(R.id.exam_layout, 18);
        sViewsWithIds.put(R.id.learn_null_layout, 19);
        sViewsWithIds.put(R.id.org_title, 20);
        sViewsWithIds.put(R.id.boutique_org_title, 21);
        sViewsWithIds.put(R.id.org_hot_layout, 22);
        sViewsWithIds.put(R.id.recyclerViewCourse, 23);
        sViewsWithIds.put(R.id.noLoginLayout, 24);
        sViewsWithIds.put(R.id.loginText, 25);
        sViewsWithIds.put(R.id.emptyView, 26);
    }

    public FootOrgFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed local fields, which is zero here because
        // nothing is observed.
        super(bindingComponent, root, 0);
        // Walks the tree under root once and returns 27 slots: the root plus one per listed id. A
        // listed id missing from the inflated tree leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.applyInfo = (ImageView) bindings[9];
        this.arrowImage = (ImageView) bindings[5];
        this.boutiqueOrgTitle = (TextView) bindings[21];
        this.contentLayout = (LinearLayout) bindings[16];
        this.daysLayout = (LinearLayout) bindings[3];
        this.daysText = (TextView) bindings[4];
        this.emptyView = (LinearLayout) bindings[26];
        this.examLayout = (LinearLayout) bindings[18];
        this.iocnImage = (ImageView) bindings[13];
        this.learnNullLayout = (LinearLayout) bindings[19];
        this.learnTypeLayout = (LinearLayout) bindings[14];
        this.linearLayout = (LinearLayout) bindings[1];
        this.loginLayout = (ScrollView) bindings[12];
        this.loginText = (TextView) bindings[25];
        this.moocLayout = (LinearLayout) bindings[15];
        this.noLoginLayout = (LinearLayout) bindings[24];
        this.orgHome = (ImageView) bindings[8];
        this.orgHotLayout = (RelativeLayout) bindings[22];
        this.orgLayout = (LinearLayout) bindings[0];
        // Clears the layout tag, so the root no longer carries layout/fragment_foot_org_0. Passing
        // this same view to bind again would therefore reach the exception.
        this.orgLayout.setTag(null);
        this.orgLayout1 = (LinearLayout) bindings[7];
        this.orgTitle = (TextView) bindings[20];
        this.practiceLayout = (LinearLayout) bindings[17];
        this.recyclerViewCourse = (RecyclerView) bindings[23];
        this.refreshViewCourse = (AbPullToRefreshView) bindings[11];
        this.titleLayout = (LinearLayout) bindings[2];
        this.titleLine = (View) bindings[10];
        this.titleText = (TextView) bindings[6];
        // Stores this binding on the root under the library's own tag key, so DataBindingUtil can
        // find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding sets. Any nonzero value makes hasPendingBindings
            // return true.
            this.mDirtyFlags = 1;
        }
        // Defers executeBindings to a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything, since this class holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notice can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect. No expressions exist, so nothing is written to
        // the views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into root when attachToRoot is true. Otherwise root only supplies layout
        // params.
        return DataBindingUtil.<FootOrgFragmentBinding>inflate(inflater, R.layout.fragment_foot_org, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes get no parent params. The
        // resulting view then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_foot_org, null, false), bindingComponent);
    }

    @NonNull
    public static FootOrgFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FootOrgFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged as the root of this layout. A view from another layout, or
        // one already bound (its tag now null), reaches the exception.
        if ("layout/fragment_foot_org_0".equals(view.getTag())) {
            return new FootOrgFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
