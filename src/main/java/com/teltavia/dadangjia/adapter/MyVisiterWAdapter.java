/*
 * Lists visitor groups as collapsible rows. Each row shows a title, the group size and a nested
 * grid backed by a MyVisiterNAdapter built for that row's position in the same outer list. Tapping
 * the row header toggles the grid between shown and hidden and swaps the arrow image. Each bind
 * re-expands the grid and resets the arrow, so the collapsed state lives only in the view.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.ShopSettingBean;
import com.teltavia.dadangjia.views.MyGridView;

import java.util.ArrayList;

public class MyVisiterWAdapter extends BaseAdapter {
    private ArrayList<ArrayList<ShopSettingBean>> beanlist = new ArrayList<>();
    private String url;
    private Context context;
    /**
     * Holds only the inner adapter created most recently; each bind replaces it.
     */
    private MyVisiterNAdapter nadapter;

    public MyVisiterWAdapter(Context context, ArrayList<ArrayList<ShopSettingBean>> beanlist) {
        this.context = context;
        this.beanlist = beanlist;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.myvisiteritem, null, false);
            holder.jump_R = (RelativeLayout) view.findViewById(R.id.jump_R);
            holder.listtotlecount = (TextView) view.findViewById(R.id.listtotlecount);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.jumpimage = (ImageView) view.findViewById(R.id.jumpimage);
            holder.itemgrid = (MyGridView) view.findViewById(R.id.visiteritemgrid);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Row 0 is always given the fixed "today" title. Other rows use the owner name of their
        // group's first record, so every group after the first must be non-empty.
        if (position == 0) {
            holder.title.setText("今天");
        } else {
            holder.title.setText(beanlist.get(position).get(0).getOwnerName());
        }
        // Shows the group's record count, so a group of 7 records shows "7".
        holder.listtotlecount.setText(beanlist.get(position).size() + "");
        // A new inner adapter is built on each bind because the grid may be recycled from another
        // row. It reads the shared outer list by position.
        nadapter = new MyVisiterNAdapter(context, beanlist, position);
        holder.itemgrid.setAdapter(nadapter);
        holder.itemgrid.setVisibility(View.VISIBLE);
        Glide.with(context)
                .load(R.mipmap.to_down)
                .centerCrop()
                .into(holder.jumpimage);
        // The listener needs a final variable to capture. It holds this row's views, and the
        // listener itself is replaced on each bind, so a reused view toggles its own grid.
        final ViewHolder viewHolder = holder;
        holder.jump_R.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The grid visibility is reset to expanded when the row is rebound, so a recycled
                // row does not keep the collapsed state of its previous group.
                if (viewHolder.itemgrid.getVisibility() == View.VISIBLE) {
                    viewHolder.itemgrid.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(R.mipmap.arows_right)
                            .centerCrop()
                            .into(viewHolder.jumpimage);
                } else {
                    Glide.with(context)
                            .load(R.mipmap.to_down)
                            .centerCrop()
                            .into(viewHolder.jumpimage);
                    viewHolder.itemgrid.setVisibility(View.VISIBLE);
                }
            }
        });

        return view;
    }

    class ViewHolder {
        private RelativeLayout jump_R;
        private TextView listtotlecount;
        private TextView title;
        private ImageView jumpimage;
        private MyGridView itemgrid;
    }
}
