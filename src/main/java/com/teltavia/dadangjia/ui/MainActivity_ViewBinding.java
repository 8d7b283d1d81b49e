/*
 * Connects MainActivity's annotated fields to the views of its layout in the style of ButterKnife.
 * The constructor looks up each id under the given root and assigns the view to the matching
 * field, failing if a view is missing or has the wrong type. unbind later clears the fields and
 * can be called only once.
 */
package com.teltavia.dadangjia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.views.CircleImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name only goes into that error message.
    target.imvHead = Utils.findRequiredViewAsType(source, R.id.imv_head, "field 'imvHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvCumulativeIncome = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_income, "field 'tvCumulativeIncome'", TextView.class);
    target.layIncomeQ = Utils.findRequiredViewAsType(source, R.id.lay_income_q, "field 'layIncomeQ'", FrameLayout.class);
    target.imvSetting = Utils.findRequiredViewAsType(source, R.id.imv_setting, "field 'imvSetting'", ImageView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvShopOrder = Utils.findRequiredViewAsType(source, R.id.tv_shop_order, "field 'tvShopOrder'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvReferences = Utils.findRequiredViewAsType(source, R.id.tv_references, "field 'tvReferences'", TextView.class);
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    target.layLive = Utils.findRequiredViewAsType(source, R.id.lay_live, "field 'layLive'", LinearLayout.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if clearing the fields below were interrupted, the binding already
    // counts as released.
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.imvHead = null;
    target.tvName = null;
    target.tvUserRole = null;
    target.tvUserId = null;
    target.tvCopy = null;
    target.tvSale = null;
    target.tvCumulativeIncome = null;
    target.layIncomeQ = null;
    target.imvSetting = null;
    target.tvWallet = null;
    target.tvShopOrder = null;
    target.tvFans = null;
    target.tvReferences = null;
    target.tvLive = null;
    target.layLive = null;
    target.tvContact = null;
  }
}
