/*
 * Lists goods for a live session, with each row's header label chosen by mode. When constructed
 * with state 0, only the first row shows its label, which reads as a single recommended-goods
 * heading. Otherwise each row is labelled as the current or the next explained item, based on its
 * showState. SetDataNo swaps the list and refreshes the view.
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
import com.teltavia.dadangjia.bean.new_.live.ShowGoodsListBean;
import com.teltavia.dadangjia.enums.GoodsShowStateEnum;
import com.teltavia.dadangjia.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhiboExplainAdapter extends BaseAdapter {

    private List<ShowGoodsListBean> beanlist = new ArrayList<>();
    private Context context;
    /**
     * Stays -1 when the two-argument constructor is used, which takes the per-row label path; only
     * 0 selects the single-heading mode.
     */
    private int state = -1;

    public ZhiboExplainAdapter(Context context, List<ShowGoodsListBean> list) {
        this.context = context;
        this.beanlist = list;
    }

    public ZhiboExplainAdapter(Context context, List<ShowGoodsListBean> list, int state) {
        this.context = context;
        this.beanlist = list;
        this.state = state;
    }

    public void SetDataNo(List<ShowGoodsListBean> beans) {
        // A null argument keeps the current list but still triggers a refresh.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_zhibo_explain_item, null, false);
            holder.goodimage = convertView.findViewById(R.id.goodimage);
            holder.tvTitle = convertView.findViewById(R.id.tv_title);
            holder.price = convertView.findViewById(R.id.price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShowGoodsListBean goods = beanlist.get(position);
        Glide.with(context).load(goods.spuImage).into(holder.goodimage);
        if (state == 0) {
            holder.tvTitle.setText("推荐商品");
            // Visibility is set for every row in this mode, so recycled rows lose the heading;
            // with three goods, only position 0 shows it.
            holder.tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        } else {
            // A row is labelled current only when showState equals the EXPLAIN code; every other
            // value gets the next-item label.
            holder.tvTitle.setText(goods.showState == GoodsShowStateEnum.EXPLAIN.getCode() ? "当前讲解" : "下件讲解");

        }
        // The price goes through DoubleUtils.doubleToString2 before the yen sign is added.
        holder.price.setText("¥" + DoubleUtils.doubleToString2(goods.price));
        return convertView;
    }

    class ViewHolder {
        private ImageView goodimage;
        private TextView price;
        private TextView tvTitle;
    }
}
