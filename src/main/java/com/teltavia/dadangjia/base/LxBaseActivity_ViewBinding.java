/*
 * Fills the toolbar fields of an LxBaseActivity from its view tree and clears them again on
 * unbind. Either view may be absent from the layout.
 */
package com.teltavia.dadangjia.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;

/**
 * Binds the optional toolbar (layout/lx_toolbar: back and title) of an LxBaseActivity; subclasses'
 * bindings extend it.
 */
public class LxBaseActivity_ViewBinding implements Unbinder {
  private LxBaseActivity target;

  @UiThread
  public LxBaseActivity_ViewBinding(LxBaseActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LxBaseActivity_ViewBinding(LxBaseActivity target, View source) {
    this.target = target;
    target.toolbarBack = source.findViewById(R.id.lx_toolbar_back);
    // The back view is found untyped, while the title is looked up as an optional TextView. A
    // missing view leaves its field null.
    target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.lx_toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LxBaseActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
  }
}
