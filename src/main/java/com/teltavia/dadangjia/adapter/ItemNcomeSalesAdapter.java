/*
 * Binds the product lines of a sales record into a BaseQuickAdapter list, loading each product
 * image with Glide and filling the name, price and quantity text. Taps on the jump view are
 * registered through the adapter's child-click mechanism, so the hosting screen handles them with
 * its item-child click listener.
 */
package com.teltavia.dadangjia.adapter;

import android.support.v7.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.NocomSalesBean;

public class ItemNcomeSalesAdapter extends BaseQuickAdapter<NocomSalesBean.DataBean.PrductListBean, BaseViewHolder> {

    public ItemNcomeSalesAdapter() {
        super(R.layout.item_ncome_income_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NocomSalesBean.DataBean.PrductListBean bean) {

        Glide.with(mContext)
                .load(bean.getProductImageUrl())
                .dontAnimate()
                .into((AppCompatImageView) helper.getView(R.id.good_img));

        helper.addOnClickListener(R.id.jump);

        // Price gets a currency-sign prefix and the count an "x" prefix, so price 12.5 and number
        // 2 show as "¥12.5" and "x2". The description is cleared on each bind.
        helper.setText(R.id.good_name, bean.getProductName())
                .setText(R.id.good_description, "")
                .setText(R.id.good_price,"¥" + bean.getPrice())
                .setText(R.id.good_num,"x" + bean.getProductNum());
    }
}
