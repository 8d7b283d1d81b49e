/*
 * Backs a ListView of invited members, showing each one's sale total, license time, nickname and
 * avatar, plus a marker image only for direct invitees. Rows reuse views through the view-holder
 * pattern: views are inflated and looked up once per new row and read back from the tag
 * afterwards.
 */
package com.teltavia.dadangjia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.ShopCenterBean;
import com.teltavia.dadangjia.views.CircleImageView;

import java.util.ArrayList;

public class ShopmanagerCenterAdapter extends BaseAdapter {

    private Context context;
    private String url;
    private ArrayList<ShopCenterBean> messagelist = new ArrayList<>();

    /**
     * The caller's list is kept by reference, so edits made to it show once the adapter is
     * notified.
     */
    public ShopmanagerCenterAdapter(Context context, ArrayList<ShopCenterBean> messagelist) {
        this.context = context;
        this.messagelist = messagelist;
    }

    @Override
    public int getCount() {
        return messagelist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index rather than the bean.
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
            view = LayoutInflater.from(context).inflate(R.layout.shopcenterlist_item, null, false);
            viewHolder.userprice = (TextView) view.findViewById(R.id.userprice);
            viewHolder.usertime = (TextView) view.findViewById(R.id.usertime);
            viewHolder.username = (TextView) view.findViewById(R.id.username);
            viewHolder.userimage = (CircleImageView)view.findViewById(R.id.userimage);
            viewHolder.imagetype = (ImageView)view.findViewById(R.id.imagetype);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // Only an invitee type equal to "DIRECT" shows the marker; every other value hides it,
        // which also clears a marker left on a recycled row. The getter's result receives the
        // equals call, so a null type throws NullPointerException.
        if(messagelist.get(position).getInviteeType().equals("DIRECT")){
            viewHolder.imagetype.setVisibility(View.VISIBLE);
        }else{
            viewHolder.imagetype.setVisibility(View.GONE);
        }
        // Concatenating with an empty string turns each value into text; a null value shows as the
        // word null.
        viewHolder.userprice.setText(messagelist.get(position).getSaleSum() + "");
        viewHolder.usertime.setText(messagelist.get(position).getGmtLicense() + "");
        viewHolder.username.setText(messagelist.get(position).getNickname() + "");
        // Glide ties the load to the context and replaces any pending load on a reused image view.
        Glide.with(context).load(messagelist.get(position).getHeadimgurl()).into(viewHolder.userimage);
        return view;
    }

    class ViewHolder {

        private CircleImageView userimage;
        private TextView usertime;
        private TextView username;
        private TextView userprice;
        private ImageView imagetype;

    }


}
