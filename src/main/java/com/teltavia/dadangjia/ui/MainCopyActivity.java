/*
 * Shows a shop owner's home screen: a header with shop details, sales and rebate totals, a notice
 * banner, three share cards and a grid of entries that open other screens. Each onResume starts
 * two requests. Getyk caches identity fields in SpUtil, and Controller.getMyData fetches member
 * info, whose onSuccess saves it, rereads userSession and then sends the shop-home and notice
 * requests. Those replies arrive on background threads, store their parsed beans in fields and
 * post numbered messages to myhandler, which makes every view change on the main thread. Once shop
 * data is shown, the user role decides whether a blocking upgrade dialog appears or a real-name
 * check runs, and a failed check opens a verification dialog at most once per activity instance.
 */
package com.teltavia.dadangjia.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.activity.NoticeActivity;
import com.teltavia.dadangjia.activity.WebViewActivity;
import com.teltavia.dadangjia.activity.accessrecords.VisiterActivity;
import com.teltavia.dadangjia.activity.customeroverview.ShopCustomTotleActivity;
import com.teltavia.dadangjia.activity.salesstatistics.StoreDataActivity;
import com.teltavia.dadangjia.activity.storemanagement.ShopManagerCenterActivity;
import com.teltavia.dadangjia.activity.storesetting.ShopSettingActivity;
import com.teltavia.dadangjia.activity.wallet.MyWalletActivity;
import com.teltavia.dadangjia.activity.wallet.WCertificationActivity;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.NoticeBean;
import com.teltavia.dadangjia.bean.SelectUserMemberInfoBean;
import com.teltavia.dadangjia.bean.ShareViewBean;
import com.teltavia.dadangjia.bean.ShopHomeBean;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.ui.activity.ShopOrderActivity;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.MacUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.utils.StatusBarUtil;
import com.teltavia.dadangjia.views.ShareView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Serves as the click listener for each entry view and as the RetrofitListener for the member-info
 * request sent in onResume.
 */
public class MainCopyActivity extends BaseActivity implements View.OnClickListener, RetrofitListener {

    /**
     * Shared across clicks. sale_L and get_L replace it with a fresh Intent, while the other
     * entries only call setClass on it. Extras put by an earlier click (type, url, title, id)
     * therefore stay on it and travel to the next screen started.
     */
    private Intent intent = new Intent();

    private LinearLayout sale_L, get_L, shop_money, shop_manager, shop_totle, shop_visit, shop_order, quit_L;
    private TextView shopname, shoprole, shopma, shopcopy, sale_text, get_text;
    /**
     * Assigned on the OkHttp thread in GetSaleInfor just before message 2 is posted, so myhandler
     * and getShareViewBean read the newly parsed value. It stays null until the first shop reply
     * parses.
     */
    private ShopHomeBean shopHomeBean;
    private ImageView shopimage;
    private RelativeLayout share_gold_R, share_black_R;
    private ShareView shareGoldCard, shareBlackCard, shareShop;
    private RelativeLayout notice__R;
    private TextView Mtitle, Ftitle;
    /**
     * Assigned in GetNoticeInfor just before message 4 is posted. It stays null until a notice
     * reply parses.
     */
    private NoticeBean noticebean;
    private ImageView notice_image;
    private LinearLayout shop_zhengshu, shop_setting, shopnewpople, shop_viplevel, shop_use;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so it already holds false when the base class setup runs; the
        // status bar is made transparent only after that setup.
        fitSystemWindows = false;
        super.onCreate(savedInstanceState);
        StatusBarUtil.transparencyBar(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_copy;
    }

    /**
     * Read from SpUtil under the key userSession. onSuccess refreshes it right before sending the
     * shop and notice requests, so myhandler and getShareViewBean see the member data just saved.
     */
    private UserSession userSession;

    @Override
    protected void initEventAndData() {
        // Runtime permission requests exist only from API 23, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        }
        // The notice views are filled or hidden by myhandler case 4; the banner row itself is the
        // click target that opens the full notice.
        notice__R = (RelativeLayout) findViewById(R.id.notice__R);
        notice__R.setOnClickListener(this);
        Mtitle = (TextView) findViewById(R.id.Mtitle);
        Ftitle = (TextView) findViewById(R.id.Ftitle);
        notice_image = (ImageView) findViewById(R.id.notice_image);

        quit_L = (LinearLayout) findViewById(R.id.quit_L);
        quit_L.setOnClickListener(this);
        shopimage = (ImageView) findViewById(R.id.shopimage);
        shopname = (TextView) findViewById(R.id.shopname);
        shoprole = (TextView) findViewById(R.id.shoprole);
        shopma = (TextView) findViewById(R.id.shopma);
        shopcopy = (TextView) findViewById(R.id.shopcopy);
        shopcopy.setOnClickListener(this);
        sale_L = (LinearLayout) findViewById(R.id.sale_L);
        sale_L.setOnClickListener(this);
        get_L = (LinearLayout) findViewById(R.id.get_L);
        get_L.setOnClickListener(this);
        sale_text = (TextView) findViewById(R.id.sale_text);
        get_text = (TextView) findViewById(R.id.get_text);
        share_gold_R = (RelativeLayout) findViewById(R.id.share_gold_R);
        share_black_R = (RelativeLayout) findViewById(R.id.share_black_R);
        shop_money = (LinearLayout) findViewById(R.id.shop_money);
        shop_money.setOnClickListener(this);
        shop_manager = (LinearLayout) findViewById(R.id.shop_manager);
        shop_manager.setOnClickListener(this);
        shop_totle = (LinearLayout) findViewById(R.id.shop_totle);
        shop_totle.setOnClickListener(this);
        shop_visit = (LinearLayout) findViewById(R.id.shop_visit);
        shop_visit.setOnClickListener(this);
        shop_order = (LinearLayout) findViewById(R.id.shop_order);
        shop_order.setOnClickListener(this);
        shop_zhengshu = (LinearLayout) findViewById(R.id.shop_zhengshu);
        shop_zhengshu.setOnClickListener(this);
        shop_setting = (LinearLayout) findViewById(R.id.shop_setting);
        shop_setting.setOnClickListener(this);
        shopnewpople = (LinearLayout) findViewById(R.id.shopnewpople);
        shopnewpople.setOnClickListener(this);
        shop_viplevel = (LinearLayout) findViewById(R.id.shop_viplevel);
        shop_viplevel.setOnClickListener(this);
        shop_use = (LinearLayout) findViewById(R.id.shop_use);
        shop_use.setOnClickListener(this);
        // All three share cards start unclickable. myhandler case 2 enables them once their share
        // data and QR codes are set, and leaves the black card off for the lower roles.
        shareGoldCard = (ShareView) findViewById(R.id.shareGoldCard);
        shareBlackCard = (ShareView) findViewById(R.id.shareBlackCard);
        shareShop = (ShareView) findViewById(R.id.shareShop);
        shareGoldCard.setClick(false);
        shareBlackCard.setClick(false);
        shareShop.setClick(false);
    }


    @Override
    public void onClick(View view) {
        // Each case maps one entry view to a screen or an action; the Chinese comments name the
        // entries.
        switch (view.getId()) {
            case R.id.share_gold_R:
                break;
            case R.id.share_black_R:
                // The session is reread on click so the role check uses the member info most
                // recently saved by onSuccess.
                userSession = (UserSession) SpUtil.getBean(this, "userSession");
                if (userSession.getUserrole().equals("FANS") || userSession.getUserrole().equals("688NORMAL")) {
                    Toast.makeText(this, "仅限黑卡会员可邀请开黑卡", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.quit_L://退出登录
                CommonUtils.clearLogin(this);
                break;
            case R.id.sale_L://销售额
                // Both totals open StoreDataActivity; the int extra type is 1 for sales and 2 for
                // rebates.
                intent = new Intent(this, StoreDataActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.get_L://收益额
                intent = new Intent(this, StoreDataActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.shop_money://资产
                intent = new Intent(this, MyWalletActivity.class);
                startActivity(intent);
                break;
            case R.id.shopcopy://复制粘贴
                // Copies whatever shopma shows, which myhandler case 2 sets to the shop's self
                // user id.
                CommonUtils.copyToClipboard(this, shopma.getText().toString(), "复制成功");
                break;
            case R.id.shop_manager://管理中心
                intent.setClass(this, ShopManagerCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_totle://顾客总览
                intent.setClass(this, ShopCustomTotleActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_visit://访客记录
                intent.setClass(this, VisiterActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_order://订单管理
                intent.setClass(this, ShopOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_zhengshu://生成证书
                // The certificate page is a web page keyed by the current user id, appended as
                // masterShopId after Constants.viewmhome.
                userSession = (UserSession) SpUtil.getBean(this, "userSession");
                intent.putExtra("url", Constants.viewmhome + "/shop/authorization?masterShopId=" + userSession.getUserId());
                intent.putExtra("title", "");
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_setting://店铺设置
                intent.setClass(this, ShopSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.shopnewpople://新手学堂
                // The training, member-upgrade and toolkit entries each open WebViewActivity with
                // a fixed url and a title extra.
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", "https://mp.weixin.qq.com/mp/homepage?__biz=MzUyNTc0NDUzNw==&hid=18&sn=78f01bc95f02f79472ae081cad3171ce&scene=18");
                intent.putExtra("title", "新手学堂");
                startActivity(intent);
                break;
            case R.id.shop_viplevel://会员进阶
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", "https://mp.weixin.qq.com/mp/homepage?__biz=MzUyNTc0NDUzNw%3D%3D&hid=5&sn=de0a76aab594d7920eb14daf141caffb&scene=18");
                intent.putExtra("title", "会员进阶");
                startActivity(intent);
                break;
            case R.id.shop_use://实用工具包
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", "http://gt.shop.example/zt/link1.html?from=singlemessage&isappinstalled=0");
                intent.putExtra("title", "实用工具包");
                startActivity(intent);
                break;
            case R.id.notice__R:
                // If no notice has loaded, noticebean or its data is null. The exception thrown
                // before startActivity is caught and printed, so no screen opens.
                try {
                    intent.setClass(this, NoticeActivity.class);
                    intent.putExtra("id", noticebean.getData().getId());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * Builds the data behind one share card: type 1 is the gold-card invite, 2 the black-card
     * invite and 3 the shop invite, and any other type yields an empty bean. Accounts with role
     * EXPERIENCE_GY share the card invites under their parentId with fixed branding and images.
     * Every other role shares under its own userId with its shop name and head image. Any
     * exception, such as a null shopHomeBean or share message, is printed, and the bean is
     * returned holding only the fields set so far.
     */
    private ShareViewBean getShareViewBean(int type) {
        ShareViewBean shareViewBean = null;
        try {
            shareViewBean = new ShareViewBean();
            ShareViewBean.ShareShopBeans shareShopBeans = new ShareViewBean.ShareShopBeans();
            ShareViewBean.ShareSpreadBeans shareSpreadBeans = new ShareViewBean.ShareSpreadBeans();
            if (("EXPERIENCE_GY").equals(userSession.getUserrole())) {
                if (type == 1) {
                    // Example: with parentId 42, copyUrl is Constants.viewmhome followed by
                    // /myMenu/memberCenter?card=gold&userid=42&shareUserid=42. The share URL
                    // carries the share id from the session's share message instead.
                    shareViewBean.setCopyUrl(Constants.viewmhome + "/myMenu/memberCenter?card=gold&userid=" + userSession.getParentId() + "&shareUserid=" + userSession.getParentId());
                    shareViewBean.setShareUrl("pages/index/index?cardType=1&userid=" + userSession.getShareMessge().getShareId());
                    shareViewBean.setShareContent("掌柜通邀请你开通创业金卡");
                    shareViewBean.setShareType(1);
                    shareShopBeans.setBgImgId(R.mipmap.shopsharemagoldbg);
                    shareShopBeans.setTypeContent("使用微信扫描二维码开金卡");
                    shareShopBeans.setTitleText("邀请开金卡");
                    shareViewBean.setShareImg("https://image.shop.example/qrCodeManager/1562813470954.jpg");
                    shareViewBean.setCopyname(1);
                    shareShopBeans.setHeadImg("https://image.shop.example/qrCodeManager/1562813470954.jpg");
                    shareShopBeans.setTitleName("掌柜通");
                    shareViewBean.setShareShopBeans(shareShopBeans);
                } else if (type == 2) {
                    shareViewBean.setCopyUrl(Constants.viewmhome + "/myMenu/memberCenter?card=black&userid=" + userSession.getParentId() + "&shareUserid=" + userSession.getParentId());
                    // cardType is 3 for the black card, matching the -3 suffix that myhandler
                    // passes to loadQRimg for this card.
                    shareViewBean.setShareUrl("pages/index/index?cardType=3&userid=" + userSession.getShareMessge().getShareId());
                    shareViewBean.setShareContent("掌柜通邀请你开通创业黑卡");
                    shareViewBean.setShareType(1);
                    shareShopBeans.setBgImgId(R.mipmap.shopsharemablackbg);
                    shareShopBeans.setTypeContent("使用微信扫描二维码开黑卡");
                    shareShopBeans.setTitleText("邀请开黑卡");
                    shareViewBean.setShareImg("https://image.shop.example/qrCodeManager/1562813470954.jpg");
                    shareShopBeans.setHeadImg("https://image.shop.example/qrCodeManager/1562813470954.jpg");
                    shareShopBeans.setTitleName("掌柜通");
                    shareViewBean.setCopyname(1);
                    shareViewBean.setShareShopBeans(shareShopBeans);
                } else if (type == 3) {
                    // The shop invite uses the user's own id even for EXPERIENCE_GY. It sets
                    // spread beans rather than shop beans, so no card background image is given.
                    shareViewBean.setCopyUrl(Constants.viewmhome + "/home?userid=" + (userSession.getUserId()) + "&shareUserid=" + userSession.getUserId());
                    shareViewBean.setShareUrl("pages/home/home?userid=" + userSession.getShareMessge().getShareId());
                    shareViewBean.setShareContent("掌柜通邀请你加入掌柜通");
                    shareViewBean.setShareImg("https://image.shop.example/qrCodeManager/1562813470954.jpg");
                    shareViewBean.setCopyname(1);
                    shareViewBean.setShareSpreadBeans(shareSpreadBeans);
                }
            } else {
                if (type == 1) {
                    shareViewBean.setCopyUrl(Constants.viewmhome + "/myMenu/memberCenter?card=gold&userid=" + userSession.getUserId() + "&shareUserid=" + userSession.getUserId());
                    shareViewBean.setShareUrl("pages/index/index?cardType=1&userid=" + userSession.getShareMessge().getShareId());
                    // The shop name comes from shopHomeBean, so this branch needs the shop reply
                    // to have arrived; myhandler calls this method only from case 2, after that
                    // reply is stored.
                    shareViewBean.setShareContent(shopHomeBean.getData().getShopName() + "邀请你开通创业金卡");
                    shareViewBean.setShareType(1);
                    shareShopBeans.setBgImgId(R.mipmap.shopsharemagoldbg);
                    shareShopBeans.setTypeContent("使用微信扫描二维码开金卡");
                    shareShopBeans.setTitleText("邀请开金卡");
                    shareViewBean.setShareImg(userSession.getHeadImgUrl());
                    shareViewBean.setCopyname(1);
                    shareShopBeans.setHeadImg(userSession.getHeadImgUrl());
                    shareShopBeans.setTitleName(shopHomeBean.getData().getShopName());
                    shareViewBean.setShareShopBeans(shareShopBeans);
                } else if (type == 2) {
                    shareViewBean.setCopyUrl(Constants.viewmhome + "/myMenu/memberCenter?card=black&userid=" + userSession.getUserId() + "&shareUserid=" + userSession.getUserId());
                    shareViewBean.setShareUrl("pages/index/index?cardType=3&userid=" + userSession.getShareMessge().getShareId());
                    shareViewBean.setShareContent(shopHomeBean.getData().getShopName() + "邀请你开通创业黑卡");
                    shareViewBean.setShareType(1);
                    shareShopBeans.setBgImgId(R.mipmap.shopsharemablackbg);
                    shareShopBeans.setTypeContent("使用微信扫描二维码开黑卡");
                    shareShopBeans.setTitleText("邀请开黑卡");
                    shareViewBean.setShareImg(userSession.getHeadImgUrl());
                    shareShopBeans.setHeadImg(userSession.getHeadImgUrl());
                    shareShopBeans.setTitleName(shopHomeBean.getData().getShopName());
                    shareViewBean.setCopyname(1);
                    shareViewBean.setShareShopBeans(shareShopBeans);
                } else if (type == 3) {
                    shareViewBean.setCopyUrl(Constants.viewmhome + "/home?userid=" + (userSession.getUserId()) + "&shareUserid=" + userSession.getUserId());
                    shareViewBean.setShareUrl("pages/home/home?userid=" + userSession.getShareMessge().getShareId());
                    shareViewBean.setShareContent(shopHomeBean.getData().getShopName() + "邀请你加入掌柜通");
                    shareViewBean.setShareImg(userSession.getHeadImgUrl());
                    shareViewBean.setCopyname(1);
                    shareViewBean.setShareSpreadBeans(shareSpreadBeans);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned only if creating the beans themselves throws.
        return shareViewBean;
    }


    @Override
    protected void onResume() {
        // Both requests run on every resume, so returning from any opened screen refreshes
        // identity, member info and, through onSuccess, the shop and notice data.
        super.onResume();
        Getyk();
        // getCommonMap supplies the request parameters; the reply comes back to onSuccess or
        // onError in this class.
        Controller.getMyData(Constants.SELECTUSERMEMBERINFO, null, getCommonMap(), SelectUserMemberInfoBean.class, this);

    }

    //查询身份信息并缓存到本地
    public void Getyk() {
        // Posts an empty form with the login token. The reply is handled on the OkHttp thread,
        // which writes straight to SpUtil without going through myhandler.
        String url = Constants.YUEKESHENFEN;
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().build();
        Request request = new Request.Builder().url(url).addHeader("token", CommonUtils.getToken(this)).post(formBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only shows the server-error toast through message 1.
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String jsonData = response.body().string();
                JSONObject jsonObject = null;
                try {
                    // An empty body stores nothing. A body that is not JSON or lacks a field
                    // throws JSONException, which is printed. Values written before the failing
                    // field remain: if shopName is missing, uuu and partHeadimgurl are already
                    // saved.
                    if (!TextUtils.isEmpty(jsonData)) {
                        jsonObject = new JSONObject(jsonData);
                        int idd = jsonObject.getInt("status");
                        if (idd == 200) {
                            SpUtil.putString(MainCopyActivity.this, "uuu", jsonObject.getJSONObject("data").getInt("userId") + "");
                            SpUtil.putString(MainCopyActivity.this, "partHeadimgurl", jsonObject.getJSONObject("data").getString("headImg"));
                            SpUtil.putString(MainCopyActivity.this, "partshopName", jsonObject.getJSONObject("data").getString("shopName"));
                            SpUtil.putString(MainCopyActivity.this, "channel", jsonObject.getJSONObject("data").getString("source"));

                        } else {
                            // Any status other than 200 clears only uuu; the other three cached
                            // keys keep their earlier values.
                            SpUtil.putString(MainCopyActivity.this, "uuu", "");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Starts true and is cleared the first time message 6 shows the verification dialog. That
     * dialog therefore appears at most once per activity instance, even though every resume reruns
     * GetFZData for MANAGER and ULTIMATE.
     */
    private boolean openflag = true;

    /**
     * Built during field initialisation on the main thread, so this Handler uses the main looper
     * and every view change below runs there. Message numbers: 1 is a server error, 2 means shop
     * data is ready, 3 is a non-200 reply with its text in obj, 4 means the notice is ready, and 6
     * is a failed real-name check.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A reply that arrives after the screen is gone is dropped; an image load would throw.
            if (isDestroyed()) {
                return false;
            }
            switch (msg.what) {
                case 1:
                    Toast.makeText(MainCopyActivity.this, "服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // Fills the header from shopHomeBean, then gives each share card its data and
                    // QR code; getShareViewBean depends on both shopHomeBean and userSession being
                    // set by this point.
                    Glide.with(MainCopyActivity.this).load(shopHomeBean.getData().getHeadimgurl()).into(shopimage);
                    shopname.setText(shopHomeBean.getData().getShopName());
                    shopma.setText(shopHomeBean.getData().getSelfUserId());
                    sale_text.setText(shopHomeBean.getData().getTotalSaleAmount());
                    get_text.setText(shopHomeBean.getData().getTotalRebateAmount());
                    shoprole.setText("「" + shopHomeBean.getData().getUserMemberRoleDesc() + "」");
                    shareShop.setShareData(getShareViewBean(3));
                    // The QR request takes the share id, a scene name and a page path; the shop
                    // card uses pages/home/home, the same page as its share URL.
                    shareShop.loadQRimg(userSession.getShareMessge().getShareId(), "WXMA_KXSC", "pages/home/home");
                    shareShop.setClick(true);
                    shareGoldCard.setShareData(getShareViewBean(1));
                    // The -1 suffix matches cardType=1 in the gold-card share URL.
                    shareGoldCard.loadQRimg(userSession.getShareMessge().getShareId() + "-1", "WXMA_JXSC", "pages/index/index");
                    shareGoldCard.setClick(true);
                    // FANS, 688NORMAL and EXPERIENCE_GY get black-card data but no QR code and
                    // stay unclickable. Every other role gets the -3 QR code and a clickable card.
                    if (userSession.getUserrole().equals("FANS") || userSession.getUserrole().equals("688NORMAL") || userSession.getUserrole().equals("EXPERIENCE_GY")) {
                        shareBlackCard.setShareData(getShareViewBean(2));
                        shareBlackCard.setClick(false);
                    } else {
                        shareBlackCard.setShareData(getShareViewBean(2));
                        shareBlackCard.loadQRimg(userSession.getShareMessge().getShareId() + "-3", "WXMA_JXSC", "pages/index/index");
                        shareBlackCard.setClick(true);
                    }
                    // GUEST gets the blocking upgrade dialog instead of the verification check.
                    if (userSession.getUserrole().equals("GUEST")) {
                        showCustomizeupDialog();
                    } else {
                        // Only MANAGER and ULTIMATE run the real-name check; other roles apart
                        // from GUEST skip it.
                        if (userSession.getUserrole().equals("MANAGER") || userSession.getUserrole().equals("ULTIMATE")) {
                            GetFZData();
                        }
                    }
                    break;
                case 3://status != 200
                    // obj carries the msg of whichever bean was rejected, shop or notice. A null
                    // msg shows no toast.
                    if (msg.obj != null) {
                        Toast.makeText(MainCopyActivity.this, "" + msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 4:
                    // A missing or empty notice id hides the banner. Otherwise the title, subtitle
                    // and cover image are shown.
                    if (noticebean.getData() == null || noticebean.getData().getId() == null || TextUtils.isEmpty(noticebean.getData().getId())) {
                        notice__R.setVisibility(View.GONE);
                    } else {
                        notice__R.setVisibility(View.VISIBLE);
                        Mtitle.setText(noticebean.getData().getTitle());
                        Ftitle.setText(noticebean.getData().getSubTitle());
                        Glide.with(MainCopyActivity.this).load(noticebean.getData().getCoverPicUrl()).into(notice_image);
                    }
                    break;

                case 6://返回失败
                    if (openflag) {
                        showCustomfuzhongDialog();
                        openflag = false;
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Kept in a field so showCustomizeupDialog can tell whether its dialog is still on screen.
     */
    private Dialog customizeDialog;

    /**
     * The upgrade dialog cannot be dismissed by touching outside it. Pressing Back closes the
     * whole activity. upback dismisses the dialog, upcc logs out, and upsure dismisses only when
     * NewShareSmallRoutine returns 1. Each resume reloads the shop data; while the dialog shows,
     * no second one is made over it.
     */
    private void showCustomizeupDialog() {
        if (customizeDialog != null && customizeDialog.isShowing()) {
            return;
        }
        customizeDialog = new Dialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.main_dialogview, null);
        TextView upback = (TextView) dialogView.findViewById(R.id.upback);
        TextView content = (TextView) dialogView.findViewById(R.id.content);
        TextView upcc = (TextView) dialogView.findViewById(R.id.upcc);
        upback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customizeDialog.dismiss();
            }
        });
        TextView upsure = (TextView) dialogView.findViewById(R.id.upsure);
        upsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MacUtils.NewShareSmallRoutine(MainCopyActivity.this, "") == 1) {
                    customizeDialog.dismiss();
                }
            }
        });
        upcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退出登录
                CommonUtils.clearLogin(mActivity);
            }
        });
        customizeDialog.setContentView(dialogView);
        customizeDialog.setCanceledOnTouchOutside(false);
        customizeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-down half of Back is acted on. Returning true consumes it, so the
                // dialog does not cancel itself before the activity finishes.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    finish();
                    return true;
                } else
                    return false;
            }
        });
        customizeDialog.show();
    }

    /**
     * Shows the real-name prompt. The close icon and the cancel button dismiss it; the apply
     * button dismisses it and opens WCertificationActivity with type 1. Outside touches do not
     * close it, but Back still cancels it because only outside touches are disabled.
     */
    private void showCustomfuzhongDialog() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.shop_shimingrenzheng, null);
        dialog.setContentView(view);
        ImageView xxcolse = (ImageView) view.findViewById(R.id.xxcolse);//叉叉
        xxcolse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView concel = (TextView) view.findViewById(R.id.concel);//取消
        concel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView shenqing = (TextView) view.findViewById(R.id.shenqing);//申请
        shenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // 认证实名
                Intent intent = new Intent(MainCopyActivity.this, WCertificationActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        Window dialogwindow = dialog.getWindow();
        dialogwindow.setGravity(Gravity.CENTER);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Widens the window to the full display width and shifts it 20 pixels from its centred
        // position.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        lp.y = 20;
        dialog.getWindow().setAttributes(lp);
        dialogwindow.setAttributes(lp);
        dialog.show();
    }


    @Override
    public void onSuccess(Object obj) {
        SelectUserMemberInfoBean selectUserMemberInfoBean;
        if (obj instanceof SelectUserMemberInfoBean) {
            selectUserMemberInfoBean = (SelectUserMemberInfoBean) obj;
        } else {
            selectUserMemberInfoBean = null;
        }
        if (selectUserMemberInfoBean != null) {
            if (selectUserMemberInfoBean.status != CODE_200) {
                return;
            }
            // Order matters: member info is saved before userSession is reread. userSession is set
            // before the shop request is sent, so it is ready when the reply reaches myhandler
            // case 2.
            CommonUtils.saveUserMemberInfo(this, selectUserMemberInfoBean.data);
            userSession = (UserSession) SpUtil.getBean(this, "userSession");
            GetSaleInfor();
            GetNoticeInfor();
        }
    }

    @Override
    public void onError(String error) {
        // Controller errors reuse message 1, the generic server-error toast.
        myhandler.sendEmptyMessage(1);
    }

    @Override
    public void closeRefresh() {

    }


    /**
     * Posts an empty form with the token. Status 200 posts message 2; any other status posts
     * message 3 with the server's msg.
     */
    private void GetSaleInfor() {
        String url = Constants.SHOPHOME;
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().build();
        client.newCall(new Request.Builder().addHeader("token", CommonUtils.getToken(this)).url(url).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Gson gson = new Gson();
                try {
                    // Gson returns null for an empty body and throws on malformed JSON. Both cases
                    // end in the catch block, so no message is sent and the screen keeps its old
                    // values.
                    shopHomeBean = gson.fromJson(json, ShopHomeBean.class);
                    if (shopHomeBean.getStatus() == 200) {
                        myhandler.sendEmptyMessage(2);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = shopHomeBean.getMsg();
                        myhandler.sendMessage(message);
                    }
                } catch (Exception e) {

                }
            }
        });

    }

    /**
     * Follows the same pattern as GetSaleInfor, storing noticebean and posting message 4 on status
     * 200.
     */
    private void GetNoticeInfor() {
        String url = Constants.NOTICEHOME;
        OkHttpClient client = new OkHttpClient();
        FormBody formBody = new FormBody.Builder().build();
        client.newCall(new Request.Builder().addHeader("token", CommonUtils.getToken(this)).url(url).post(formBody).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myhandler.sendEmptyMessage(1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                Gson gson = new Gson();
                try {
                    // If parsing throws, the assignment does not happen and the previous notice
                    // stays; an empty body leaves noticebean null.
                    noticebean = gson.fromJson(json, NoticeBean.class);
                    if (noticebean.getStatus() == 200) {
                        myhandler.sendEmptyMessage(4);
                    } else {
                        Message message = new Message();
                        message.what = 3;
                        message.obj = noticebean.getMsg();
                        myhandler.sendMessage(message);
                    }
                } catch (Exception e) {

                }
            }
        });

    }


    //查询实名认证状态,未通过时弹窗提示
    public void GetFZData() {
        // Uses xUtils rather than OkHttp. Status 200 posts message 5 and sets the static
        // Constants.FUZHONGshiming to 0; any other status posts message 6 and sets it to 1.
        String url = Constants.RECHREACHFUZHONG;
        RequestParams params = new RequestParams(url);
        params.addHeader("token", CommonUtils.getToken(MainCopyActivity.this));
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A reply whose status cannot be read throws JSONException, which is printed;
                    // nothing is posted and FUZHONGshiming is left unchanged.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("status") == 200) {
                        myhandler.sendEmptyMessage(5);
                        Constants.FUZHONGshiming = 0;
                    } else {
                        myhandler.sendEmptyMessage(6);
                        Constants.FUZHONGshiming = 1;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors post message 12 and leave FUZHONGshiming unchanged.
                myhandler.sendEmptyMessage(12);
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
