/*
 * Looks up fourteen views of PlayBackVideoAct by id and stores each in the field of the same name,
 * then sets them all back to null on unbind. findRequiredViewAsType throws if an id is missing
 * from the layout or the view is not of the requested class. Its message names the field, so the
 * layout ids and the field types must change together.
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
import com.teltavia.dadangjia.views.CustomCircleProgressBar;
import com.teltavia.dadangjia.views.HorizontalListView;

public class PlayBackVideoAct_ViewBinding implements Unbinder {
    private PlayBackVideoAct target;

    @UiThread
    public PlayBackVideoAct_ViewBinding(PlayBackVideoAct target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlayBackVideoAct_ViewBinding(PlayBackVideoAct target, View source) {
        this.target = target;

        // listPopGoods and layProgressbar60 are requested as the custom classes HorizontalListView
        // and CustomCircleProgressBar, so the layout must declare those classes or subclasses of
        // them.
        target.listPopGoods = Utils.findRequiredViewAsType(source, R.id.list_pop_goods, "field 'listPopGoods'", HorizontalListView.class);
        target.tvPopGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_pop_goods_count, "field 'tvPopGoodsCount'", TextView.class);
        target.layPopGoods = Utils.findRequiredViewAsType(source, R.id.lay_pop_goods, "field 'layPopGoods'", LinearLayout.class);
        target.layProgressbar60 = Utils.findRequiredViewAsType(source, R.id.lay_progressbar_60, "field 'layProgressbar60'", CustomCircleProgressBar.class);
        target.layTime60 = Utils.findRequiredViewAsType(source, R.id.lay_time_60, "field 'layTime60'", FrameLayout.class);
        target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
        target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", TextView.class);
        target.layActivity = Utils.findRequiredViewAsType(source, R.id.lay_activity, "field 'layActivity'", LinearLayout.class);
        target.imvPiaoping = Utils.findRequiredViewAsType(source, R.id.imv_piaoping, "field 'imvPiaoping'", ImageView.class);
        target.tvPiaoping = Utils.findRequiredViewAsType(source, R.id.tv_piaoping, "field 'tvPiaoping'", TextView.class);
        target.layPiaoping = Utils.findRequiredViewAsType(source, R.id.lay_piaoping, "field 'layPiaoping'", LinearLayout.class);
        target.imvShareMakeMoney = Utils.findRequiredViewAsType(source, R.id.imv_share_make_money, "field 'imvShareMakeMoney'", ImageView.class);
        target.imvShare = Utils.findRequiredViewAsType(source, R.id.imv_share, "field 'imvShare'", ImageView.class);
        target.layYzxm = Utils.findRequiredViewAsType(source, R.id.lay_yzxm, "field 'layYzxm'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayBackVideoAct target = this.target;
        // The binding works only once: the target is nulled first, so a repeated unbind fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field on the activity is null, so any code in the activity that
        // runs later must not rely on these views.
        target.listPopGoods = null;
        target.tvPopGoodsCount = null;
        target.layPopGoods = null;
        target.layProgressbar60 = null;
        target.layTime60 = null;
        target.tvActivity = null;
        target.tvActivityTime = null;
        target.layActivity = null;
        target.imvPiaoping = null;
        target.tvPiaoping = null;
        target.layPiaoping = null;
        target.imvShareMakeMoney = null;
        target.imvShare = null;
        target.layYzxm = null;
    }
}
