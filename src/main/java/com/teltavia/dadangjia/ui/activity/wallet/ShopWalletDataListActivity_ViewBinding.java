/*
 * Binds the three annotated view fields of ShopWalletDataListActivity by id, searching the
 * window's decor view or a given root. Each lookup fails if the view is missing or is the wrong
 * type. unbind nulls the fields, and it can run only once.
 */
package com.teltavia.dadangjia.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.listview.PullListView;
import com.teltavia.dadangjia.utils.listview.PullToRefreshLayout;

public class ShopWalletDataListActivity_ViewBinding implements Unbinder {
  private ShopWalletDataListActivity target;

  @UiThread
  public ShopWalletDataListActivity_ViewBinding(ShopWalletDataListActivity target) {
    // Uses the whole window as the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWalletDataListActivity_ViewBinding(ShopWalletDataListActivity target, View source) {
    this.target = target;

    target.listRecord = Utils.findRequiredViewAsType(source, R.id.list_record, "field 'listRecord'", PullListView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    target.layErrView = Utils.findRequiredViewAsType(source, R.id.lay_err_view, "field 'layErrView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWalletDataListActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRecord = null;
    target.refreshView = null;
    target.layErrView = null;
  }
}
