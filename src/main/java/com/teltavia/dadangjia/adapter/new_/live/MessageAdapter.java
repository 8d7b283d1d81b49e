/*
 * Binds live-room chat messages to list rows showing a name, the content and an optional follow or
 * share button, and forwards button taps to a listener that the host screen registers. The adapter
 * reads the caller's message list by reference, so after changing that list the caller must call
 * SetData or notifyDataSetChanged before the list view shows the change. Rows are recycled through
 * a view holder kept in each row's tag.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.live.ChatMessage;

import java.util.ArrayList;

/**
 * Live-room chat lines. type 1 chat, 2 like, 3 follow (with a follow button while the viewer does
 * not follow the host), 4 watch reward, 5 share (with a share button), 6 share reward; other types
 * (enter / quit / welcome) are plain lines.
 */
public class MessageAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list, so a null argument makes getCount fail on size().
     */
    private ArrayList<ChatMessage> messages = new ArrayList<>();
    private Context context;
    private CusClickListener cusClickListener;

    public interface CusClickListener {
        void btnFollow();

        void btnShare();
    }

    public MessageAdapter(Context context, ArrayList<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    /**
     * Swaps both the context used for inflation and the message list, then asks the list view to
     * rebind every visible row.
     */
    public void SetData(Context context, ArrayList<ChatMessage> messages) {
        this.context = context;
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void setCusClickListener(CusClickListener cusClickListener) {
        this.cusClickListener = cusClickListener;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so the id of a given message changes when earlier messages are
        // inserted before it.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_live_message_item, parent, false);
            holder.tvName = convertView.findViewById(R.id.tv_msg_name);
            holder.tvContent = convertView.findViewById(R.id.tv_msg_content);
            holder.tvFollow = convertView.findViewById(R.id.tv_msg_follow);
            holder.tvShare = convertView.findViewById(R.id.tv_msg_share);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChatMessage message = messages.get(position);
        // An empty or null name hides the name view. For type 1 the name gets a full-width colon
        // and for other types a space, so "Ann" shows as "Ann：" before a chat line and as "Ann "
        // before a like line.
        if (TextUtils.isEmpty(message.name)) {
            holder.tvName.setVisibility(View.GONE);
        } else {
            holder.tvName.setVisibility(View.VISIBLE);
            holder.tvName.setText(message.type == 1 ? message.name + "：" : message.name + " ");
        }
        holder.tvContent.setText(message.message);
        // Both buttons have their visibility set on every bind because a recycled row may still
        // show a button from its previous message.
        holder.tvFollow.setVisibility(message.type == 3 && !message.ifConcern ? View.VISIBLE : View.GONE);
        holder.tvShare.setVisibility(message.type == 5 ? View.VISIBLE : View.GONE);
        // Listeners are rebound on each bind and read cusClickListener at tap time, so a listener
        // set after the rows were drawn still receives taps. When none is set, taps do nothing.
        holder.tvFollow.setOnClickListener(v -> {
            if (cusClickListener != null) cusClickListener.btnFollow();
        });
        holder.tvShare.setOnClickListener(v -> {
            if (cusClickListener != null) cusClickListener.btnShare();
        });
        return convertView;
    }

    class ViewHolder {
        private TextView tvName;
        private TextView tvContent;
        private TextView tvFollow;
        private TextView tvShare;
    }
}
