/*
 * Connects DifCustemerActivity's ButterKnife fields to the views of its layout. The constructor
 * looks up each view by id in a source view and assigns it, and unbind clears those references
 * again. It extends the base activity's binding, so the parent binds first and releases last.
 */
package com.teltavia.dadangjia.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.base.LxBaseActivity_ViewBinding;

public class DifCustemerActivity_ViewBinding extends LxBaseActivity_ViewBinding {
  private DifCustemerActivity target;

  @UiThread
  public DifCustemerActivity_ViewBinding(DifCustemerActivity target) {
    // With no explicit source, the activity's window decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DifCustemerActivity_ViewBinding(DifCustemerActivity target, View source) {
    // Binding the base class first fills any views it owns before this class assigns its own
    // fields.
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tv_isSettlement = Utils.findRequiredViewAsType(source, R.id.tv_isSettlement, "field 'tv_isSettlement'", TextView.class);
    target.tv_comeFrom = Utils.findRequiredViewAsType(source, R.id.tv_comeFrom, "field 'tv_comeFrom'", TextView.class);
    target.tv_illustration = Utils.findRequiredViewAsType(source, R.id.tv_illustration, "field 'tv_illustration'", TextView.class);
    target.tv_accountingDate = Utils.findRequiredViewAsType(source, R.id.tv_accountingDate, "field 'tv_accountingDate'", TextView.class);
    target.tv_payNo = Utils.findRequiredViewAsType(source, R.id.tv_payNo, "field 'tv_payNo'", TextView.class);
    target.iv_img_customer = Utils.findRequiredViewAsType(source, R.id.iv_img_customer, "field 'iv_img_customer'", ImageView.class);
    target.ll_dif_background = Utils.findRequiredViewAsType(source, R.id.ll_dif_background, "field 'll_dif_background'", LinearLayout.class);
    target.tv_dif_orderAmount = Utils.findRequiredViewAsType(source, R.id.tv_dif_orderAmount, "field 'tv_dif_orderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    DifCustemerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_isSettlement = null;
    target.tv_comeFrom = null;
    target.tv_illustration = null;
    target.tv_accountingDate = null;
    target.tv_payNo = null;
    target.iv_img_customer = null;
    target.ll_dif_background = null;
    target.tv_dif_orderAmount = null;

    // The parent's references are released after this class's own.
    super.unbind();
  }
}
