/*
 * Shows logistics tracking entries as list rows, each with the entry's text and time. The first
 * row gets one icon and every other row a second icon, so the topmost entry stands out. Which
 * entry that is depends on the order of the list passed in, since the adapter does not sort it.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.LogisticsBean;

import java.util.ArrayList;

public class LogisticsAdapter extends BaseAdapter {

    /**
     * Replaced by the constructor argument and read by reference, so getCount needs a non-null
     * list.
     */
    private ArrayList<LogisticsBean.DataBeanX.DataBean> messagelist = new ArrayList<>();
    private String url;
    private Intent intent;
    private Context context;

    public LogisticsAdapter(Context context, ArrayList<LogisticsBean.DataBeanX.DataBean> messagelist) {
        this.context = context;
        this.messagelist = messagelist;
    }

    @Override
    public int getCount() {
        return messagelist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry; callers must index messagelist themselves.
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
            view = LayoutInflater.from(context).inflate(R.layout.item_logistics, null, false);
            holder.Fysf_iv_logistic_icon = (ImageView) view.findViewById(R.id.Fysf_iv_logistic_icon);
            holder.ysf_iv_logistic_icon = (ImageView) view.findViewById(R.id.ysf_iv_logistic_icon);
            holder.item_content = (TextView) view.findViewById(R.id.item_content);
            holder.item_time = (TextView) view.findViewById(R.id.item_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both icons are set in each branch because a recycled row may have shown the other state.
        // For example, a view first used at position 0 and later reused at position 3 must switch
        // from the first icon to the second.
        if (position == 0) {
            holder.Fysf_iv_logistic_icon.setVisibility(View.VISIBLE);
            holder.ysf_iv_logistic_icon.setVisibility(View.GONE);
        } else { 
            holder.Fysf_iv_logistic_icon.setVisibility(View.GONE);
            holder.ysf_iv_logistic_icon.setVisibility(View.VISIBLE);
        }
        // getContext here is the entry's text field, since setText takes text, not an Android
        // Context.
        holder.item_content.setText(messagelist.get(position).getContext());
        holder.item_time.setText(messagelist.get(position).getTime());
        return view;
    }

    class ViewHolder {
        private ImageView Fysf_iv_logistic_icon;
        private ImageView ysf_iv_logistic_icon;
        private TextView item_content;
        private TextView item_time;
    }
}
