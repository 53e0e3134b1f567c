/*
 * Fills the three certificate-row fields of a CertificateAdapter.ViewHolder from a row view by id
 * and type, and clears them again in unbind. The constructor does all the binding; unbind releases
 * the holder and can run once per binding.
 */
package com.alroza.mango.Modules.Profile.VC.Adadpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alroza.mango.R;

public class CertificateAdapter$ViewHolder_ViewBinding<T extends CertificateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CertificateAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that error.
    target.certificateImg = Utils.findRequiredViewAsType(source, R.id.certificate_img, "field 'certificateImg'", ImageView.class);
    target.certificateName = Utils.findRequiredViewAsType(source, R.id.certificate_name, "field 'certificateName'", TextView.class);
    target.certificateCheck = Utils.findRequiredViewAsType(source, R.id.certificate_check, "field 'certificateCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind the target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.certificateImg = null;
    target.certificateName = null;
    target.certificateCheck = null;

    this.target = null;
  }
}
