/*
 * Handles the same removal reply as S2ActGoodsRemoveListener, with two differences. It refreshes
 * the static ZhiBoSettingAddFragment.addadapter rather than act.addadapter. It also shows the
 * error text as a toast instead of ignoring it.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.view.View;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoSettingAddFragment;

class S2ActGoodsRemoveWithToastListener implements RetrofitListener<BaseResultBean> {
    final S2Act act;
    final Goods goods;
    final Goods selectGoods;

    S2ActGoodsRemoveWithToastListener(S2Act act, Goods goods, Goods selectGoods) {
        this.act = act;
        this.goods = goods;
        this.selectGoods = selectGoods;
    }

    @Override
    public void onSuccess(BaseResultBean object) {
        if (object.status == BaseResultBean.CODE_200) {
            goods.setFlag("0");
            act.selectlist.remove(selectGoods);
            act.dd.frag.one.layEmpty.setVisibility(act.selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            // Static field: it refers to whichever adapter was last stored there, and it must be
            // non-null by the time a successful reply arrives.
            ZhiBoSettingAddFragment.addadapter.notifyDataSetChanged();
            act.selectadapter.notifyDataSetChanged();
        } else {
            act.openLogin(object);
        }
    }

    @Override
    public void closeRefresh() {

    }

    @Override
    public void onError(String exception) {
        // The request failure message is shown to the user; no list state is changed.
        act.showToast(exception);
    }
}
