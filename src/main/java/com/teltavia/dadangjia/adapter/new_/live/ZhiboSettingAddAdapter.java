/*
 * Lists goods to pick for a live session, each row showing an image, title, price, optional
 * commission and a toggle button. The item's flag string decides both the button icon and what a
 * tap reports. A flag of "0" shows the add icon and calls AddGoods.goodsadd with the row position;
 * any other value shows the remove icon and calls goodscut. The caller owns the list and its
 * flags, so after changing a flag it must refresh through SetDataNo or notifyDataSetChanged for
 * the icon to match.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhiboSettingAddAdapter extends BaseAdapter {

    private List<Goods> beanlist = new ArrayList<>();
    private Context context;
    /**
     * Required at construction; every button tap goes through it.
     */
    private AddGoods maddgoods;
    private int typeflag = 0;
    private int buyflag = 0;

    public ZhiboSettingAddAdapter(Context context, List<Goods> list, AddGoods addGoods, int type, int buy) {
        this.context = context;
        this.beanlist = list;
        this.maddgoods = addGoods;
        this.typeflag = type;
        this.buyflag = buy;
    }

    public void SetDataNo(List<Goods> beans) {
        // A null argument keeps the current list but still refreshes.
        if (beans != null) {
            this.beanlist = beans;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return beanlist.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_goods_sale_select, null, false);
            holder.goodimage = convertView.findViewById(R.id.goodimage);
            holder.delete_L = convertView.findViewById(R.id.delete_L);
            holder.delete = convertView.findViewById(R.id.dd_delete);
            holder.content = convertView.findViewById(R.id.content);
            holder.price = convertView.findViewById(R.id.price);
            holder.gold = convertView.findViewById(R.id.gold);
            holder.count = convertView.findViewById(R.id.count);
            holder.update = convertView.findViewById(R.id.update);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Goods goods = beanlist.get(position);
        // The delete area and the count are hidden on every bind, so those parts of this layout
        // never show in this list.
        holder.delete_L.setVisibility(View.GONE);
        Glide.with(context).load(goods.getSpuImage()).into(holder.goodimage);
        holder.count.setVisibility(View.GONE);
        // Pop goods get a title built by CommonUtils from the context and the plain title; other
        // goods show the plain title.
        if (goods.isPopSpu) {
            holder.content.setText(CommonUtils.getPopGoodsTitle(context, goods.getSpuTitle()));
        } else {
            holder.content.setText(goods.getSpuTitle());
        }
        holder.price.setText(DoubleUtils.doubleToString2(goods.price));
        // Commission shows only when isYzxmChannel is false and the bonus text is non-empty; a
        // null or empty bonus hides it. The else branch also resets recycled rows that showed a
        // commission.
        if (!Constants.isYzxmChannel && !TextUtils.isEmpty(goods.getBonus())) {
            holder.gold.setVisibility(View.VISIBLE);
            holder.gold.setText("佣金¥" + goods.getBonus());
        }else {
            holder.gold.setVisibility(View.GONE);
        }
        // The listener reads the flag at tap time, not at bind time, so a flag changed without a
        // refresh changes the action but not the icon. The flag must be non-null, since equals is
        // called on it.
        holder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goods.getFlag().equals("0")) {
                    maddgoods.goodsadd(position);
                } else {
                    maddgoods.goodscut(position);
                }
            }
        });
        if (goods.getFlag().equals("0")) {
            Glide.with(context).load(R.mipmap.goodsadd).into(holder.update);
        } else {
            Glide.with(context).load(R.mipmap.goodscut).into(holder.update);
        }
        return convertView;
    }

    class ViewHolder {
        private ImageView goodimage;
        private ImageView delete;
        private TextView content;
        private TextView price;
        private TextView gold;
        private TextView count;
        private ImageView update;
        private LinearLayout delete_L;
    }

    /**
     * Callbacks receive the position in the list currently held by the adapter.
     */
    public interface AddGoods {
        void goodsadd(int position);

        void goodscut(int position);
    }

}
