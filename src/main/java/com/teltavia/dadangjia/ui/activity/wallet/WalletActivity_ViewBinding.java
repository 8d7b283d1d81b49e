/*
 * Binds five views of WalletActivity's layout to its fields and later releases them. A constructor
 * looks up each view by ID inside the source view and assigns it to the matching field. unbind()
 * then nulls those fields, and a binding can be released only once.
 */
package com.teltavia.dadangjia.ui.activity.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.views.FormNormal;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // With only an activity given, the window's decor view is the root that is searched, so any
    // view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class makes
    // Utils.findRequiredViewAsType throw, and the quoted field name goes into the message.
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.layBeSettled = Utils.findRequiredViewAsType(source, R.id.lay_be_settled, "field 'layBeSettled'", FormNormal.class);
    target.layWithdrawableBill = Utils.findRequiredViewAsType(source, R.id.lay_withdrawable_bill, "field 'layWithdrawableBill'", FormNormal.class);
    target.layWithdrawalRecord = Utils.findRequiredViewAsType(source, R.id.lay_withdrawal_record, "field 'layWithdrawalRecord'", FormNormal.class);
    target.tvGoWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_go_withdrawal, "field 'tvGoWithdrawal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single-use, because a second unbind()
    // hits the null check above.
    this.target = null;

    target.tvAccountBalance = null;
    target.layBeSettled = null;
    target.layWithdrawableBill = null;
    target.layWithdrawalRecord = null;
    target.tvGoWithdrawal = null;
  }
}
