/*
 * Base for live-stream screens that share one stream, held in the static ShowHaiBaoBean.
 * shareModel opens a bottom sheet whose header depends on the profit text and on isShop. Its
 * poster entry opens HaiBao's centered poster dialog, which can save the poster or the QR code,
 * and its two share entries call sharePoster. sharePoster inflates an off-screen poster, starts
 * three asynchronous image loads (avatar, cover, and the QR code through getQRimg1), and shares a
 * bitmap of the poster only after all three have arrived. shareSeq tags each sharePoster call so
 * callbacks from an older call are dropped.
 */
package com.teltavia.dadangjia.ui.activity.live;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.ShareSaveDataBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.enums.ShareSaveEnum;
import com.teltavia.dadangjia.ui.BaseActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqDialogUtil;
import com.teltavia.dadangjia.utils.MacUtils;
import com.teltavia.dadangjia.utils.MultipleRequestsUtil;
import com.teltavia.dadangjia.utils.SaveImageUtils;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.utils.StringUtils;
import com.teltavia.dadangjia.utils.TDevice;

public abstract class LiveBaseActivity extends BaseActivity {
    private String TAG = "LiveBaseActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // fitSystemWindows is set before super.onCreate runs, and the status bar is made
        // transparent after the base setup.
        fitSystemWindows = false;
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);

    }

    /**
     * Static and shared by every instance. All dialogs and share handlers here read the stream
     * from this field at tap time, so it must be assigned before their buttons are used.
     */
    public static ZhiboVisiterListBean.DataBean.ListBean ShowHaiBaoBean;

    /**
     * 分享模块
     */
    protected void shareModel(String profit) {
        Constants.tempClassName = classSimpleName;
        try {

            View view = View.inflate(this, R.layout.showquanfenxiang, null);
            Dialog myDialog = DzqDialogUtil.createDialog(this, view, Gravity.BOTTOM, true);
            TextView title_T = myDialog.findViewById(R.id.title_T);
            title_T.setVisibility(View.GONE);
            TextView dtitle = myDialog.findViewById(R.id.dtitle);
            TextView dcontent = myDialog.findViewById(R.id.dcontent);
            dtitle.setVisibility(View.VISIBLE);
            dcontent.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(profit)) {
                dtitle.setVisibility(View.GONE);
                dcontent.setVisibility(View.GONE);
                title_T.setVisibility(View.VISIBLE);
            } else {
                dtitle.setText("赚¥" + profit);
                dcontent.setText("只要你的好友通过你的链接购买此商品，你就能赚到￥" + profit + "元利润");
            }
            if (isShop) {
                title_T.setText(R.string.share_get_money);
                dcontent.setText(R.string.share_get_money_d);
                title_T.setTextColor(getResources().getColor(R.color.color_red));
                dcontent.setVisibility(View.VISIBLE);
                dcontent.setTextColor(getResources().getColor(R.color.color_999));
            }
            RelativeLayout findlianjie = (RelativeLayout) myDialog.findViewById(R.id.findlianjie);

            // The link entry is hidden, so the poster, friend and circle entries are the only
            // actions left in the sheet.
            findlianjie.setVisibility(View.GONE);
            myDialog.findViewById(R.id.findhaibao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HaiBao(ShowHaiBaoBean);
                }
            });
            myDialog.findViewById(R.id.findwechatfriend).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listeners read the static bean when tapped, not when the sheet was
                    // built; 0 selects the friend share and 1 the circle share.
                    sharePoster(ShowHaiBaoBean, 0);
                }
            });
            myDialog.findViewById(R.id.findwechatquan).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharePoster(ShowHaiBaoBean, 1);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The parameter shadows the static field, so the texts and images here come from the argument,
     * while the QR code request in getQRimg uses the static field's id.
     */
    private void HaiBao(ZhiboVisiterListBean.DataBean.ListBean ShowHaiBaoBean) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.zhibo_haibao, null, false);
        final Dialog myDialog = DzqDialogUtil.createDialog(this, inflate, Gravity.CENTER, true);
        boolean isYzxmChannel = Constants.isYzxmChannel;
        inflate.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                myDialog.dismiss();
            }
        });
        ImageView goods_image = inflate.findViewById(R.id.goods_image);
        Glide.with(this).load(ShowHaiBaoBean.getCover()).into(goods_image);
        TextView usertile = inflate.findViewById(R.id.usertile);
        usertile.setText(ShowHaiBaoBean.getTitle());


        ImageView userimage = inflate.findViewById(R.id.userimage);
        Glide.with(this).load(ShowHaiBaoBean.getHeadimgurl()).into(userimage);
        TextView zhiboname = inflate.findViewById(R.id.zhiboname);
        zhiboname.setText(ShowHaiBaoBean.getShopName());

        TextView zhi_time = inflate.findViewById(R.id.zhi_time);
        zhi_time.setText("直播时间：" + ShowHaiBaoBean.getAppointStart());

        View lay_time = inflate.findViewById(R.id.lay_time);
        ImageView imv_status = inflate.findViewById(R.id.imv_status);


        // State 0, 1 and 2 each pick a status icon, and only state 1 shows the time row. Any other
        // state leaves the layout's defaults.
        if (ShowHaiBaoBean.state == 0) {
            //直播未开始
            lay_time.setVisibility(View.GONE);
            imv_status.setImageResource(R.mipmap.ic_status_00);
        } else if (ShowHaiBaoBean.state == 1) {
            lay_time.setVisibility(View.VISIBLE);
            imv_status.setImageResource(R.mipmap.ic_status_11);
        } else if (ShowHaiBaoBean.state == 2) {
            lay_time.setVisibility(View.GONE);
            imv_status.setImageResource(R.mipmap.ic_status_22);
        }


        LinearLayout detail_L = inflate.findViewById(R.id.detail_L);
        ImageView erweima = inflate.findViewById(R.id.erweima);

        // The traceId and pagePath are made once per dialog. Both the long-press and the download
        // handler publish this savePhoto bean to Constants.shareSaveDataBean before calling
        // CommonUtils.shareSave.
        String traceId = CommonUtils.getTraceId();
        String pagePath = CommonUtils.getMiniProgramPath(ShowHaiBaoBean.getId(), traceId);

        ShareSaveDataBean shareSaveDataBean = new ShareSaveDataBean();
        shareSaveDataBean.shareSaveEnum = ShareSaveEnum.savePhoto;
        shareSaveDataBean.traceId = traceId;
        shareSaveDataBean.pagePath = pagePath;

        // Passes the part of traceId after its first underscore; for example, "a_b_c" becomes
        // "b_c". If there is no underscore, indexOf returns -1 and the whole string is passed.
        getQRimg(erweima, traceId.substring(traceId.indexOf("_") + 1));

        erweima.setOnLongClickListener(new View.OnLongClickListener() {
            //长按保存二维码
            @Override
            public boolean onLongClick(View view) {
                // Renders detail_L to a bitmap and saves it as a QR image. Returning false leaves
                // the long press unconsumed.
                SaveImageUtils.saveImageQr(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(detail_L));
                Constants.shareSaveDataBean = shareSaveDataBean;
                CommonUtils.shareSave(LiveBaseActivity.this);
                return false;
            }
        });

        inflate.findViewById(R.id.wechat_L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享到微信 好友
                sharePoster(LiveBaseActivity.ShowHaiBaoBean, 0);
            }
        });
        inflate.findViewById(R.id.xiazai_L).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片到本地
                SaveImageUtils.saveImageToGallery(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(detail_L));
                Constants.shareSaveDataBean = shareSaveDataBean;
                CommonUtils.shareSave(LiveBaseActivity.this);
            }
        });
    }

    /**
     * Each call bumps shareSeq and clears the three flags, so only this call's loads can complete
     * the set. It changes the fields of the object already held in Constants.shareSaveDataBean
     * rather than creating a new one.
     */
    private void sharePoster(ZhiboVisiterListBean.DataBean.ListBean ShowHaiBaoBean, int id) {
        final int seq = ++shareSeq;
        avatarLoaded = false;
        coverLoaded = false;
        qrLoaded = false;
        String traceId = CommonUtils.getTraceId();
        String pagePath = CommonUtils.getMiniProgramPath(ShowHaiBaoBean.getId(), traceId);
        // id 0 records WXFriend and any other value records WXFrindCircle. shareSave runs right
        // away, before any image has loaded.
        Constants.shareSaveDataBean.shareSaveEnum = id == 0 ? ShareSaveEnum.WXFriend : ShareSaveEnum.WXFrindCircle;
        Constants.shareSaveDataBean.traceId = traceId;
        Constants.shareSaveDataBean.pagePath = pagePath;
        CommonUtils.shareSave(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The poster is rendered 270dp wide and as tall as the screen; layoutView uses these sizes
        // before the bitmap is captured.
        int viewWidth = TDevice.dp2px(270f);
        int viewHeight = dm.heightPixels;
        // Inflated without a parent and never attached, so the explicit layoutView call is what
        // gives it a size before createViewBitmap.
        View inflate = LayoutInflater.from(this).inflate(R.layout.zhibo_haibaoto, null, false);

        boolean isYzxmChannel = Constants.isYzxmChannel;

        TextView zhi_time = inflate.findViewById(R.id.zhi_time);
        zhi_time.setText("直播时间：" + ShowHaiBaoBean.getAppointStart());

        View lay_time = inflate.findViewById(R.id.lay_time);
        ImageView imv_status = inflate.findViewById(R.id.imv_status);


        if (ShowHaiBaoBean.state == 0) {
            //直播未开始
            lay_time.setVisibility(View.GONE);
            imv_status.setImageResource(R.mipmap.ic_status_00);
        } else if (ShowHaiBaoBean.state == 1) {
            lay_time.setVisibility(View.VISIBLE);
            imv_status.setImageResource(R.mipmap.ic_status_11);
        } else if (ShowHaiBaoBean.state == 2) {
            lay_time.setVisibility(View.GONE);
            imv_status.setImageResource(R.mipmap.ic_status_22);
        }


        ImageView goods_image = inflate.findViewById(R.id.goods_image);
        TextView usertile = inflate.findViewById(R.id.usertile);
        usertile.setText(ShowHaiBaoBean.getTitle());
        // 加载用户头像
        ImageView userimage = inflate.findViewById(R.id.userimage);

        Glide.with(this).asBitmap().load(ShowHaiBaoBean.getHeadimgurl()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // A newer sharePoster call has bumped shareSeq, so this stale avatar is dropped.
                if (seq != shareSeq) return;
                userimage.setImageBitmap(bitmap);
                avatarLoaded = true;
                if (avatarLoaded && qrLoaded && coverLoaded) {
                    // Resetting all three flags makes the share fire once per completed set. Each
                    // sharePoster call clears them and bumps shareSeq, so an older call's loads are
                    // ignored.
                    avatarLoaded = false;
                    coverLoaded = false;
                    qrLoaded = false;
                    SaveImageUtils.layoutView(inflate, viewWidth, viewHeight);
                    if (id == 0) {//分享到微信 好友
                        MacUtils.sharePicture(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(inflate), 0);
                    } else {//分享到微信 朋友圈
                        MacUtils.sharePicture(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(inflate), 1);
                    }
                }
            }
        });
        TextView zhiboname = inflate.findViewById(R.id.zhiboname);
        zhiboname.setText(ShowHaiBaoBean.getShopName());


        LinearLayout detail_L = inflate.findViewById(R.id.detail_L);
        ImageView erweima = inflate.findViewById(R.id.erweima);

        // If the QR URL comes back empty, qrLoaded is never set and this poster is never shared.
        getQRimg1(erweima, id, inflate, viewWidth, viewHeight, traceId.substring(traceId.indexOf("_") + 1));
        // Any of the three callbacks may be the last to arrive, so each one repeats the same
        // completion check and share step.
        Glide.with(this).asBitmap().load(ShowHaiBaoBean.getCover()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                if (seq != shareSeq) return;
                goods_image.setImageBitmap(bitmap);
                coverLoaded = true;
                if (avatarLoaded && qrLoaded && coverLoaded) {
                    avatarLoaded = false;
                    coverLoaded = false;
                    qrLoaded = false;
                    SaveImageUtils.layoutView(inflate, viewWidth, viewHeight);
                    if (id == 0) {//分享到微信 好友
                        MacUtils.sharePicture(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(inflate), 0);
                    } else {//分享到微信 朋友圈
                        MacUtils.sharePicture(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(inflate), 1);
                    }
                }
            }
        });
    }

    /**
     * Completion flags for the avatar, cover and QR code loads used by sharePoster, and the
     * number of the latest sharePoster call.
     */
    boolean avatarLoaded = false;
    boolean coverLoaded = false;
    boolean qrLoaded = false;
    int shareSeq = 0;

    /**
     * Requests the QR URL for the static bean's id and loads it straight into the view when it is
     * non-empty. It sets no flag and triggers no share.
     */
    public void getQRimg(ImageView erweima, String traceId) {
        MultipleRequestsUtil.getLiveQRimg(this, "" + ShowHaiBaoBean.getId(), traceId, url -> {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(LiveBaseActivity.this).load(url).into(erweima);
            }
        });
    }

    public void getQRimg1(ImageView erweima, int id, View inflate, int viewWidth, int viewHeight, String traceId) {
        // Captures shareSeq without incrementing it. This relies on sharePoster having already
        // bumped the counter, so the QR load belongs to that call.
        final int seq = shareSeq;
        MultipleRequestsUtil.getLiveQRimg(this, "" + ShowHaiBaoBean.getId(), traceId, url -> {
            if (!TextUtils.isEmpty(url)) {
                // The QR image is loaded as a bitmap scaled with fitCenter. Setting qrLoaded here
                // lets this callback be the one that completes the set and fires the share.
                Glide.with(this).asBitmap().load(url).fitCenter().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (seq != shareSeq) return;
                        erweima.setImageBitmap(bitmap);
                        qrLoaded = true;
                        if (avatarLoaded && qrLoaded && coverLoaded) {
                            avatarLoaded = false;
                            coverLoaded = false;
                            qrLoaded = false;
                            SaveImageUtils.layoutView(inflate, viewWidth, viewHeight);
                            if (id == 0) {//分享到微信 好友
                                MacUtils.sharePicture(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(inflate), 0);
                            } else {//分享到微信 朋友圈
                                MacUtils.sharePicture(LiveBaseActivity.this, SaveImageUtils.createViewBitmap(inflate), 1);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Protected and false by default; when set to true, shareModel replaces its header with the
     * shop share texts.
     */
    protected boolean isShop = false;
}
