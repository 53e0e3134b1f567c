/*
 * Binds MyIdentificationActivity's title and certificate list to layout views and sends
 * back-button clicks to target.onViewClicked(). unbind() clears the fields and the listener. The
 * constructor must run first, and unbind() may be called only once.
 */
package com.alroza.mango.Modules.Profile.VC.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alroza.mango.R;

/**
 * ButterKnife's binder for MyIdentificationActivity, written by hand as the annotation processor would.
 */
public class MyIdentificationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). A second call finds it null and throws IllegalStateException.
   */
  private MyIdentificationActivity target;

  /**
   * Held so that unbind() can remove the listener it set.
   */
  private View viewBack;

  @UiThread
  public MyIdentificationActivity_ViewBinding(MyIdentificationActivity target) {
    // This overload searches the decor view, so setContentView must have run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIdentificationActivity_ViewBinding(final MyIdentificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a broken
    // layout shows up at bind time and not later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.identificationRecycler = Utils.findRequiredViewAsType(source, R.id.identification_recycler, "field 'identificationRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores repeat clicks within the same frame, so the screen is not
    // closed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIdentificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbinding, the activity's fields no longer reference views.
    target.title = null;
    target.identificationRecycler = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
