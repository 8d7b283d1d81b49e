/*
 * Wires the seven settings views into SettingActivity's fields and clears them again on unbind.
 */
package com.teltavia.dadangjia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.views.FormNormal;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each required lookup finds the view by id and casts it to the field type, failing with the
    // quoted field name if the view is absent or of another type.
    target.layYhxy = Utils.findRequiredViewAsType(source, R.id.lay_yhxy, "field 'layYhxy'", FormNormal.class);
    target.layYszc = Utils.findRequiredViewAsType(source, R.id.lay_yszc, "field 'layYszc'", FormNormal.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // layLine is a plain View field, so it is looked up without a cast.
    target.layLine = Utils.findRequiredView(source, R.id.lay_line, "field 'layLine'");
    target.layFeedback = Utils.findRequiredViewAsType(source, R.id.lay_feedback, "field 'layFeedback'", FormNormal.class);
    target.layZhuxiao = Utils.findRequiredViewAsType(source, R.id.lay_zhuxiao, "field 'layZhuxiao'", FormNormal.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Unbinding twice fails here, as the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views; the fields stay null from here on.
    target.layYhxy = null;
    target.layYszc = null;
    target.tvLogOut = null;
    target.tvVersion = null;
    target.layLine = null;
    target.layFeedback = null;
    target.layZhuxiao = null;
  }
}
