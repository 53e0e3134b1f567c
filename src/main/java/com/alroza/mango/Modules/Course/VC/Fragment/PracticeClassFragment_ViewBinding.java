/*
 * Connects PracticeClassFragment's annotated fields to views in an inflated layout. The
 * constructor looks up each id in the source view and casts it to the field's type, and unbind
 * later sets every one of those fields back to null. Each instance serves a single target and can
 * be unbound only once.
 */
package com.alroza.mango.Modules.Course.VC.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.mango.R;
import com.alroza.mango.Utils.ListViewForScrollView;

/**
 * The type parameter lets a subclass of PracticeClassFragment reuse the same field bindings.
 */
public class PracticeClassFragment_ViewBinding<T extends PracticeClassFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PracticeClassFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the quoted field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.textTeacher = Utils.findRequiredViewAsType(source, R.id.text_teacher, "field 'textTeacher'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    target.textSite = Utils.findRequiredViewAsType(source, R.id.text_site, "field 'textSite'", TextView.class);
    target.trainTarget = Utils.findRequiredViewAsType(source, R.id.trainTarget, "field 'trainTarget'", TextView.class);
    target.trainTargetContent = Utils.findRequiredViewAsType(source, R.id.trainTargetContent, "field 'trainTargetContent'", TextView.class);
    target.applicationObj = Utils.findRequiredViewAsType(source, R.id.applicationObj, "field 'applicationObj'", TextView.class);
    target.applicationObjContent = Utils.findRequiredViewAsType(source, R.id.applicationObjContent, "field 'applicationObjContent'", TextView.class);
    target.period = Utils.findRequiredViewAsType(source, R.id.period, "field 'period'", TextView.class);
    target.periodContent = Utils.findRequiredViewAsType(source, R.id.periodContent, "field 'periodContent'", TextView.class);
    target.annex = Utils.findRequiredViewAsType(source, R.id.annex, "field 'annex'", TextView.class);
    target.annexList = Utils.findRequiredViewAsType(source, R.id.annex_list, "field 'annexList'", ListViewForScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.textTeacher = null;
    target.textTime = null;
    target.textSite = null;
    target.trainTarget = null;
    target.trainTargetContent = null;
    target.applicationObj = null;
    target.applicationObjContent = null;
    target.period = null;
    target.periodContent = null;
    target.annex = null;
    target.annexList = null;

    // Dropping the reference releases the fragment and marks this binding as spent.
    this.target = null;
  }
}
