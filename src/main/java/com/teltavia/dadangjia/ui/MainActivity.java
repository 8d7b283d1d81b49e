/*
 * Shows the signed-in user's profile page: avatar, shop name, role, user id, sales total,
 * cumulative income and shortcuts to the wallet, order, fans, references, live and settings
 * screens. Each onResume sends a user-information request to Controller with this activity as the
 * callback. onSuccess then keeps the returned data in userInfo, fills the views through setData
 * and saves it, or calls openLogin when the status is not CODE_200. Every registered click goes
 * through one onClick switch keyed on the view id. initEventAndData uses the @BindView fields, so
 * the binding must already have filled them.
 */
package com.teltavia.dadangjia.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.bean.new_.UserInformationBean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.activity.MyFansActivity;
import com.teltavia.dadangjia.ui.activity.MyReferencesActivity;
import com.teltavia.dadangjia.ui.activity.SettingActivity;
import com.teltavia.dadangjia.ui.activity.ShopOrderActivity;
import com.teltavia.dadangjia.ui.activity.live.MyLiveActivity;
import com.teltavia.dadangjia.ui.activity.wallet.WalletActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DoubleUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.SaveImageUtils;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.views.CircleImageView;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.imv_head)
    CircleImageView imvHead;

    @BindView(R.id.imv_setting)
    ImageView imvSetting;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_user_role)
    TextView tvUserRole;

    @BindView(R.id.tv_user_id)
    TextView tvUserId;


    @BindView(R.id.tv_copy)
    TextView tvCopy;


    @BindView(R.id.tv_sale)
    TextView tvSale;//销售额

    @BindView(R.id.tv_cumulative_income)
    TextView tvCumulativeIncome;//累计收益


    @BindView(R.id.tv_wallet)
    TextView tvWallet;

    @BindView(R.id.tv_shop_order)
    TextView tvShopOrder;

    @BindView(R.id.tv_fans)
    TextView tvFans;

    @BindView(R.id.tv_references)
    TextView tvReferences;

    @BindView(R.id.tv_live)
    TextView tvLive;

    @BindView(R.id.lay_live)
    LinearLayout layLive;

    @BindView(R.id.tv_contact)
    TextView tvContact;

    @BindView(R.id.lay_income_q)
    FrameLayout layIncomeQ;

    /**
     * Stays null until the first successful response, which is why the copy action checks it
     * before reading the id text.
     */
    private UserInformationBean.DataBean userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base class runs
        // its own setup.
        fitSystemWindows = false;
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    protected void initEventAndData() {
        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        imvHead.setOnClickListener(this);
        imvSetting.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        layIncomeQ.setOnClickListener(this);
        tvWallet.setOnClickListener(this);
        tvShopOrder.setOnClickListener(this);
        tvFans.setOnClickListener(this);
        tvReferences.setOnClickListener(this);
        tvLive.setOnClickListener(this);
        tvContact.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids without a matching case, such as the avatar's, fall through and do nothing.
        switch (v.getId()) {
            case R.id.imv_setting:
                CommonUtils.openActicity(this, SettingActivity.class, null);
                break;
            case R.id.tv_copy:
                // Before data arrives tvUserId still holds its layout text, so copying is blocked
                // until userInfo is set.
                if (userInfo != null) {
                    CommonUtils.copyToClipboard(this, tvUserId.getText().toString(), getString(R.string.str_copy_s));
                }
                break;
            case R.id.tv_wallet://钱包
                CommonUtils.openActicity(this, WalletActivity.class, null);
                break;
            case R.id.tv_shop_order://消费记录

                CommonUtils.openActicity(this, ShopOrderActivity.class, null);

                break;
            case R.id.tv_fans:
                CommonUtils.openActicity(this, MyFansActivity.class, null);
                break;
            case R.id.tv_references:

                CommonUtils.openActicity(this, MyReferencesActivity.class, null);

                break;
            case R.id.tv_live:
                CommonUtils.openActicity(this, MyLiveActivity.class, null);
                break;
            case R.id.tv_contact:
                showEnterpriseWechat();
                break;

            case R.id.lay_income_q:
                // Informational dialog with an empty title, the shop_income_d text and a single
                // close button.
                DzqDialogUtil.showDialog(this, "", getString(R.string.shop_income_d), "", "关闭", null, null);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so returning from a sub-screen such as the
        // wallet reloads the figures; the result comes back through onSuccess.
        Controller.getMyData(this, Urls.getUserInformation(), null, UserInformationBean.class, this);
    }

    /**
     * Needs a non-null userInfo; its only caller, onSuccess, checks bean.data before assigning it
     * and calling here.
     */
    private void setData() {
        Glide.with(this).load(userInfo.headimgurl).into(imvHead);
        tvName.setText(userInfo.popshopName);
        // Wraps the role name in corner brackets, so a shopTypeName of "A" shows as 「A」.
        tvUserRole.setText("「" + userInfo.shopTypeName + "」");
        // Concatenating with an empty string turns the numeric id into text for the TextView.
        tvUserId.setText("" + userInfo.userId);
        tvCopy.setVisibility(View.VISIBLE);
        tvSale.setText(DoubleUtils.doubleToString3(userInfo.priceCount));
        tvCumulativeIncome.setText(DoubleUtils.doubleToString3(userInfo.income));
        // The live section appears only when liveState is exactly 1; any other value hides it and
        // removes its space.
        layLive.setVisibility(userInfo.liveState == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(Object mData) {
        super.onSuccess(mData);
        if (mData instanceof UserInformationBean) {
            UserInformationBean bean = (UserInformationBean) mData;
            // A 200 status with null data changes nothing, so the views keep whatever the last
            // successful response set.
            if (bean.status == CODE_200) {
                if (bean.data != null) {
                    userInfo = bean.data;
                    setData();
                    //保存用户信息
                    CommonUtils.saveUserInfo(this, userInfo);

                }
            } else {
                openLogin(bean);
            }
        }
    }


    /**
     * The save button closes the dialog, draws the QR image view into a bitmap and writes that
     * bitmap to the gallery.
     */
    void showEnterpriseWechat() {
        View view = LayoutInflater.from(this).inflate(R.layout.lay_enterprise_wechat_dialog, null, false);
        Dialog dialog = DzqDialogUtil.createDialog(this, view, Gravity.CENTER, true);

        ImageView wxImage = view.findViewById(R.id.imv_wx);

        view.findViewById(R.id.tv_save_img).setOnClickListener(v -> {
            dialog.dismiss();
            Bitmap bitmap = SaveImageUtils.createViewBitmap(wxImage);
            SaveImageUtils.saveImageToGallery(MainActivity.this, bitmap);
        });

    }
}
