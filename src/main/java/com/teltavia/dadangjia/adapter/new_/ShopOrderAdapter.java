/*
 * Builds the rows of an order list, where each row shows the creation time, a sell, buy or refund
 * icon, a status label, the buyer's avatar and nickname, the amounts, and a nested ListView of the
 * order's SKUs. getView inflates item_shoporder_onel only when no recycled view is given and
 * stores the child views in a ViewHolder tag. It then rebinds every field from the ListBean at
 * that position. The SKU list is handed to a new ShopOrderLAdapter built from the same ListBean,
 * so the outer row and the inner list read one bean.
 */
package com.teltavia.dadangjia.adapter.new_;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.ShopOrderListBean;
import com.teltavia.dadangjia.utils.DoubleUtils;
import com.teltavia.dadangjia.utils.StringUtils;

import java.util.ArrayList;

public class ShopOrderAdapter extends BaseAdapter {
    /**
     * The empty list is replaced by the one passed to the constructor, so the adapter reads the
     * caller's list itself and changes to it show up after notifyDataSetChanged.
     */
    private ArrayList<ShopOrderListBean.DataBean.ListBean> beanlist = new ArrayList<ShopOrderListBean.DataBean.ListBean>();
    private Context context;
    /**
     * Holds whichever nested adapter getView built last; every row that has SKUs replaces it.
     */
    private ShopOrderLAdapter adapter;

    public ShopOrderAdapter(
            Context context, ArrayList<ShopOrderListBean.DataBean.ListBean> beanlist) {
        this.context = context;
        this.beanlist = beanlist;
    }

    @Override
    public int getCount() {
        return beanlist.size();
    }

    @Override
    public Object getItem(int position) {
        // The position itself is returned as the item, not the ListBean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates with a null parent and attachToRoot false, then stores the holder as a tag so
        // that recycled views skip the findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shoporder_onel, null, false);
            holder.item_time = (TextView) convertView.findViewById(R.id.item_time);
            holder.orderprice = (TextView) convertView.findViewById(R.id.orderprice);
            holder.item_typename = (TextView) convertView.findViewById(R.id.item_typename);
            holder.saleprice = (TextView) convertView.findViewById(R.id.saleprice);
            holder.item_typeimage = (ImageView) convertView.findViewById(R.id.item_typeimage);
            holder.itemlist = (ListView) convertView.findViewById(R.id.itemlist);
            holder.salegold = (TextView) convertView.findViewById(R.id.salegold);
            holder.wuliu_R = (RelativeLayout) convertView.findViewById(R.id.wuliu_R);
            holder.wuliu_text = (TextView) convertView.findViewById(R.id.wuliu_text);
            holder.imvBuyer = convertView.findViewById(R.id.imv_buyer);
            holder.tvBuyer = convertView.findViewById(R.id.tv_buyer);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopOrderListBean.DataBean.ListBean b = beanlist.get(position);

        // An empty time is written as "" so that a recycled row does not keep the previous order's
        // time.
        if (!StringUtils.isEmpty(b.gmtCreate)) {
            holder.item_time.setText(b.gmtCreate);
        } else {
            holder.item_time.setText("");
        }

        // "SALE" picks the sale icon, and null or any other value picks the buy icon. The refund
        // case below and the empty-saleOrbuy check further down can still change what this sets.
        holder.item_typeimage.setImageResource(b.saleOrbuy != null && b.saleOrbuy.equals("SALE") ? R.mipmap.ic_sale_img : R.mipmap.ic_buy_img);
        // Statuses outside 0 to 5 set nothing here, so the label and wuliu_R keep whatever the
        // recycled row last held.
        if (b.status == 0) {//0-交易关闭 1-待付款 2-待发货 3-待收货 4-交易完成 5-已退款
            holder.item_typename.setText("交易关闭");
            holder.wuliu_R.setVisibility(View.GONE);
        } else if (b.status == 1) {
            holder.item_typename.setText("待付款");
            holder.wuliu_R.setVisibility(View.GONE);
        } else if (b.status == 2) {
            holder.item_typename.setText("待发货");
            holder.wuliu_R.setVisibility(View.GONE);
        } else if (b.status == 3) {
            holder.item_typename.setText("待收货");
            holder.wuliu_R.setVisibility(View.GONE);
        } else if (b.status == 4) {
            holder.item_typename.setText("交易完成");
            holder.wuliu_R.setVisibility(View.GONE);
        } else if (b.status == 5) {
            holder.item_typename.setText("已退款");
            holder.wuliu_R.setVisibility(View.GONE);
            // Refunded orders replace the sale or buy icon chosen above, which is why this runs
            // after that choice.
            holder.item_typeimage.setImageResource(R.mipmap.ic_tui_img);
        }

        // The avatar is hidden when there is no URL, so a recycled row does not show the previous
        // buyer's image.
        if (TextUtils.isEmpty(b.orderUserHeadimgurl)) {
            holder.imvBuyer.setVisibility(View.GONE);
        } else {
            holder.imvBuyer.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(b.orderUserHeadimgurl)
                    .into(holder.imvBuyer);
        }
        holder.tvBuyer.setText(b.orderUserNickName);
        // The total uses doubleToString, while the points and cash obtained use doubleToString3.
        holder.orderprice.setText(DoubleUtils.doubleToString(b.priceTotal));
        holder.salegold.setText(DoubleUtils.doubleToString3(b.obtainIntegration));
        holder.saleprice.setText("¥" + DoubleUtils.doubleToString3(b.obtainRmb));
        holder.wuliu_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Runs after both icon choices, so an empty saleOrbuy hides the icon whatever the status
        // set.
        if (TextUtils.isEmpty(b.saleOrbuy)) {
            holder.item_typeimage.setVisibility(View.GONE);
        } else {
            holder.item_typeimage.setVisibility(View.VISIBLE);
        }

        // A new ShopOrderLAdapter is made on every bind. The nested list is hidden when the SKU
        // list is null or empty.
        if (b.orderSkuList != null && b.orderSkuList.size() > 0) {
            adapter = new ShopOrderLAdapter(context, b);
            holder.itemlist.setAdapter(adapter);
            holder.itemlist.setVisibility(View.VISIBLE);
        } else {
            holder.itemlist.setVisibility(View.GONE);

        }

        return convertView;
    }

    /**
     * Caches one inflated row's child views. getView fills it once and then reads it back from the
     * view's tag.
     */
    class ViewHolder {
        private TextView item_time;
        private TextView orderprice;
        private TextView item_typename;
        private TextView saleprice;
        private ImageView item_typeimage;
        private ListView itemlist;
        private TextView salegold;
        private RelativeLayout wuliu_R;
        private TextView wuliu_text;
        private ImageView imvBuyer;
        private TextView tvBuyer;
    }
}
