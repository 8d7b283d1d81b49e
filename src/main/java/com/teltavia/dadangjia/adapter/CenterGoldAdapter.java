/*
 * Binds a list of gold-coin transaction records into list rows, one record per row. getView reuses
 * the cached ViewHolder when the list hands back a recycled view. It then picks a title from the
 * record's transaction type, formats the amount with a sign and colour depending on whether the
 * record is income or expense, and shows the modification time. A description line appears only
 * when the record carries non-empty text. The list given to the constructor is kept by reference,
 * so changes the caller makes to it show up once the list view is told to refresh.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.CenterGoldJavaBean;

import java.util.ArrayList;
import java.util.List;

public class CenterGoldAdapter extends BaseAdapter {
    /**
     * The empty ArrayList is replaced by the constructor argument, and getCount reads this list's
     * size, so the argument must not be null.
     */
    private List<CenterGoldJavaBean.PageList> messagelist = new ArrayList<>();
    private String url;
    private Context context;

    /**
     * Stores the caller's list object itself rather than a copy, so getCount and getView always
     * read the caller's current contents.
     */
    public CenterGoldAdapter(Context context, List<CenterGoldJavaBean.PageList> messagelist) {
        this.context = context;
        this.messagelist = messagelist;
    }

    @Override
    public int getCount() {
        return messagelist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the record, so code that needs the record
        // must index messagelist itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; its four text views are looked
        // up once and cached in the tag, so later rebinds skip findViewById.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_centergold, null, false);
            holder.systemtitle = (TextView) view.findViewById(R.id.systemtitle);
            holder.systemprice = (TextView) view.findViewById(R.id.systemprice);
            holder.systemtime = (TextView) view.findViewById(R.id.systemtime);
            holder.systemcontent = (TextView) view.findViewById(R.id.systemcontent);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // getTransactionType must be non-null, because a switch on a null String throws
        // NullPointerException. Every case also sets the time. TASKREWARD always shows a red "+"
        // amount whatever getType returns, and it shares its title with SYSTEMREWARD. The other
        // cases show a red "+" for INCOME and a color_333 "-" for EXPENSES. For example, a
        // CONSUMPTION record of type EXPENSES with gold 20 shows "-20".
        switch (messagelist.get(position).getTransactionType()) {
            case "TASKREWARD":
                holder.systemtitle.setText("系统奖励");
                holder.systemprice.setText("+" + messagelist.get(position).getTransactionGold());
                holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_red));
                holder.systemtime.setText(messagelist.get(position).getGmtModified());
                break;
            case "CONSUMPTION":
                holder.systemtitle.setText("消费");
                if ("INCOME".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("+" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_red));
                } else if ("EXPENSES".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("-" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_333));
                }
                holder.systemtime.setText(messagelist.get(position).getGmtModified());
                break;
            case "SALEWARD":
                holder.systemtitle.setText("销售奖励");
                if ("INCOME".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("+" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_red));
                } else if ("EXPENSES".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("-" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_333));
                }
                holder.systemtime.setText(messagelist.get(position).getGmtModified());
                break;
            case "REFUND":
                holder.systemtitle.setText("退款");
                if ("INCOME".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("+" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_red));
                } else if ("EXPENSES".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("-" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_333));
                }
                holder.systemtime.setText(messagelist.get(position).getGmtModified());
                break;
            case "SYSTEMREWARD":
                holder.systemtitle.setText("系统奖励");
                if ("INCOME".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("+" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_red));
                } else if ("EXPENSES".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("-" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_333));
                }
                holder.systemtime.setText(messagelist.get(position).getGmtModified());
                break;
            case "CARRIAGEWARD":
                holder.systemtitle.setText("运费补贴");
                if ("INCOME".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("+" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_red));
                } else if ("EXPENSES".equals(messagelist.get(position).getType())) {
                    holder.systemprice.setText("-" + messagelist.get(position).getTransactionGold());
                    holder.systemprice.setTextColor(context.getResources().getColor(R.color.color_333));
                }
                holder.systemtime.setText(messagelist.get(position).getGmtModified());
                // This runs after the CARRIAGEWARD title is set, so a record whose description
                // equals this exact text has its title replaced; the comparison is exact string
                // equality.
                if ("订单退款赠送金币扣回".equals(messagelist.get(position).getGoldDesc())) {
                    holder.systemtitle.setText("奖励扣回");
                }
                break;
        }
        // The view is set in both branches because a recycled row still has the previous record's
        // visibility. GONE rather than INVISIBLE lets rows without a description collapse that
        // line.
        if (messagelist.get(position).getGoldDesc() != null && !TextUtils.isEmpty(messagelist.get(position).getGoldDesc())) {
            holder.systemcontent.setVisibility(View.VISIBLE);
            holder.systemcontent.setText(messagelist.get(position).getGoldDesc());
        } else {
            holder.systemcontent.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches one row's text views; it is stored as the row view's tag and read back when the view
     * is recycled.
     */
    class ViewHolder {
        private TextView systemtitle;
        private TextView systemprice;
        private TextView systemtime;
        private TextView systemcontent;
    }
}
