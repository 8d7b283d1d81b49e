/*
 * Looks up the feedback input and submit views by id in a root view and assigns them to the
 * activity's fields; unbind clears both fields and works only once.
 */
package com.teltavia.dadangjia.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;

/**
 * Binds the FeedbackActivity views by id, and clears them again in unbind.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, naming the field in the message.
    target.etFeed = Utils.findRequiredViewAsType(source, R.id.et_feed, "field 'etFeed'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw above.
    this.target = null;

    target.etFeed = null;
    target.tvSubmit = null;
  }
}
