/*
 * Finds each of the five views by id in the given root view and assigns them to the fragment's
 * fields, failing when one is missing or has the wrong type. unbind clears the same fields and
 * drops the fragment reference, so the views are no longer held after the fragment's view is gone.
 */
package com.teltavia.dadangjia.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.views.FormNormal;

public class ReferenceMyFragment_ViewBinding implements Unbinder {
  private ReferenceMyFragment target;

  @UiThread
  public ReferenceMyFragment_ViewBinding(ReferenceMyFragment target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when the lookup fails.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.imvWx = Utils.findRequiredViewAsType(source, R.id.imv_wx, "field 'imvWx'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.layWx = Utils.findRequiredViewAsType(source, R.id.lay_wx, "field 'layWx'", FormNormal.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceMyFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpload = null;
    target.imvWx = null;
    target.tvHint = null;
    target.layWx = null;
    target.tvSubmit = null;
  }
}
