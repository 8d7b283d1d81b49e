/*
 * Binds a list of shop orders to ListView rows, one row per order. Each row shows the order time,
 * payment, status label, gold amount and commission, and picks a sale or buy icon from the buyer
 * flag. It also fills a nested ListView with a ShopOrderLAdapter that lists that order's products.
 * The logistics strip is shown only for status 3, and its text opens LogisticsActivity. Row views
 * are recycled through a ViewHolder kept in the view tag, and the outer and nested adapters read
 * the same order list.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.activity.storeorder.LogisticsActivity;
import com.teltavia.dadangjia.bean.ShopOrderBean;
import com.teltavia.dadangjia.R;

import java.util.ArrayList;

public class ShopOrderAdapter extends BaseAdapter {
    /**
     * The constructor replaces this initial list with the caller's own list, so later changes to
     * that list appear after notifyDataSetChanged.
     */
    private ArrayList<ShopOrderBean> beanlist = new ArrayList<>();
    /**
     * Holds only the nested adapter made for the row bound most recently, because each getView
     * call overwrites it.
     */
    private ShopOrderLAdapter adapter;
    private Context context;
    private String url;

    public ShopOrderAdapter(Context context, ArrayList<ShopOrderBean> beanlist) {
        this.context = context;
        this.beanlist = beanlist;
    }

    @Override
    public int getCount() {
        return beanlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the bean, so getItem yields an Integer, and row data is read
        // from beanlist directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The layout is inflated once per new row, and the holder is stored as the tag so
            // recycled rows skip the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shoporder_onel, null, false);
            viewHolder.item_time = (TextView) convertView.findViewById(R.id.item_time);
            viewHolder.orderprice = (TextView) convertView.findViewById(R.id.orderprice);
            viewHolder.item_typename = (TextView) convertView.findViewById(R.id.item_typename);
            viewHolder.saleprice = (TextView) convertView.findViewById(R.id.saleprice);
            viewHolder.item_typeimage = (ImageView) convertView.findViewById(R.id.item_typeimage);
            viewHolder.itemlist = (ListView) convertView.findViewById(R.id.itemlist);
            viewHolder.salegold = (TextView) convertView.findViewById(R.id.salegold);
            viewHolder.wuliu_R = (RelativeLayout) convertView.findViewById(R.id.wuliu_R);
            viewHolder.wuliu_text = (TextView) convertView.findViewById(R.id.wuliu_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.item_time.setText(beanlist.get(position).getSingleTime());
        viewHolder.orderprice.setText(beanlist.get(position).getRealPayment());
//        OrderStatus	订单状态；0 待付款   1 交易关闭    2 待发货  3 待收货  4 交易完成   5 已退款
        viewHolder.wuliu_R.setVisibility(View.GONE);
        if (beanlist.get(position).getOrderStatus() == 0) {
            viewHolder.item_typename.setText("待付款");
        } else if (beanlist.get(position).getOrderStatus() == 1) {
            viewHolder.item_typename.setText("交易关闭");
        } else if (beanlist.get(position).getOrderStatus() == 2) {
            viewHolder.item_typename.setText("待发货");
        } else if (beanlist.get(position).getOrderStatus() == 3) {
            viewHolder.item_typename.setText("待收货");
            viewHolder.wuliu_R.setVisibility(View.VISIBLE);
        } else if (beanlist.get(position).getOrderStatus() == 4) {
            viewHolder.item_typename.setText("交易完成");
        } else if (beanlist.get(position).getOrderStatus() == 5) {
            viewHolder.item_typename.setText("已退款");
        }
        viewHolder.salegold.setText(beanlist.get(position).getGoldAmoun());
        viewHolder.saleprice.setText("¥" + beanlist.get(position).getSalesCommission());
        // The listener is set again on every bind so that it captures this row's position. The
        // intent carries the first product's image URL and the order's logistics number.
        viewHolder.wuliu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LogisticsActivity.class);
                intent.putExtra("image",beanlist.get(position).getOrderDisplayList().get(0).getProductImageUrl());
                intent.putExtra("logisticsno",beanlist.get(position).getLogisticsNo());
                context.startActivity(intent);
            }
        });
        //判断订单类型
        if (beanlist.get(position).getIsBuyer() == 0) {
            Glide.with(context).load(R.mipmap.saleimage).centerCrop().into(viewHolder.item_typeimage);
        } else {
            Glide.with(context).load(R.mipmap.buyimage).centerCrop().into(viewHolder.item_typeimage);
        }
        // A fresh nested adapter is made on each bind. It gets the whole list plus this row's
        // position, so it reads only this order's products.
        adapter = new ShopOrderLAdapter(context, beanlist, position);
        viewHolder.itemlist.setAdapter(adapter);
        return convertView;
    }


    class ViewHolder {
        private TextView item_time, orderprice, item_typename, saleprice, salegold,wuliu_text;
        private ListView itemlist;
        private ImageView item_typeimage;
        private RelativeLayout wuliu_R;
    }
}
