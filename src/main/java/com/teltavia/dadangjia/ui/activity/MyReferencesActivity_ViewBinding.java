/*
 * Looks up the tab bar and the content pager by id in a root view and assigns them to the
 * activity's fields; unbind clears both fields and can succeed only once per binding.
 */
package com.teltavia.dadangjia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;

/**
 * Binds the MyReferencesActivity views by id, and clears them again in unbind.
 */
public class MyReferencesActivity_ViewBinding implements Unbinder {
  private MyReferencesActivity target;

  @UiThread
  public MyReferencesActivity_ViewBinding(MyReferencesActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReferencesActivity_ViewBinding(MyReferencesActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not a TabLayout, naming the field.
    target.layoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'layoutMenu'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReferencesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes a second unbind throw above.
    this.target = null;

    target.layoutMenu = null;
    target.vpContent = null;
  }
}
