/*
 * Shows goods as rows of image and price, bound directly from the list given at construction. The
 * adapter keeps no other state and has no method to replace the list. Changes must therefore be
 * made to that same list object and followed by notifyDataSetChanged.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.live.Goods;

import java.util.ArrayList;
import java.util.List;

public class ZhiboExplain2Adapter extends BaseAdapter {

    private List<Goods> beanlist = new ArrayList<>();
    private Context context;

    public ZhiboExplain2Adapter(Context context, List<Goods> list) {
        this.context = context;
        this.beanlist = list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_zhibo_explain2_item, null, false);
            holder.goodimage = convertView.findViewById(R.id.goodimage);
            holder.price = convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Goods goods = beanlist.get(position);
        Glide.with(context).load(goods.getSpuImage()).into(holder.goodimage);
        // The price is joined after a yen sign exactly as getPrice returns it, with no formatting
        // in this adapter.
        holder.price.setText("¥" + goods.getPrice());
        return convertView;
    }

    class ViewHolder {
        private ImageView goodimage;
        private TextView price;
    }
}
