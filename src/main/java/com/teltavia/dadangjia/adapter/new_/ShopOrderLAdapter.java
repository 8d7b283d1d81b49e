/*
 * Lists the SKUs of one order inside that order's row. The constructor takes the order ListBean
 * and uses its orderSkuList as the rows. Each row shows the SKU name, the property text, the price
 * after a yuan sign, "x " followed by the quantity, and a center-cropped image loaded by Glide.
 * Rows are inflated only when no recycled view is given, and later binds reuse the ViewHolder kept
 * in the tag.
 */
package com.teltavia.dadangjia.adapter.new_;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.ShopOrderListBean;
import com.teltavia.dadangjia.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderLAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with listBean.orderSkuList itself. ShopOrderAdapter
     * builds this adapter only when that list is non-empty.
     */
    private List<ShopOrderListBean.DataBean.ListBean.OrderSkuListBean> beanlist = new ArrayList<ShopOrderListBean.DataBean.ListBean.OrderSkuListBean>();
    private Context context;
    /**
     * Keeps the whole order bean, though getView reads only the SKU list.
     */
    private ShopOrderListBean.DataBean.ListBean listBean;

    public ShopOrderLAdapter(Context context, ShopOrderListBean.DataBean.ListBean listBean) {
        this.context = context;
        this.beanlist = listBean.orderSkuList;
        this.listBean = listBean;
    }

    @Override
    public int getCount() {
        return beanlist.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates with a null parent. The holder is stored as the tag so that recycled views
            // reuse their looked-up children.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shoporder_onell, null, false);
            holder.bg_L = (LinearLayout) convertView.findViewById(R.id.bg_L);
            holder.iv_item_order_detail_photo = (ImageView) convertView.findViewById(R.id.iv_item_order_detail_photo);
            holder.tv_item_order_productName = (TextView) convertView.findViewById(R.id.tv_item_order_productName);
            holder.tv_item_order_detail = (TextView) convertView.findViewById(R.id.tv_item_order_detail);
            holder.tv_item_order_amount = (TextView) convertView.findViewById(R.id.tv_item_order_amount);
            holder.tv_item_order_quantity = (TextView) convertView.findViewById(R.id.tv_item_order_quantity);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopOrderListBean.DataBean.ListBean.OrderSkuListBean b = beanlist.get(position);
        holder.bg_L.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        holder.tv_item_order_productName.setText(b.skuName);
        holder.tv_item_order_detail.setText(b.skuPropertyStr);
        // The price gets a "¥" prefix and the quantity gets "x ", so a skuNum of 3 shows as "x 3".
        holder.tv_item_order_amount.setText("¥" + DoubleUtils.doubleToString(b.price));
        holder.tv_item_order_quantity.setText("x " + b.skuNum);
        // centerCrop scales the image to fill the photo view and crops the overflow.
        Glide.with(context).load(b.skuImg).centerCrop().into(holder.iv_item_order_detail_photo);

        return convertView;
    }

    /**
     * Caches one SKU row's child views between binds.
     */
    class ViewHolder {
        private LinearLayout bg_L;
        private ImageView iv_item_order_detail_photo;
        private TextView tv_item_order_productName;
        private TextView tv_item_order_detail;
        private TextView tv_item_order_amount;
        private TextView tv_item_order_quantity;
    }
}
