/*
 * Looks up MyLiveActivity's layEmpty view by id and stores it in that field, then clears the field
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltavia.dadangjia.R;

public class MyLiveActivity_ViewBinding implements Unbinder {
    private MyLiveActivity target;

    @UiThread
    public MyLiveActivity_ViewBinding(MyLiveActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLiveActivity_ViewBinding(MyLiveActivity target, View source) {
        this.target = target;

        target.layEmpty = Utils.findRequiredViewAsType(source, R.id.lay_empty, "field 'layEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLiveActivity target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layEmpty = null;
    }
}
