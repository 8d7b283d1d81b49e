/*
 * Binds one sales order per list row. A status code picks the label shown next to the creation
 * time, and the totals and order number are filled in. The order's products go into a nested
 * vertical list run by a new ItemNcomeSalesAdapter. Tapping the row container, or a child view
 * that a product row registers, opens OrderDetailActivity for that order, passing the user id,
 * order number and token read from CommonUtils at tap time.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.order.OrderDetailActivity;
import com.teltavia.dadangjia.bean.NocomSalesBean;
import com.teltavia.dadangjia.utils.CommonUtils;

public class NcomeSalesAdapter extends BaseQuickAdapter<NocomSalesBean.DataBean, BaseViewHolder> {

     public NcomeSalesAdapter(){
         super(R.layout.item_nocom_sales);
     }


     @Override
     protected void convert(BaseViewHolder helper, final NocomSalesBean.DataBean item) {

         // Codes "0" to "5" each set the creation time and a fixed status label; any other code
         // sets neither view.
         if( item.getOrderStatus().equals("0")){
             helper.setText(R.id.time, item.getGmtCreate())
                     .setText(R.id.store_name, "待付款");
         }else if(item.getOrderStatus().equals("1")) {
             helper.setText(R.id.time, item.getGmtCreate())
                     .setText(R.id.store_name, "交易关闭");
         }else if(item.getOrderStatus().equals("2")){
             helper.setText(R.id.time, item.getGmtCreate())
                     .setText(R.id.store_name, "待发货");
         }else if(item.getOrderStatus().equals("3")){
             helper.setText(R.id.time, item.getGmtCreate())
                     .setText(R.id.store_name, "待收货");
         }else if(item.getOrderStatus().equals("4")) {
             helper.setText(R.id.time, item.getGmtCreate())
                     .setText(R.id.store_name, "交易完成");
         }else if ( item.getOrderStatus().equals("5")){
             helper.setText(R.id.time, item.getGmtCreate())
                     .setText(R.id.store_name, "已退款");
         }
         // The cash text gets only the currency sign and the gold text is emptied on every bind;
         // only the total carries an amount.
         helper.setText(R.id.allPrice,  "¥"+item.getTotalSaleAmount())
                 .setText(R.id.cashPrice, "¥")
                 .setText(R.id.good_order,  "订单号："+item.getOrderNo())
                 .setText(R.id.goldPrice,  "");
         RecyclerView  mRecyclerView = helper.getView(R.id.mRecyclerView);
         // A new layout manager and inner adapter are made on each bind, so a recycled row shows
         // only the current order's products.
         mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
         ItemNcomeSalesAdapter itemNcomeSalesAdapter = new ItemNcomeSalesAdapter();
         itemNcomeSalesAdapter.setNewData(item.getPrductList());
         // With nested scrolling off, scroll gestures are left to the outer list.
         mRecyclerView.setNestedScrollingEnabled(false);
         mRecyclerView.setAdapter(itemNcomeSalesAdapter);

         // Fires only for child views the inner adapter registers as clickable; position is not
         // read, so every product row opens the same order.
         itemNcomeSalesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
             @Override
             public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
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



         // Builds the same extras as the child-click handler above; a key that OrderDetailActivity
         // reads must be changed in both places.
         helper.getView(R.id.item_L).setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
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
