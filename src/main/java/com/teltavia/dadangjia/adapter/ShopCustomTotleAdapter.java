/*
 * Backs a ListView of customer summaries; each row shows a count, a sale amount after a yen sign,
 * and an avatar that Glide loads into a circular image view. Rows use the view-holder pattern: the
 * layout is inflated and its views looked up once, then reused through the view's tag.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.ShopTotleBean;
import com.teltavia.dadangjia.views.CircleImageView;

import java.util.ArrayList;

public class ShopCustomTotleAdapter extends BaseAdapter {

    private Context context;
    private String url;
    private ArrayList<ShopTotleBean> messagelist = new ArrayList<>();


    /**
     * Keeps the caller's list itself, so later changes to it show after notifyDataSetChanged; the
     * field's initial empty list is replaced here.
     */
    public ShopCustomTotleAdapter(Context context, ArrayList<ShopTotleBean> messagelist) {

        this.context = context;
        this.messagelist = messagelist;
    }

    @Override
    public int getCount() {
        return messagelist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than the bean, so getItem yields an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A null convertView means no recycled row exists, so a new one is inflated and its holder
        // stored as the tag; otherwise the holder is read back and only the data is rebound.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.shopcustomtotlelist_item, null, false);
            viewHolder.usercount = (TextView) view.findViewById(R.id.usercount);
            viewHolder.userprice = (TextView) view.findViewById(R.id.userprice);
            viewHolder.userimage = (CircleImageView)view.findViewById(R.id.userimage);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Appending an empty string turns the count into text, so setText never takes a number as
        // a resource id.
        viewHolder.usercount.setText(messagelist.get(position).getNum() + "");
        viewHolder.userprice.setText("¥" + messagelist.get(position).getSale());
        Glide.with(context).load(messagelist.get(position).getHeadimgurl()).into(viewHolder.userimage);
        return view;
    }

    class ViewHolder {

        private CircleImageView userimage;
        private TextView userprice;
        private TextView usercount;
    }


}
