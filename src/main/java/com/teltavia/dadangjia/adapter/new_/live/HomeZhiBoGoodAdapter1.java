/*
 * Shows a compact preview strip of at most three goods for one live entry. The first two cells
 * show an image and a price, and the third cell shows an image with the total goods count laid
 * over it. The host fills a layout by calling getView directly for each index below getCount. The
 * list passed in and the total count fixed at construction are the adapter's whole state.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoSelflistBean;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class HomeZhiBoGoodAdapter1 extends BaseAdapter {

    private List<ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean.GoodsBean> beanlist = new ArrayList<>();
    private Context context;
    /**
     * Total goods count shown on the third cell; it comes from the caller and can be larger than
     * the list size.
     */
    private int coutt;

    public HomeZhiBoGoodAdapter1(Context context, int count, List<ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean.GoodsBean> list) {
        this.context = context;
        this.coutt = count;
        this.beanlist = list;
    }

    @Override
    public int getCount() {
        // Caps the strip at three cells: a list of 5 goods gives 3, a list of 2 gives 2, and an
        // empty list gives 0.
        if (beanlist.size() > 2) {
            return 3;
        }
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homezhibogood, null, false);
            holder.good_R = convertView.findViewById(R.id.good_R);
            holder.goodmore_R = convertView.findViewById(R.id.goodmore_R);
            holder.goodimage = convertView.findViewById(R.id.goodimage);
            holder.price = convertView.findViewById(R.id.price);
            holder.morecount = convertView.findViewById(R.id.morecount);
            holder.goodmoreimage = convertView.findViewById(R.id.goodmoreimage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean.GoodsBean bean = beanlist.get(position);
        // Index 2 is the last cell getCount allows. With 5 goods and a total of 5, it shows the
        // third good's image and the number 5 with the label on a second line, and hides the price
        // panel. Both branches set the visibility of both panels because a reused view may still
        // hold the other layout.
        if (position >= 2) {
            holder.goodmore_R.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.spuImage).into(holder.goodmoreimage);
            holder.good_R.setVisibility(View.GONE);
            holder.morecount.setText(coutt + "件\n宝贝");
        } else {
            holder.goodmore_R.setVisibility(View.GONE);
            holder.good_R.setVisibility(View.VISIBLE);
            Glide.with(context).load(bean.spuImage).into(holder.goodimage);
            holder.price.setText("¥" + bean.price);
        }
        return convertView;
    }

    class ViewHolder {
        private RelativeLayout good_R;
        private NiceImageView goodimage;
        private TextView price;
        private TextView morecount;
        private NiceImageView goodmoreimage;
        private RelativeLayout goodmore_R;
    }

}
