/*
 * Renders a list of live categories where each row shows the category name, plus a selection
 * marker and red text when the item's isSelect flag is true. Selection lives in the beans
 * themselves, so the caller changes isSelect and refreshes the adapter to move the highlight.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.live.LiveCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class LiveCategoryAdapter extends BaseAdapter {

    private List<LiveCategoryBean.DataBean> messagelist = new ArrayList<>();
    private Context context;
    private int corlor_333 ;
    private int color_red ;

    public LiveCategoryAdapter(Context context, List<LiveCategoryBean.DataBean> messagelist) {
        this.context = context;
        this.messagelist = messagelist;
        // Both colours are resolved once here, so getView does not look them up for every row.
        corlor_333 = context.getResources().getColor(R.color.color_333);
        color_red = context.getResources().getColor(R.color.color_red);
    }

    @Override
    public int getCount() {
        return messagelist.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_live_category_item,
                    null, false);
            holder.imvSel = convertView.findViewById(R.id.imv_sel);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LiveCategoryBean.DataBean bean = messagelist.get(position);
        // The marker and the colour are both set on every bind. A recycled row that was selected
        // is reset to grey text and a hidden marker when its new item is not selected.
        holder.imvSel.setVisibility(bean.isSelect?View.VISIBLE:View.GONE);
        holder.tvName.setText(bean.categoryName);
        holder.tvName.setTextColor(bean.isSelect?color_red:corlor_333);


        return convertView;
    }

    class ViewHolder {
        private ImageView imvSel;
        private TextView tvName;
    }

}
