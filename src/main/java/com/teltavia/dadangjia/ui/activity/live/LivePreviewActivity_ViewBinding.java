/*
 * Binds LivePreviewActivity's annotated fields: the constructor looks up each view by id under the
 * given root and stores it in the matching field, and unbind sets those fields back to null. The
 * lookup must run after the layout is set, because each one is required and ButterKnife throws
 * when a view is missing or has the wrong type.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.faceunity.beautycontrolview.BeautyControlView;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.views.CameraPreviewFrameView;

public class LivePreviewActivity_ViewBinding implements Unbinder {
  private LivePreviewActivity target;

  @UiThread
  public LivePreviewActivity_ViewBinding(LivePreviewActivity target) {
    // With only the activity given, the root searched is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePreviewActivity_ViewBinding(LivePreviewActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception ButterKnife raises when the id is missing or
    // the view has another type.
    target.laySurfaceView = Utils.findRequiredViewAsType(source, R.id.lay_surfaceView, "field 'laySurfaceView'", CameraPreviewFrameView.class);
    target.layColse = Utils.findRequiredViewAsType(source, R.id.lay_colse, "field 'layColse'", FrameLayout.class);
    target.tvCameraSwitch = Utils.findRequiredViewAsType(source, R.id.tv_camera_switch, "field 'tvCameraSwitch'", TextView.class);
    target.tvMirror = Utils.findRequiredViewAsType(source, R.id.tv_mirror, "field 'tvMirror'", TextView.class);
    target.tvMeiyan = Utils.findRequiredViewAsType(source, R.id.tv_meiyan, "field 'tvMeiyan'", TextView.class);
    target.layFaceunityControl = Utils.findRequiredViewAsType(source, R.id.lay_faceunity_control, "field 'layFaceunityControl'", BeautyControlView.class);
    target.tvGoodCount = Utils.findRequiredViewAsType(source, R.id.tv_goodCount, "field 'tvGoodCount'", TextView.class);
    target.layGoods = Utils.findRequiredViewAsType(source, R.id.lay_goods, "field 'layGoods'", FrameLayout.class);
    target.tvOpenLive = Utils.findRequiredViewAsType(source, R.id.tv_open_live, "field 'tvOpenLive'", TextView.class);
    target.imvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'imvShare'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePreviewActivity target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.laySurfaceView = null;
    target.layColse = null;
    target.tvCameraSwitch = null;
    target.tvMirror = null;
    target.tvMeiyan = null;
    target.layFaceunityControl = null;
    target.tvGoodCount = null;
    target.layGoods = null;
    target.tvOpenLive = null;
    target.imvShare = null;
    target.tvTime = null;
  }
}
