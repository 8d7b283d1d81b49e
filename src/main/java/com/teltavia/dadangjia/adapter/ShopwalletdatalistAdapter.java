/*
 * Feeds a list view with wallet and income rows from one of two bean lists, chosen by the type
 * passed to the constructor. Type 1 reads account entries and prints their revenue amount as
 * given. Any other type reads income entries and prints the obtained amount times the product
 * number with two decimals; type 3 leaves out the currency sign. Row views are recycled through a
 * ViewHolder stored in each view's tag.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.bean.InComeBean;
import com.teltavia.dadangjia.bean.ShopAccountListBean;
import com.teltavia.dadangjia.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopwalletdatalistAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this empty list with whatever list the caller passes, which may be
     * null.
     */
    private List<ShopAccountListBean.DataBean.PageListBean> messagelist = new ArrayList<>();
    private List<InComeBean.DataBean> messagelist1;
    private String url;
    /**
     * Selects the source list and the price format; nothing changes it after construction.
     */
    private int type;

    /**
     * Only the list picked by type is read, so the other one may be null. The chosen list must not
     * be null, because getCount calls size on it.
     */
    public ShopwalletdatalistAdapter(Context context, List<ShopAccountListBean.DataBean.PageListBean> list,
                                     List<InComeBean.DataBean> list1, int type) {

        this.context = context;
        this.messagelist = list;
        this.type = type;
        this.messagelist1 = list1;

    }

    @Override
    public int getCount() {
        if (type == 1) {
            return messagelist.size();
        }

        return messagelist1.size();
    }

    /**
     * Rounds to exactly two decimals: 7.5 becomes "7.50" and 12 becomes "12.00".
     */
    public String GetFormat(double pf) {


        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        String p = df.format(pf);//返回的是String类型

        return p + "";

    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not the bean at that row.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean tag = false;
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflates with no parent and attachToRoot false, so the row is not attached here; the
            // list attaches the returned view.
            view = LayoutInflater.from(context).inflate(R.layout.item_shopwalletdatallist, null, tag);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.price = (TextView) view.findViewById(R.id.price);
            holder.num = (TextView) view.findViewById(R.id.num);
            view.setTag(holder);

        } else {
            view = convertView;
            // A recycled view already carries the ViewHolder put in its tag when it was first
            // inflated.
            holder = (ViewHolder) view.getTag();


        }

        if (type == 1) {
            holder.num.setVisibility(View.GONE);
            holder.time.setText(messagelist.get(position).getGmtCreate());
            // Entries whose balance type is EXPENSE get a minus sign and the uselecttextcolor
            // color. Every other value, including unknown ones, is shown as income. The balance
            // type must be non-null, because equals is called on it.
            if (messagelist.get(position).getBalanceType().equals("EXPENSE")) {
                holder.price.setTextColor(context.getResources().getColor(R.color.uselecttextcolor));
                holder.price.setText("-¥" + messagelist.get(position).getRevenueAmount());
            } else {
                holder.price.setTextColor(context.getResources().getColor(R.color.selecttextcolor));
                holder.price.setText("+¥" + messagelist.get(position).getRevenueAmount());
            }

            holder.content.setText("订单号：" + messagelist.get(position).getAccountNumber());
            holder.title.setText(messagelist.get(position).getDescs());
        } else {
            // The count view stays hidden in both branches, even though its text is filled in
            // below.
            holder.num.setVisibility(View.GONE);
            holder.num.setText("x" + messagelist1.get(position).getProductNumber());
            holder.time.setText(messagelist1.get(position).getCTime());
            if (messagelist1.get(position).getProfitType().equals("-")) {
                holder.price.setTextColor(context.getResources().getColor(R.color.uselecttextcolor));
                if(type == 3){
                    // The amount is the per-item value times the quantity. For example, 2.5 × 3
                    // gives 7.5, shown as "-7.50" for type 3 and "-¥7.50" for other types.
                    holder.price.setText("-"+GetFormat(messagelist1.get(position).getObtainAmount()*messagelist1.get(position).getProductNumber()));

                } else {
                    holder.price.setText("-¥"+GetFormat(messagelist1.get(position).getObtainAmount()*messagelist1.get(position).getProductNumber()));
                }
            } else {
                holder.price.setTextColor(context.getResources().getColor(R.color.selecttextcolor));
                if(type == 3){
                    holder.price.setText("+"+GetFormat(messagelist1.get(position).getObtainAmount()*messagelist1.get(position).getProductNumber()));

                } else {
                    holder.price.setText("+¥"+GetFormat(messagelist1.get(position).getObtainAmount()*messagelist1.get(position).getProductNumber()));
                }
            }

            holder.content.setText("订单号：" + messagelist1.get(position).getOrderNo());
            holder.title.setText(messagelist1.get(position).getProductName());
        }

        return view;
    }

    class ViewHolder {
        private ImageView image;
        private TextView title, content, price, time, num;

    }
}
