/*
 * Finds each of the six views by id in the given root view and assigns them to the fragment's
 * fields, failing when one is missing or has the wrong type. unbind nulls those fields and the
 * fragment reference.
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

public class ReferenceOtherFragment_ViewBinding implements Unbinder {
  private ReferenceOtherFragment target;

  @UiThread
  public ReferenceOtherFragment_ViewBinding(ReferenceOtherFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // the wrong type.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.imvWx = Utils.findRequiredViewAsType(source, R.id.imv_wx, "field 'imvWx'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.imvCopy = Utils.findRequiredViewAsType(source, R.id.imv_copy, "field 'imvCopy'", ImageView.class);
    target.tvSaveImg = Utils.findRequiredViewAsType(source, R.id.tv_save_img, "field 'tvSaveImg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceOtherFragment target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpload = null;
    target.imvWx = null;
    target.tvName = null;
    target.tvWx = null;
    target.imvCopy = null;
    target.tvSaveImg = null;
  }
}
