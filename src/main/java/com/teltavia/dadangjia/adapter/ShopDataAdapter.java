/*
 * Backs a ListView of dated amounts that can be collapsed to the first six entries or expanded to
 * all of them. The expand flag comes from the constructor and changes through setDate, which
 * triggers a redraw. The show type picks which suffix follows each entry's time.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.SaleDataListBean;

import java.util.ArrayList;
import java.util.List;

public class ShopDataAdapter extends BaseAdapter {


    private Context context;
    /**
     * A value of 1 selects the first label suffix in getView; any other value selects the second.
     */
    private int showtype;
    private List<SaleDataListBean> messagelist = new ArrayList<>();

    /**
     * True shows every entry; false caps the row count at six.
     */
    private boolean type;

    public ShopDataAdapter(Context context,List<SaleDataListBean> messagelist,boolean type,int showtype) {
        this.context = context;
        this.messagelist = messagelist;
        this.type = type;
        this.showtype = showtype;
    }

    /**
     * This is how the host switches between the capped and the full list; notifyDataSetChanged
     * makes the list call getCount again.
     */
    public void setDate(boolean type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(type){
            return messagelist.size();
        }else{
            // For example, 10 entries give 6 rows when collapsed and 10 when expanded, while 4
            // entries give 4 rows either way.
            if(messagelist.size()>6){
                return 6;
            }else{
                return messagelist.size();
            }
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_shopdata, null, false);
            viewHolder.content = (TextView) view.findViewById(R.id.content);
            viewHolder.price = (TextView) view.findViewById(R.id.price);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Both branches write the content text, so a recycled row always has its suffix replaced.
        if(showtype==1){
            viewHolder.content.setText(messagelist.get(position).getTime()+"销售额");

        }else{

            viewHolder.content.setText(messagelist.get(position).getTime()+"收益");
        }
        viewHolder.price.setText("¥" + messagelist.get(position).getAmount());
        return view;
    }

    class ViewHolder {



        private TextView price;
        private TextView content;

    }




}
