/*
 * Shows one group of visitor records, taken from a list of lists, in a grid; index picks the group
 * this instance shows. MyVisiterWAdapter creates one per outer row, passing the shared outer list
 * and that row's position. Each cell shows the login mobile, a count, the nickname and a
 * centre-cropped avatar loaded with Glide.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.ShopSettingBean;

import java.util.ArrayList;

public class MyVisiterNAdapter extends BaseAdapter {
    private ArrayList<ArrayList<ShopSettingBean>> beanlist = new ArrayList<>();
    private String url;
    private Context context;
    /**
     * Fixed at construction. Every lookup goes through beanlist.get(index), so index must stay
     * within the outer list's range while this adapter is in use.
     */
    private int index;

    public MyVisiterNAdapter(Context context, ArrayList<ArrayList<ShopSettingBean>> beanlist, int index) {
        this.context = context;
        this.beanlist = beanlist;
        this.index = index;
    }

    @Override
    public int getCount() {
        return beanlist.get(index).size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.myvisiternitem, null, false);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.count = (TextView) view.findViewById(R.id.count);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.image = (ImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Log.i("index", index + "");

        // The time view gets the login mobile, and the count view gets the user id followed by a
        // unit suffix.
        holder.time.setText(beanlist.get(index).get(position).getLoginMobile());
        holder.count.setText(beanlist.get(index).get(position).getUserId() + "次");
        holder.name.setText(beanlist.get(index).get(position).getNickName());

        // Glide cancels any earlier load aimed at the same ImageView, so a recycled cell does not
        // end up showing the previous avatar.
        Glide.with(context)
                .load(beanlist.get(index).get(position).getHeadimgurl())
                .centerCrop()
                .into(holder.image);
        return view;
    }

    class ViewHolder {
        private TextView time;
        private TextView count;
        private TextView name;
        private ImageView image;
    }
}
