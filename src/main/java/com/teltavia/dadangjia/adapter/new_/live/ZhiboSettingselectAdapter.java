/*
 * Binds a list of Goods to rows of a live-stream goods list, showing image, title, price, an
 * optional bonus and a descending index for each row. The constructor's typeflag decides which
 * host screen the Context is cast to, and which count badge getCount refreshes. buyflag decides
 * which row controls are visible: the buy button, the delete area or the screen toggle. Row taps
 * go to two optional callback interfaces, and remove and insert change the list in place before
 * asking the list view to redraw.
 */
package com.teltavia.dadangjia.adapter.new_.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.live.Goods;
import com.teltavia.dadangjia.enums.GoodsShowStateEnum;
import com.teltavia.dadangjia.ui.activity.live.PlayBackVideoAct;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.ui.activity.live.UpdateZhiBoGoodsAct;
import com.teltavia.dadangjia.ui.activity.live.ZhiBoGoodsAct;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoGoodsFragment;
import com.teltavia.dadangjia.ui.fragment.live.ZhiBoGoodsFragment1;
import com.teltavia.dadangjia.utils.CommonUtils;

import java.util.List;

public class ZhiboSettingselectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, not copied, so remove and insert also change the caller's list, and
     * changes made outside show up after the next notifyDataSetChanged.
     */
    private List<Goods> followList;
    private LayoutInflater mInflater;
    private ZhiBoGoodsAct mActivity;
    private S2Act sActivity;
    private PlayBackVideoAct pActivity;
    private UpdateZhiBoGoodsAct UActivity;
    /**
     * Values 0 to 3 select the host activity; any other value stores no activity and leaves every
     * badge untouched.
     */
    private int typeflag = 0;

    /**
     * 1 shows only the buy button, 0 shows the delete area, and 2 hides both; any other value
     * leaves a reused row's visibility as it was last bound.
     */
    private int buyflag = 0;
    /**
     * When true, the show-state icon is hidden on every row whatever the item's showState.
     */
    private boolean hideImvShowState = false;

    /**
     * The context must be the activity that matches typeflag, or the cast throws
     * ClassCastException; for example, typeflag 2 requires an S2Act.
     */
    public ZhiboSettingselectAdapter(Context mContext, List<Goods> followList, int typeflag, int buyflag1) {
        this.mContext = mContext;
        this.followList = followList;
        mInflater = LayoutInflater.from(mContext);
        this.typeflag = typeflag;
        if (typeflag == 0) {
            mActivity = (ZhiBoGoodsAct) mContext;
        } else if (typeflag == 1) {
            pActivity = (PlayBackVideoAct) mContext;
        } else if (typeflag == 2) {
            sActivity = (S2Act) mContext;
        } else if (typeflag == 3) {
            UActivity = (UpdateZhiBoGoodsAct) mContext;
        }
        this.buyflag = buyflag1;
    }

    /**
     * Affects only rows bound afterwards; call notifyDataSetChanged to refresh rows already on
     * screen.
     */
    public void setHideImvShowState(boolean isHide){
        hideImvShowState = isHide;
    }

    @Override
    public int getCount() {
        // Besides returning the size, this updates an outside count badge and hides it when the
        // list is empty. The list view calls getCount after data changes, so the badge follows
        // remove and insert. Types 2 and 3 write to static views on the fragment classes, which
        // must already be assigned.
        if (typeflag == 0) {
            mActivity.count.setVisibility(followList.size() == 0 ? View.GONE : View.VISIBLE);
            mActivity.count.setText(followList.size() + "");
        } else if (typeflag == 2) {
            ZhiBoGoodsFragment.count.setVisibility(followList.size() == 0 ? View.GONE : View.VISIBLE);
            ZhiBoGoodsFragment.count.setText(followList.size() + "");
        } else if (typeflag == 3) {
            ZhiBoGoodsFragment1.count.setVisibility(followList.size() == 0 ? View.GONE : View.VISIBLE);
            ZhiBoGoodsFragment1.count.setText(followList.size() + "");
        }


        return followList.size();
    }

    @Override
    public Goods getItem(int position) {
        return followList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift after remove or insert and are not stable.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A ViewHolder keeps references to children views to avoid unneccessary
        // calls to findViewById() on each row.
        ViewHolder holder;

        // When convertView is not null, we can reuse it directly, there is no
        // need to re-inflate it. We only inflate a new View when the
        // convertView
        // supplied by ListView is null.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the inflater does not apply the layout parameters of
            // the row's root from XML.
            convertView = mInflater.inflate(R.layout.adapter_goods_sale_select, null);
            holder.goodimage = (ImageView) convertView.findViewById(R.id.goodimage);
            holder.delete = (ImageView) convertView.findViewById(R.id.dd_delete);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.price = (TextView) convertView.findViewById(R.id.price);
            holder.gold = (TextView) convertView.findViewById(R.id.gold);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.update = (ImageView) convertView.findViewById(R.id.update);
            holder.move = (ImageView) convertView.findViewById(R.id.dd_move);
            holder.delete_L = (LinearLayout) convertView.findViewById(R.id.delete_L);
            holder.buy = (TextView) convertView.findViewById(R.id.buy);
            holder.tv_shangping = (TextView) convertView.findViewById(R.id.tv_shangping);
            holder.imvShowState = (ImageView) convertView.findViewById(R.id.imv_showState);
            // Use the ViewHolder and store the views inside to avoid
            // re-look-up.
            convertView.setTag(holder);
        } else {
            // get the ViewHolder back to get fast access to the view
            holder = (ViewHolder) convertView.getTag();
        }
        Goods f = followList.get(position);
        Glide.with(mContext).load(f.getSpuImage()).into(holder.goodimage);
        // Numbers rows from the bottom: with 5 items, position 0 shows 5 and position 4 shows 1.
        holder.count.setText(followList.size() - position + "");
        // Featured items get their title built by CommonUtils.getPopGoodsTitle instead of showing
        // the raw title.
        if (f.isPopSpu) {
            holder.content.setText(CommonUtils.getPopGoodsTitle(mContext, f.getSpuTitle()));
        } else {
            holder.content.setText(f.getSpuTitle());
        }
        holder.price.setText(f.getPrice());
        // The bonus line is hidden when Constants.isYzxmChannel is set or when no bonus is given;
        // otherwise the bonus is shown after a fixed text prefix.
        if (Constants.isYzxmChannel || TextUtils.isEmpty(f.getBonus())) {
            holder.gold.setVisibility(View.GONE);
        } else {
            holder.gold.setVisibility(View.VISIBLE);
            holder.gold.setText("佣金¥" + f.getBonus());
        }

        // The edit icon is hidden on every row.
        holder.update.setVisibility(View.GONE);
        if (buyflag == 1) {
            holder.delete_L.setVisibility(View.GONE);
            holder.buy.setVisibility(View.VISIBLE);
        } else if (buyflag == 0) {
            holder.delete_L.setVisibility(View.VISIBLE);
            holder.buy.setVisibility(View.GONE);
            // The screen toggle appears in delete mode only when typeflag is 2; the other buyflag
            // branches leave its visibility as it was.
            holder.tv_shangping.setVisibility(typeflag == 2 ? View.VISIBLE : View.GONE);
        } else if (buyflag == 2) {
            holder.delete_L.setVisibility(View.GONE);
            holder.buy.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a reused row always reports its current
        // position.
        holder.buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cusClickListener != null) {
                    cusClickListener.clickBuyBtn(position);
                }

                // The detail page opens whether or not a callback is registered, after any
                // callback has run.
                CommonUtils.goGoodsDetail(mContext, followList.get(position).spuId, null);
            }
        });


        // Items not on screen hide the status icon and show the toggle in its filled style.
        // Otherwise WAIT shows a static icon, any other state shows an animated one, and the
        // toggle switches to its outlined grey style.
        if (f.showState == GoodsShowStateEnum.NONE.getCode()) {
            holder.imvShowState.setVisibility(View.GONE);

            holder.tv_shangping.setText("上屏");
            holder.tv_shangping.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_shangping.setBackgroundResource(R.drawable.bg_ff2a32_to_ff567d_radius12_shape);
        } else {
            Glide.with(mContext).load(f.showState == GoodsShowStateEnum.WAIT.getCode() ? R.mipmap.ic_goods_djj : R.mipmap.ic_goods_jjz_gif).into(holder.imvShowState);
            holder.imvShowState.setVisibility(View.VISIBLE);

            holder.tv_shangping.setText("下屏");
            holder.tv_shangping.setTextColor(mContext.getResources().getColor(R.color.color_666));
            holder.tv_shangping.setBackgroundResource(R.drawable.bg_radius12_stroke05_666666_shape);
        }
        // Applied after the state branch so that the hide flag overrides a visible icon.
        if (hideImvShowState){
            holder.imvShowState.setVisibility(View.GONE);
        }
        holder.tv_shangping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cusClickListener != null) {
                    cusClickListener.clickBtn(position);
                }
            }
        });

        // Delete taps are wired only for typeflags 2 and 3; for other types this adapter sets no
        // listener on the delete icon.
        if (typeflag == 2 || typeflag == 3) {
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cusDelClickListener != null) {
                        cusDelClickListener.deleteBtn(position);
                    }

                }
            });
        }


        return convertView;
    }

    /**
     * Caches the row's child views in the row's tag so that reused rows skip findViewById.
     */
    class ViewHolder {
        private ImageView goodimage, delete, update, move, imvShowState;
        private TextView content, price, gold, count, buy, tv_shangping;
        private LinearLayout delete_L;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; the notify call then
     * refreshes the rows and, through getCount, the badge.
     */
    public void remove(int position) {
        followList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * position may equal the size to append: with 3 items, inserting at 3 adds at the end.
     */
    public void insert(Goods goods, int position) {
        followList.add(position, goods);
        notifyDataSetChanged();
    }


    /**
     * Null until set; each tap checks for null, so an unset callback is simply skipped.
     */
    private CusClickListener cusClickListener;

    public void setCusClickListener(CusClickListener cb) {
        this.cusClickListener = cb;
    }

    /**
     * clickBtn receives screen-toggle taps and clickBuyBtn receives buy taps, each with the row
     * position.
     */
    public interface CusClickListener {
        void clickBtn(int pos);

        void clickBuyBtn(int pos);
    }

    private CusDelClickListener cusDelClickListener;

    public void setCusDelClickListener(CusDelClickListener cb) {
        this.cusDelClickListener = cb;
    }

    /**
     * Receives delete taps with the row position, and only from hosts with typeflag 2 or 3.
     */
    public interface CusDelClickListener {
        void deleteBtn(int pos);
    }
}
