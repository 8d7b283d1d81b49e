/*
 * Fills one product row of an order's detail screen from a ProductDetails item: quantity after a
 * multiplication sign, name, property text, price after a full-width yen sign, and a photo that
 * the xUtils image loader fetches from the item's URL.
 */
package com.teltavia.dadangjia.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.OrderDetailJavaBean;

import java.util.List;

import org.xutils.x;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailJavaBean.Data.ProductDetails, BaseViewHolder> {
    private ImageView iv_item_order_detail_photo;

    public OrderDetailAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, OrderDetailJavaBean.Data.ProductDetails item) {
        viewHolder.setText(R.id.tv_item_order_quantity, "×" + item.getProductNum());


        ImageView iv_item_order_detail_photo = viewHolder.getView(R.id.iv_item_order_detail_photo);
        // The xUtils loader binds the image asynchronously, so the photo can appear after the
        // row's texts.
        x.image().bind(iv_item_order_detail_photo,item.getProductImageUrl());


        viewHolder.setText(R.id.tv_item_order_productName, item.getProductName());
        viewHolder.setText(R.id.tv_item_order_detail, item.getProductProperty());
        viewHolder.setText(R.id.tv_item_order_amount, "￥"+ item.getProductPrice());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         iv_item_order_detail_photo = (ImageView) parent.findViewById(R.id.iv_item_order_detail_photo);
        return super.onCreateViewHolder(parent, viewType);
    }
}
