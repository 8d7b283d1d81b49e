/*
 * Renders sales income records as rows of a BaseQuickAdapter list. Each bind fills order, product
 * and amount text, loads the product image with Glide, and sets a click handler that opens
 * OrderDetailActivity for that record's order. Each bind sets every field again, including the
 * drawable on the time view, because rows are reused.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.order.OrderDetailActivity;
import com.teltavia.dadangjia.bean.IncomeListBean;
import com.teltavia.dadangjia.utils.CommonUtils;

public class IncomeSalesAdapter extends BaseQuickAdapter<IncomeListBean.DataBean, BaseViewHolder> {

    public IncomeSalesAdapter() {
        super(R.layout.item_income_sales);
    }

    @Override
    protected void convert(BaseViewHolder helper, final IncomeListBean.DataBean item) {
        // getContent must be non-null because equals is called on it. SELF gets the shop label and
        // any other value gets the team label. Both the total and the item price show the obtained
        // amount, while the cash and gold fields get only the currency sign.
        helper.setText(R.id.time, item.getCTime())
                .setText(R.id.store_name, item.getContent().equals("SELF") ? "店铺" : "团队")
                .setText(R.id.allPrice,"¥" + item.getObtainAmount())
                .setText(R.id.cashPrice, "¥")
                .setText(R.id.goldPrice, "¥")
                .setText(R.id.good_name, item.getProductName())
                .setText(R.id.good_description, "")
                .setText(R.id.good_order, "订单号：" + item.getOrderNo())
                .setText(R.id.good_price,"¥" + item.getObtainAmount())
                .setText(R.id.good_num,"x" + item.getProductNumber());

        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.return_text_img);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView tv_return = (TextView) helper.getView(R.id.time);
        // A "-" profit type puts the icon to the left of the time text. The else branch clears it
        // so a reused row does not keep the icon. getProfitType must be non-null.
        if (item.getProfitType().equals("-")){
            tv_return.setCompoundDrawables(drawable,null,null,null);
        }else {
            tv_return.setCompoundDrawables(null,null,null,null);
        }

        Glide.with(mContext)
                .load(item.getProductImageUrl())
                .dontAnimate()
                .into((AppCompatImageView) helper.getView(R.id.good_img));

        // The listener captures this row's item and passes the order number, user id and token to
        // the detail screen in a Bundle; it is replaced on every bind.
        helper.getView(R.id.item_L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("masterShopId", CommonUtils.getUserId());
                bundle.putString("OrderNo", item.getOrderNo());
                bundle.putString("mCookie", CommonUtils.getToken(mContext));
                intent.putExtras(bundle);
                intent.setClass(mContext, OrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
