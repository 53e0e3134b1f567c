/*
 * Connects MedalDetailActivity's title text and medal list to views in the layout, and routes
 * clicks on the back view to target.onViewClicked(). unbind() undoes all of this. It must be
 * called at most once, after the binding constructor has run.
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
 * ButterKnife's binder for MedalDetailActivity, written by hand as the annotation processor would.
 */
public class MedalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a second unbind() sees the null and throws.
   */
  private MedalDetailActivity target;

  /**
   * Kept only so unbind() can detach the click listener it installed.
   */
  private View viewBack;

  @UiThread
  public MedalDetailActivity_ViewBinding(MedalDetailActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedalDetailActivity_ViewBinding(final MedalDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is missing or is the wrong type, so layout
    // mistakes surface at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.medalDetailRecycler = Utils.findRequiredViewAsType(source, R.id.medal_detail_recycler, "field 'medalDetailRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the next frame, so
    // a double tap calls onViewClicked() once.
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
    MedalDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping views alive after unbinding.
    target.title = null;
    target.medalDetailRecycler = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
