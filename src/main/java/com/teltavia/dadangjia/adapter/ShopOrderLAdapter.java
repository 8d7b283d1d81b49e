/*
 * Lists the products of one order inside the nested ListView of an order row, finding the order by
 * an index into the shared order list. Each line shows the name, property, price with a ¥ prefix,
 * quantity with an "x " prefix, and an image loaded by Glide. Tapping any line opens
 * OrderDetailActivity for the whole order. The detail screen gets the shop id stored in shared
 * preferences, the order number and a saved cookie. Both the row count and the bindings read
 * beanlist.get(index), so the index must stay inside the list while this adapter is in use.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.activity.order.OrderDetailActivity;
import com.teltavia.dadangjia.bean.ShopOrderBean;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.SpUtil;

import java.util.ArrayList;

public class ShopOrderLAdapter extends BaseAdapter {
    private ArrayList<ShopOrderBean> beanlist = new ArrayList<>();
    private Context context;
    private String url;
    /**
     * Position of the order in beanlist, fixed at construction by the outer adapter.
     */
    private int index;

    public ShopOrderLAdapter(Context context, ArrayList<ShopOrderBean> beanlist,int index) {
        this.context = context;
        this.beanlist = beanlist;
        this.index=index;
    }

    @Override
    public int getCount() {
        // The row count is the size of that order's display list, so an order with 3 products
        // yields 3 rows.
        return beanlist.get(index).getOrderDisplayList().size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, and product data is read through index and position.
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
            // The holder is saved as the tag so recycled rows reuse the looked-up views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shoporder_onell, null, false);
            viewHolder.bg_L = (LinearLayout) convertView.findViewById(R.id.bg_L);
            viewHolder.iv_item_order_detail_photo = (ImageView) convertView.findViewById(R.id.iv_item_order_detail_photo);
            viewHolder.tv_item_order_productName = (TextView) convertView.findViewById(R.id.tv_item_order_productName);
            viewHolder.tv_item_order_detail = (TextView) convertView.findViewById(R.id.tv_item_order_detail);
            viewHolder.tv_item_order_amount = (TextView) convertView.findViewById(R.id.tv_item_order_amount);
            viewHolder.tv_item_order_quantity = (TextView) convertView.findViewById(R.id.tv_item_order_quantity);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Every product row opens the same detail screen, because only index is used here and
        // position is not.
        viewHolder.bg_L.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入详情页
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // The shop id comes from the "userid" preferences under key "id", defaulting to an
                // empty string. The cookie comes from SpUtil under "mycookie".
                b.putString("masterShopId", context.getSharedPreferences("userid", Context.MODE_PRIVATE).getString("id",""));
                b.putString("OrderNo", beanlist.get(index).getRderNo());
                b.putString("mCookie",SpUtil.getString(context, "mycookie",""));
                intent.putExtras(b);
                intent.setClass(context, OrderDetailActivity.class);
                context.startActivity(intent);
            }
        });
        viewHolder.tv_item_order_productName.setText(beanlist.get(index).getOrderDisplayList().get(position).getProductName());
        viewHolder.tv_item_order_detail.setText(beanlist.get(index).getOrderDisplayList().get(position).getProductProperty());
        // Prices and quantities are shown as returned by the bean, with only a prefix added.
        viewHolder.tv_item_order_amount.setText("¥"+beanlist.get(index).getOrderDisplayList().get(position).getProductPrice());
        viewHolder.tv_item_order_quantity.setText("x "+beanlist.get(index).getOrderDisplayList().get(position).getProductNum());
        // Glide loads the product image URL into the recycled ImageView with centerCrop, so a
        // reused row shows the image of its current product.
        Glide.with(context).load(beanlist.get(index).getOrderDisplayList().get(position).getProductImageUrl()).centerCrop().into(viewHolder.iv_item_order_detail_photo);
        return convertView;
    }


    class ViewHolder {
        private ImageView iv_item_order_detail_photo;
        private TextView tv_item_order_productName, tv_item_order_detail, tv_item_order_amount, tv_item_order_quantity;
        private LinearLayout bg_L;
    }
}
