/*
 * Binds four of S2Act's view fields (imvPiaoping, tvPiaoping, layPiaoping and layYzxm) by id
 * through ButterKnife, and sets them back to null on unbind.
 */
package com.teltavia.dadangjia.ui.activity.live;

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

public class S2Act_ViewBinding implements Unbinder {
    private S2Act target;

    @UiThread
    public S2Act_ViewBinding(S2Act target) {
        // The decor view is the search root, so S2Act must have set its layout before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public S2Act_ViewBinding(S2Act target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, and the message
        // names the field.
        target.imvPiaoping = Utils.findRequiredViewAsType(source, R.id.imv_piaoping, "field 'imvPiaoping'", ImageView.class);
        target.tvPiaoping = Utils.findRequiredViewAsType(source, R.id.tv_piaoping, "field 'tvPiaoping'", TextView.class);
        target.layPiaoping = Utils.findRequiredViewAsType(source, R.id.lay_piaoping, "field 'layPiaoping'", LinearLayout.class);
        target.layYzxm = Utils.findRequiredViewAsType(source, R.id.lay_yzxm, "field 'layYzxm'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        S2Act target = this.target;
        // Unbinding is allowed once: the target is cleared before the fields, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, S2Act code running after unbind cannot use the views.
        target.imvPiaoping = null;
        target.tvPiaoping = null;
        target.layPiaoping = null;
        target.layYzxm = null;
    }
}
