/*
 * Binds IdentificationDetailActivity's views to its fields and wires its clicks, in the way
 * ButterKnife's generated binders do. The constructor looks up each view by id under a root view
 * and throws if a required one is missing, so it must run after the activity's layout is set. Four
 * views send their clicks to the single target.onViewClicked, which must tell them apart by the
 * view it receives. Those views are kept here so that unbind can detach their listeners; unbind
 * clears every field and listener and may run only once.
 */
package com.alroza.mango.Modules.Course.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.mango.R;
import com.alroza.mango.Utils.ScrollBottomView;

/**
 * ButterKnife's binder for IdentificationDetailActivity, written by hand as the annotation
 * processor would.
 */
public class IdentificationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is how a second unbind is detected.
   */
  private IdentificationDetailActivity target;

  private View viewBackNav;

  private View viewJoin;

  private View viewBackLayout;

  private View viewLin;

  @UiThread
  public IdentificationDetailActivity_ViewBinding(IdentificationDetailActivity target) {
    // With no root given, the lookup searches the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentificationDetailActivity_ViewBinding(final IdentificationDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backImage = Utils.findRequiredViewAsType(source, R.id.backImage, "field 'backImage'", ImageView.class);
    // back_nav is both a field and a click source, so it is found once as a plain View, cast to
    // ImageView for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.back_nav, "field 'backNav' and method 'onViewClicked'");
    target.backNav = Utils.castView(view, R.id.back_nav, "field 'backNav'", ImageView.class);
    viewBackNav = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has come back
    // around after the first, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollBottomView.class);
    target.toProduceImg = Utils.findRequiredViewAsType(source, R.id.to_produce_img, "field 'toProduceImg'", ImageView.class);
    target.identificationDetailPic = Utils.findRequiredViewAsType(source, R.id.identification_detail_pic, "field 'identificationDetailPic'", ImageView.class);
    target.identificationDetailName = Utils.findRequiredViewAsType(source, R.id.identification_detail_name, "field 'identificationDetailName'", TextView.class);
    target.identificationDetailOrg = Utils.findRequiredViewAsType(source, R.id.identification_detail_org, "field 'identificationDetailOrg'", TextView.class);
    target.identificationDetailContain = Utils.findRequiredViewAsType(source, R.id.identification_detail_contain, "field 'identificationDetailContain'", TextView.class);
    target.identificationDetailPrice = Utils.findRequiredViewAsType(source, R.id.identification_detail_price, "field 'identificationDetailPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.identification_detail_join, "field 'identificationDetailJoin' and method 'onViewClicked'");
    target.identificationDetailJoin = Utils.castView(view, R.id.identification_detail_join, "field 'identificationDetailJoin'", TextView.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.identificationDetailCert = Utils.findRequiredViewAsType(source, R.id.identification_detail_cert, "field 'identificationDetailCert'", TextView.class);
    target.identificationDetailStation = Utils.findRequiredViewAsType(source, R.id.identification_detail_station, "field 'identificationDetailStation'", RecyclerView.class);
    target.courseLin = Utils.findRequiredViewAsType(source, R.id.course_lin, "field 'courseLin'", LinearLayout.class);
    target.examView = Utils.findRequiredView(source, R.id.exam_view, "field 'examView'");
    target.examLin = Utils.findRequiredViewAsType(source, R.id.exam_lin, "field 'examLin'", LinearLayout.class);
    target.identificationDetailPerson = Utils.findRequiredViewAsType(source, R.id.identification_detail_person, "field 'identificationDetailPerson'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // backLayout and identification_detail_lin have no field on the activity; they are bound only
    // for clicks, so only the listener fields here hold them.
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.identification_detail_lin, "method 'onViewClicked'");
    viewLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentificationDetailActivity target = this.target;
    // A second call to unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binder counts as unbound even if a later step here
    // fails.
    this.target = null;

    target.backImage = null;
    target.backNav = null;
    target.title = null;
    target.titleLayout = null;
    target.lineView = null;
    target.scroll = null;
    target.toProduceImg = null;
    target.identificationDetailPic = null;
    target.identificationDetailName = null;
    target.identificationDetailOrg = null;
    target.identificationDetailContain = null;
    target.identificationDetailPrice = null;
    target.identificationDetailJoin = null;
    target.identificationDetailCert = null;
    target.identificationDetailStation = null;
    target.courseLin = null;
    target.examView = null;
    target.examLin = null;
    target.identificationDetailPerson = null;
    target.view2 = null;

    // The listeners hold the target, so they are removed from the kept views; leaving them in
    // place would keep the activity reachable from its views.
    viewBackNav.setOnClickListener(null);
    viewBackNav = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewLin.setOnClickListener(null);
    viewLin = null;
  }
}
