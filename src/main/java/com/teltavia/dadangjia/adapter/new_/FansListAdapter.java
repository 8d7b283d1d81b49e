/*
 * Binds each fan entry to one row of adapter_fans_list_item: the nickname, role name and mobile
 * number are set as text, and Glide loads the head image URL into the avatar view.
 */
package com.teltavia.dadangjia.adapter.new_;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.FansListBean;

public class FansListAdapter extends BaseQuickAdapter<FansListBean.DataBean.FansBean, BaseViewHolder> {
    public FansListAdapter() {
        // Passing null as the data starts the adapter with no rows, so rows appear only once data
        // is handed to the base adapter.
        super(R.layout.adapter_fans_list_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansListBean.DataBean.FansBean item) {
        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.tv_userRole, item.typeName);
        helper.setText(R.id.tv_phone, item.loginMobile);
        Glide.with(mContext)
                .load(item.headimgurl)
                .into((ImageView) helper.getView(R.id.imv_head));
    }
}
