/*
 * Looks up MasterQuestionActivity's seven annotated views by id, stores them in its fields, and
 * clears them again on unbind. The constructors need the activity's content already set, as the
 * lookup reads its views, and unbind may run once only.
 */
package com.alroza.mango.Modules.Teacher.VC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.mango.R;

/**
 * ButterKnife's binder for MasterQuestionActivity, written by hand as the annotation processor
 * would.
 */
public class MasterQuestionActivity_ViewBinding implements Unbinder {
  private MasterQuestionActivity target;

  @UiThread
  public MasterQuestionActivity_ViewBinding(MasterQuestionActivity target) {
    // The window's decor view is the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterQuestionActivity_ViewBinding(MasterQuestionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field
    // through the given description.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.questionName = Utils.findRequiredViewAsType(source, R.id.question_name, "field 'questionName'", TextView.class);
    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", TextView.class);
    target.questionTime = Utils.findRequiredViewAsType(source, R.id.question_time, "field 'questionTime'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", WebView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answer_count, "field 'answerCount'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterQuestionActivity target = this.target;
    // A second unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view fields keeps the activity from holding its views after unbinding.
    target.logo = null;
    target.questionName = null;
    target.questionTitle = null;
    target.questionTime = null;
    target.content = null;
    target.answerCount = null;
    target.image = null;
  }
}
