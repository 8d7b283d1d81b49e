/*
 * Binds LoginActivity's seven @BindView fields for ButterKnife. The constructor looks up each view
 * by id in the source view and assigns it, and unbind nulls the same fields so the activity no
 * longer holds them.
 */
package com.teltavia.dadangjia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.views.FormNormal;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is of another type, and the
    // quoted field name goes into that message.
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.layPhone = Utils.findRequiredViewAsType(source, R.id.lay_phone, "field 'layPhone'", FormNormal.class);
    target.layVerificationCode = Utils.findRequiredViewAsType(source, R.id.lay_verification_code, "field 'layVerificationCode'", FormNormal.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.imvAgree = Utils.findRequiredViewAsType(source, R.id.imv_agree, "field 'imvAgree'", ImageView.class);
    target.tvYszc = Utils.findRequiredViewAsType(source, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    target.tvYhxy = Utils.findRequiredViewAsType(source, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogin = null;
    target.layPhone = null;
    target.layVerificationCode = null;
    target.tvGetCode = null;
    target.imvAgree = null;
    target.tvYszc = null;
    target.tvYhxy = null;
  }
}
