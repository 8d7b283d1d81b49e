/*
 * Shows account ledger entries in one of two modes, chosen by listType at construction. Mode 1
 * takes its sign and colour from balanceType, shows revenueAmount, and shows accountNumber as the
 * order line except for withdrawals. Any other listType shows obtainAmount as a red plus amount
 * with orderNo. Both modes show descs and gmtCreate, hide num, and show the monthly-balance label
 * only for processType "MONTHLY".
 */
package com.teltavia.dadangjia.adapter.new_;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.ShopAccountListBean;
import com.teltavia.dadangjia.utils.DoubleUtils;
import com.teltavia.dadangjia.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopwalletdatalistAdapter extends BaseAdapter {
    private List<ShopAccountListBean.DataBean.ListBean> messagelist = new ArrayList<ShopAccountListBean.DataBean.ListBean>();
    private Context context;
    /**
     * A value of 1 selects the balance mode, and every other value selects the obtained-amount
     * mode.
     */
    private int listType;

    public ShopwalletdatalistAdapter(Context context, List<ShopAccountListBean.DataBean.ListBean> messagelist, int listType) {
        this.context = context;
        this.messagelist = messagelist;
        this.listType = listType;
    }

    @Override
    public int getCount() {
        return messagelist.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopwalletdatallist, null, false);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.num = (TextView) convertView.findViewById(R.id.num);
            holder.tvMonthlyBalance = (TextView) convertView.findViewById(R.id.tv_monthly_balance);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ShopAccountListBean.DataBean.ListBean mbean = messagelist.get(position);

        holder.title.setText(mbean.descs);
        holder.time.setText(mbean.gmtCreate);
        if (listType == 1) {
            holder.num.setVisibility(View.GONE);
            // "EXPENSE" gives color_333 text with "-¥" and any other value gives red text with
            // "+¥". balanceType is compared without a null check, so mode-1 entries must have it
            // set.
            if (mbean.balanceType.equals("EXPENSE")) {
                holder.price.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.price.setText("-¥" + DoubleUtils.doubleToString(mbean.revenueAmount));
            } else {
                holder.price.setTextColor(context.getResources().getColor(R.color.color_red));
                holder.price.setText("+¥" + DoubleUtils.doubleToString(mbean.revenueAmount));
            }
            holder.content.setText("订单号：" + mbean.accountNumber);
            // Withdrawals use INVISIBLE, so the line keeps its space. Other entries drop the line
            // completely when accountNumber is empty.
            if (mbean.processType != null && mbean.processType.contains("WITHDRAWAL")) {
                holder.content.setVisibility(View.INVISIBLE);
            } else {
                holder.content.setVisibility(StringUtils.isEmpty(mbean.accountNumber) ? View.GONE : View.VISIBLE);
            }
        } else {
            // This mode always shows a red plus amount, whatever the entry's balance type.
            holder.num.setVisibility(View.GONE);
            holder.price.setTextColor(context.getResources().getColor(R.color.color_red));
            holder.price.setText("+¥" + DoubleUtils.doubleToString(mbean.obtainAmount));
            holder.content.setText("订单号：" + mbean.orderNo);
            // An empty orderNo removes the order line, so "订单号：" is never shown alone.
            holder.content.setVisibility(StringUtils.isEmpty(mbean.orderNo) ? View.GONE : View.VISIBLE);
        }
        // Set on every bind, so a recycled row never keeps the label from a MONTHLY entry. A null
        // processType hides it.
        holder.tvMonthlyBalance.setVisibility(mbean.processType != null && mbean.processType.equals("MONTHLY")?View.VISIBLE:View.GONE);
        return convertView;
    }

    /**
     * Caches one ledger row's child views between binds.
     */
    class ViewHolder {
        private ImageView image;
        private TextView title;
        private TextView content;
        private TextView time;
        private TextView price;
        private TextView num;
        private TextView tvMonthlyBalance;
    }
}
