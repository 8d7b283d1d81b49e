/*
 * Handles the server reply to removing a goods item from S2Act's selection. On status 200 it
 * resets the item's flag to "0", drops the matching entry from selectlist, updates the empty view
 * and refreshes both adapters. Any other status is handed to openLogin.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.view.View;

import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.http.RetrofitListener;

class S2ActGoodsRemoveListener implements RetrofitListener<BaseResultBean> {
    final S2Act act;
    final Goods goods;
    /**
     * goods gets the flag change, while selectGoods is what selectlist.remove looks up, matched by
     * equals.
     */
    final Goods selectGoods;

    S2ActGoodsRemoveListener(S2Act act, Goods goods, Goods selectGoods) {
        this.act = act;
        this.goods = goods;
        this.selectGoods = selectGoods;
    }

    @Override
    public void onSuccess(BaseResultBean object) {
        if (object.status == BaseResultBean.CODE_200) {
            goods.setFlag("0");
            act.selectlist.remove(selectGoods);
            // The empty view reached through act.dd.frag.one is shown only when this removal left
            // selectlist empty.
            act.dd.frag.one.layEmpty.setVisibility(act.selectlist.size() == 0 ? View.VISIBLE : View.GONE);
            act.addadapter.notifyDataSetChanged();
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

    }
}
