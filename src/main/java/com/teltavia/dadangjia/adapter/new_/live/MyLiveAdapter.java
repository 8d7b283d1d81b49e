/*
 * Lists the signed-in host's own live sessions, and each item's state decides the row's controls
 * and its tap action. State 0 shows the replay panel and opens playback, state 1 shows the booked
 * label with the start time and opens the booking screen, and state 2 shows the live panel with
 * the visitor count and enters the live room. Shop name and avatar come from the user session read
 * once at construction, not from the items. Delete and privacy taps are passed by row position to
 * a DeleteLisner, which must be registered with SetDelete before those taps happen. Each row also
 * embeds a goods preview built with HomeZhiBoGoodAdapter1.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.DDJApplication;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoCreateBean;
import com.teltavia.dadangjia.bean.new_.live.ZhuBoSelflistBean;
import com.teltavia.dadangjia.ui.activity.live.PlayBackVideoAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoBookSucessAct;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.TimeUtlis;
import com.teltavia.dadangjia.views.CircleImageView;
import com.shehuan.niv.NiceImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MyLiveAdapter extends BaseAdapter {

    private List<ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean> beanlist = new ArrayList<>();
    private Context context;
    /**
     * Receives delete and visibility-toggle taps; stays null until SetDelete is called.
     */
    private DeleteLisner mdelete;
    /**
     * Reused for each navigation; only the Intent currently being started matters.
     */
    private Intent intent;
    private UserSession userSession;

    public MyLiveAdapter(Context context, List<ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean> list) {
        this.context = context;
        this.beanlist = list;
        // Session snapshot taken once, so later session changes are not seen until a new adapter
        // is created.
        userSession = CommonUtils.getUserSession(context);

    }

    public void SetDelete(DeleteLisner deleteLisner) {
        mdelete = deleteLisner;
    }

    @Override
    public int getCount() {
        return beanlist.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_my_live_item, null, false);
            holder.zhibo = convertView.findViewById(R.id.zhibo);
            holder.huifang = convertView.findViewById(R.id.huifang);
            holder.books = convertView.findViewById(R.id.books);
            holder.userimage = convertView.findViewById(R.id.userimage);
            holder.title = convertView.findViewById(R.id.title);
            holder.count = convertView.findViewById(R.id.count);
            holder.shopimage = convertView.findViewById(R.id.shopimage);
            holder.shopname = convertView.findViewById(R.id.shopname);
            holder.goodlist = convertView.findViewById(R.id.goodlist);
            holder.huicount = convertView.findViewById(R.id.huicount);
            holder.tv_delete = convertView.findViewById(R.id.tv_delete);
            holder.tv_private = convertView.findViewById(R.id.tv_private);
            holder.item_L = convertView.findViewById(R.id.item_L);
            holder.time = convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ZhuBoSelflistBean.DataBean.PageInfoBean.ListBean listBean = beanlist.get(position);

        // Hidden first because a recycled row may still show the time from a state 1 item; only
        // the state 1 branch turns it back on.
        holder.time.setVisibility(View.GONE);
        if (listBean.state == 0) {
            holder.huifang.setVisibility(View.VISIBLE);
            holder.books.setVisibility(View.GONE);
            holder.zhibo.setVisibility(View.GONE);
        } else if (listBean.state == 1) {
            holder.books.setVisibility(View.VISIBLE);
            holder.huifang.setVisibility(View.GONE);
            holder.zhibo.setVisibility(View.GONE);

            holder.time.setVisibility(View.VISIBLE);
            String timeStart = listBean.appointStart;

            //去掉时间中的秒
            if (timeStart != null && timeStart.length() == 19) {
                // A value in yyyy-MM-dd HH:mm:ss form has 19 characters, and cutting at the last
                // colon drops the seconds, leaving yyyy-MM-dd HH:mm. Other lengths and null are
                // shown unchanged.
                timeStart = timeStart.substring(0, timeStart.lastIndexOf(":"));
            }
            holder.time.setText("直播时间：" + timeStart);
        } else if (listBean.state == 2) {
            holder.zhibo.setVisibility(View.VISIBLE);
            holder.count.setText(listBean.visitorNum + "人气");
            holder.books.setVisibility(View.GONE);

            holder.huifang.setVisibility(View.GONE);
        }

        // The delete button is red for states 0 and 1, where the click handler acts, and grey for
        // other states, where a tap does nothing.
        if (listBean.state == 0 || listBean.state == 1) {
            holder.tv_delete.setBackgroundColor(context.getResources().getColor(R.color.color_red));
        } else {
            holder.tv_delete.setBackgroundColor(context.getResources().getColor(R.color.color_999));
        }

        Glide.with(context).load(listBean.coverImg).into(holder.userimage);
        Glide.with(context).load(userSession.getHeadImgUrl()).into(holder.shopimage);

        holder.huicount.setText(listBean.visitorNum + "人气");
        holder.title.setText(listBean.title);
        holder.shopname.setText(userSession.getOwnerName());
        // isPublic 0 offers to make the session public; any other value offers to limit it to
        // shared viewers. The listener only reports the position, so the caller decides the new
        // value.
        if (listBean.isPublic == 0) {
            holder.tv_private.setText("设为 公开 展示");
        } else {
            holder.tv_private.setText("设为 仅分 享可见");
        }
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same state check as the button colour above, so the grey button does nothing
                // when tapped.
                if(listBean.state == 0 || listBean.state == 1) {
                    mdelete.Delete(position);
                }
            }
        });
        holder.tv_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdelete.privatedata(position);
            }
        });
        holder.item_L.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the session into the visitor-list bean shape that the playback and live
                // room screens take, filling the host fields from the session. The userId must be
                // numeric text, or parseLong throws when the row is tapped.
                ZhiboVisiterListBean.DataBean.ListBean listBean1 = new ZhiboVisiterListBean.DataBean.ListBean();
                listBean1.setAppointStart(listBean.appointStart);
                listBean1.setCover(listBean.coverImg);
                listBean1.setId(listBean.id);
                listBean1.setImId(listBean.imId);
                listBean1.setTitle(listBean.title);
                listBean1.setState(listBean.state);
                listBean1.setHeadimgurl(userSession.getHeadImgUrl());
                listBean1.setLiveUserId(Long.parseLong(userSession.getUserId()));

                listBean1.setStreamBackUrl(listBean.streamBackUrl);
                listBean1.setShopName(userSession.getOwnerName());
                if (listBean.state == 0) {
                    // With no replay URL, a toast is shown and no screen opens.
                    if (listBean.streamBackUrl != null) {
                        intent = new Intent(context, PlayBackVideoAct.class);
                        intent.putExtra("stream_publish_url", listBean.streamBackUrl);
                        intent.putExtra("roomboby", listBean1);
                        context.startActivity(intent);
                    } else {
                        DDJApplication.showToast("暂无回放");
                    }
                } else if (listBean.state == 2) {
                    CommonUtils.goLiveRoom(context,listBean1,listBean.streamUrl);
                } else if (listBean.state == 1) {
                    intent = new Intent(context, ZhiBoBookSucessAct.class);
                    // The booking screen receives a ZhuBoCreateBean rebuilt from the item, plus
                    // the item's id. The fromLiveList extra marks that the screen was opened from
                    // this list.
                    ZhuBoCreateBean zhuBoCreateBean = new ZhuBoCreateBean();
                    zhuBoCreateBean.title = listBean.title;
                    zhuBoCreateBean.coverImg = listBean.coverImg;
                    zhuBoCreateBean.isPublic = listBean.isPublic;
                    long timeStart = 0;
                    try {

                        // appointStart is converted to a ms stamp; on a parse failure it stays
                        // unset and the screen still opens.
                        timeStart = TimeUtlis.dateToStamp(listBean.appointStart);
                        zhuBoCreateBean.appointStart = timeStart;
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("open", zhuBoCreateBean);
                    intent.putExtra("id", listBean.id);
                    intent.putExtra("fromLiveList", true);
                    context.startActivity(intent);
                }
            }
        });

        // Any non-null goods list, even an empty one, rebuilds the preview. Because the row view
        // is reused, old children are removed first, then one freshly inflated cell is added per
        // index up to the child adapter's three-cell cap. A null list hides the strip.
        if (listBean.goods != null && listBean.goods.size() >= 0) {
            HomeZhiBoGoodAdapter1 adapter1 = new HomeZhiBoGoodAdapter1(context, listBean.goodsCount, listBean.goods);
            holder.goodlist.removeAllViewsInLayout();
            for (int i = 0; i < adapter1.getCount(); i++) {
                holder.goodlist.addView(adapter1.getView(i, null, null));
            }
            holder.goodlist.setVisibility(View.VISIBLE);
        } else {
            holder.goodlist.setVisibility(View.GONE);

        }
        return convertView;
    }

    class ViewHolder {
        private LinearLayout zhibo;
        private LinearLayout huifang;
        private TextView books;
        private TextView count;
        private NiceImageView userimage;
        private TextView title;
        private CircleImageView shopimage;
        private TextView shopname;
        private LinearLayout goodlist;
        private TextView huicount;
        private TextView tv_delete;
        private TextView tv_private;
        private LinearLayout item_L;
        private TextView time;
    }

    /**
     * Callbacks for row actions, keyed by position in the list passed to the constructor.
     */
    public interface DeleteLisner {
        void Delete(int positon);

        void privatedata(int positon);
    }
}
