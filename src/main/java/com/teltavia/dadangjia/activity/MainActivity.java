/*
 * Runs a shop owner's home screen. It loads the owner's identity, sales totals, share invitations
 * and a notice, then routes taps to the other shop screens. Each onResume starts a chain of form
 * POSTs, each carrying the stored "mycookie" token as a header. Getyk, GetIsShop, GetBpopuser and
 * getShop run in order, because each one's callback posts the next step's code to myhandler1, and
 * each writes fields into SpUtil preferences. Step 12 builds a UserSession from those preferences
 * and fires three parallel requests. Their replies go to myhandler, which fills the views on the
 * main thread and may open a guest dialog or a real-name certification dialog.
 */
package com.teltavia.dadangjia.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.teltavia.dadangjia.activity.accessrecords.VisiterActivity;
import com.teltavia.dadangjia.activity.customeroverview.ShopCustomTotleActivity;
import com.teltavia.dadangjia.activity.login.RegisterProtocolActivity;
import com.teltavia.dadangjia.activity.salesstatistics.StoreDataActivity;
import com.teltavia.dadangjia.activity.storemanagement.ShopManagerCenterActivity;
import com.teltavia.dadangjia.activity.storeorder.ShopOrderActivity;
import com.teltavia.dadangjia.activity.storesetting.ShopSettingActivity;
import com.teltavia.dadangjia.activity.wallet.MyWalletActivity;
import com.teltavia.dadangjia.activity.wallet.WCertificationActivity;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.base.LxBaseActivity;
import com.teltavia.dadangjia.bean.NoticeBean;
import com.teltavia.dadangjia.bean.ShareViewBean;
import com.teltavia.dadangjia.bean.ShopHomeBean;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.utils.AppManager;
import com.teltavia.dadangjia.utils.MacUtils;
import com.teltavia.dadangjia.utils.SpUtil;
import com.teltavia.dadangjia.views.ShareView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One onClick serves every registered view and branches on the view id. The network callbacks hand
 * results to the two Handler fields rather than touching views from OkHttp's worker threads.
 */
public class MainActivity extends LxBaseActivity implements View.OnClickListener {


    /**
     * Set only in step 12 of myhandler1, after the chain has written the preferences it is built
     * from. The click handlers reread it from SpUtil before use. GetUserInfor can overwrite its
     * role on a worker thread while the home data is being drawn.
     */
    private UserSession userSession;
    private TextView shopname, shoprole, shopma, get_text, sale_text, shopcopy, Mtitle, Ftitle;
    private LinearLayout shop_totle, shop_manager, shop_money, shop_order, shop_zhengshu, shop_visit, shop_setting, shopnewpople, shop_use, shop_viplevel, quit_L;
    private LinearLayout get_L, sale_L;
    /**
     * Written by the GetSaleInfor callback on a worker thread and read on the main thread only
     * after message 2 is posted. getShareViewBean also reads its shop name for every role except
     * "EXPERIENCE_GY".
     */
    private ShopHomeBean shopHomeBean;
    /**
     * Written by the GetNoticeInfor callback before it posts message 4. It stays null until that
     * reply arrives, which is why the notice click is wrapped in a try block.
     */
    private NoticeBean noticebean;
    private RelativeLayout share_gold_R, share_black_R, notice__R;
    /**
     * The three invitation cards start unclickable in initEventAndData. Case 2 of myhandler is the
     * only place that fills them and turns clicks back on.
     */
    private ShareView shareGoldCard, shareBlackCard, shareShop;
    private ImageView shopimage, notice_image;
    /**
     * One Intent shared by most click branches, which only change its target class. Extras put by
     * an earlier branch, such as "url" and "title", stay on it until a branch replaces it with a
     * new Intent (wallet, sales and rebate do this).
     */
    private Intent intent = new Intent();
    /**
     * Starts true and is cleared the first time message 6 opens the certification dialog, so later
     * resumes that reach message 6 again show nothing for the rest of this activity's life.
     */
    private boolean openflag = true;

    /**
     * Handler(Callback) binds to the looper of the thread building the activity, the main thread,
     * so these cases may touch views. Codes: 1 is a generic server-error toast, 2 draws the home
     * data, 3 toasts the server's own message from msg.obj, 4 shows or hides the notice, and 6
     * opens the certification dialog once. Other codes fall through the switch without effect.
     */
    Handler myhandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A reply that arrives after the screen is gone is dropped; an image load would throw.
            if (isDestroyed()) {
                return false;
            }
            switch (msg.what) {
                // Posted by onFailure of GetUserInfor, GetSaleInfor and GetNoticeInfor, so a
                // network failure in any of them shows the same toast.
                case 1:
                    Toast.makeText(MainActivity.this, "服务器出错", Toast.LENGTH_SHORT).show();
                    break;
                // Reached only after GetSaleInfor parsed a status of 200, so shopHomeBean and its
                // data are set. userSession was set in step 12 before that request was sent.
                case 2:
                    // Glide ties the image load to this activity; the isDestroyed check above
                    // keeps a late reply from starting it after teardown.
                    Glide.with(MainActivity.this).load(shopHomeBean.getData().getHeadimgurl()).into(shopimage);
                    shopname.setText(shopHomeBean.getData().getShopName());
                    shopma.setText(shopHomeBean.getData().getSelfUserId());
                    sale_text.setText(shopHomeBean.getData().getTotalSaleAmount());
                    get_text.setText(shopHomeBean.getData().getTotalRebateAmount());
                    // The role description is wrapped in corner brackets, so a description "X" is
                    // shown as 「X」.
                    shoprole.setText("「" + shopHomeBean.getData().getUserMemberRoleDesc() + "」");
                    //实体店邀请
                    shareShop.setShareData(getShareViewBean(3));
                    // The shop card's QR uses the bare share id; the gold card adds "-1" and the
                    // black card "-3". With a share id of 1001 the three ids are "1001", "1001-1"
                    // and "1001-3".
                    shareShop.loadQRimg(userSession.getShareMessge().getShareId(), "WXMA_KXSC", "pages/home/home");
                    shareShop.setClick(true);
                    //金卡
                    shareGoldCard.setShareData(getShareViewBean(1));
                    shareGoldCard.loadQRimg(userSession.getShareMessge().getShareId() + "-1", "WXMA_JXSC", "pages/index/index");
                    shareGoldCard.setClick(true);
                    //黑卡
                    if (userSession.getUserrole().equals("FANS") || userSession.getUserrole().equals("688NORMAL") || userSession.getUserrole().equals("EXPERIENCE_GY")) {
                        shareBlackCard.setShareData(getShareViewBean(2));
                        shareBlackCard.setClick(false);
                    } else {
                        shareBlackCard.setShareData(getShareViewBean(2));
                        shareBlackCard.loadQRimg(userSession.getShareMessge().getShareId() + "-3", "WXMA_JXSC", "pages/index/index");
                        shareBlackCard.setClick(true);
                    }

                    // The guest check uses the role on userSession, while the next branch reads
                    // the "userrole" preference written by GetIsShop. The two can differ if
                    // GetUserInfor's reply has changed the session role.
                    if (userSession.getUserrole().equals("GUEST")) {
                        showCustomizeupDialog();
                    } else if (SpUtil.getString(MainActivity.this,"userrole","").equals("MANAGER")||SpUtil.getString(MainActivity.this,"userrole","").equals("ULTIMATE")){
                        GetFZData();
                    }
                    break;
                // msg.obj is the msg field of the parsed bean; a null obj would make toString
                // throw here on the main thread.
                case 3:
                    Toast.makeText(MainActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;

                case 4:
                    // A notice counts as present only when data exists and its id is neither null
                    // nor empty. Otherwise the whole notice block is hidden, so an earlier notice
                    // disappears if a later reply has none.
                    if (noticebean.getData() != null && noticebean.getData().getId() != null && !TextUtils.isEmpty(noticebean.getData().getId())) {
                        notice__R.setVisibility(View.VISIBLE);
                        Mtitle.setText(noticebean.getData().getTitle());
                        Ftitle.setText(noticebean.getData().getSubTitle());
                        Glide.with(MainActivity.this).load(noticebean.getData().getCoverPicUrl()).into(notice_image);
                    } else {
                        notice__R.setVisibility(View.GONE);
                    }
                    break;

                case 6:
                    // Checking and clearing the flag on the main thread means a second message 6
                    // from a later resume cannot open a second dialog.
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
                     * Drives the startup chain. Each step's callback posts the next code whether
                     * its request succeeded or failed: 1 runs GetIsShop, 2 runs GetBpopuser, 3
                     * runs getShop, and 12 builds the session. A JSONException in a step is only
                     * logged, so no code is posted and the chain stops at that step until the next
                     * onResume.
                     */
                    Handler myhandler1 = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {

                            switch (msg.what) {
                                case 1:
                                    // Posted by Getyk after it stored the "uuu", "partHeadimgurl",
                                    // "partshopName" and "channel" preferences, or after its
                                    // request failed.
                                    GetIsShop();
                                    break;
                                case 2:
                                    // Posted by GetIsShop; on status 200 it has saved the user id,
                                    // "userrole" and "myHeadImgUrl" first.
                                    GetBpopuser();
                                    break;
                                case 3:
                                    // Posted by GetBpopuser; on status 200 it has saved "parentId"
                                    // first.
                                    getShop();
                                    break;
                                // Posted by getShop. Each value read below comes from an earlier
                                // step: role and head image from GetIsShop, parent id from
                                // GetBpopuser, parent image and shop name from Getyk, and the shop
                                // name stored as "myOwnerName" from getShop. A failed earlier step
                                // leaves its value at the default "" or at whatever an earlier run
                                // stored.
                                case 12:
                                    // Mode 0 is MODE_PRIVATE. The user id lives in its own
                                    // "userid" file, not in SpUtil, and GetIsShop writes it there.
                                    SharedPreferences sprpf_id = MainActivity.this.getSharedPreferences("userid", 0);
                                    String userrole = SpUtil.getString(MainActivity.this, "userrole", "");
                                    String parentId = SpUtil.getString(MainActivity.this, "parentId", "");
                                    String partHeadimgurl = SpUtil.getString(MainActivity.this, "partHeadimgurl", "");
                                    String partshopName = SpUtil.getString(MainActivity.this, "partshopName", "");
                                    String id = sprpf_id.getString("id", "");
                                    String avatarUrl = SpUtil.getString(MainActivity.this, "myHeadImgUrl", "");
                                    String nickName = SpUtil.getString(MainActivity.this, "myOwnerName", "");
                                    UserSession session = new UserSession(userrole, id, nickName, avatarUrl, parentId, partHeadimgurl, partshopName);
                                    // The session is written and then read back, so userSession
                                    // holds the object as SpUtil stores it. Click
                                    // handlers read it the same way.
                                    SpUtil.putBean(MainActivity.this, "userSession",
                                            session);
                                    userSession = (UserSession) SpUtil.getBean(MainActivity.this, "userSession");
                                    // The three requests run in parallel and their replies arrive
                                    // in no fixed order. GetSaleInfor and GetNoticeInfor answer
                                    // through myhandler; GetUserInfor only updates the stored
                                    // session.
                                    GetUserInfor();
                                    GetSaleInfor();

                                    //获取通知信息
                                    GetNoticeInfor();

                                    break;
                            }

                            return false;
                        }
                    });


                    /**
                     * Binds every view and registers this activity as their click listener. The
                     * share cards are made unclickable until case 2 of myhandler has filled them
                     * with data.
                     */
                    @Override
                    protected void initEventAndData () {
                        notice__R = (RelativeLayout) findViewById(R.id.notice__R);
                        notice__R.setOnClickListener(this);
                        Mtitle = (TextView) findViewById(R.id.Mtitle);
                        Ftitle = (TextView) findViewById(R.id.Ftitle);
                        notice_image = (ImageView) findViewById(R.id.notice_image);

                        quit_L = findViewById(R.id.quit_L);
                        quit_L.setOnClickListener(this);

                        shopimage = findViewById(R.id.shopimage);
                        shopname = findViewById(R.id.shopname);
                        shoprole = findViewById(R.id.shoprole);
                        shopma = findViewById(R.id.shopma);
                        shopcopy = findViewById(R.id.shopcopy);
                        shopcopy.setOnClickListener(this);

                        sale_L = findViewById(R.id.sale_L);
                        sale_L.setOnClickListener(this);
                        get_L = findViewById(R.id.get_L);
                        get_L.setOnClickListener(this);
                        sale_text = findViewById(R.id.sale_text);
                        get_text = findViewById(R.id.get_text);
                        share_gold_R = findViewById(R.id.share_gold_R);
                        share_black_R = findViewById(R.id.share_black_R);

                        shop_money = findViewById(R.id.shop_money);
                        shop_money.setOnClickListener(this);
                        shop_manager = findViewById(R.id.shop_manager);
                        shop_manager.setOnClickListener(this);
                        shop_totle = findViewById(R.id.shop_totle);
                        shop_totle.setOnClickListener(this);
                        shop_visit = findViewById(R.id.shop_visit);
                        shop_visit.setOnClickListener(this);
                        shop_order = findViewById(R.id.shop_order);
                        shop_order.setOnClickListener(this);
                        shop_zhengshu = findViewById(R.id.shop_zhengshu);
                        shop_zhengshu.setOnClickListener(this);
                        shop_setting = findViewById(R.id.shop_setting);
                        shop_setting.setOnClickListener(this);
                        shopnewpople = findViewById(R.id.shopnewpople);
                        shopnewpople.setOnClickListener(this);
                        shop_viplevel = findViewById(R.id.shop_viplevel);
                        shop_viplevel.setOnClickListener(this);
                        shop_use = findViewById(R.id.shop_use);
                        shop_use.setOnClickListener(this);

                        shareGoldCard = findViewById(R.id.shareGoldCard);
                        shareBlackCard = findViewById(R.id.shareBlackCard);
                        shareShop = findViewById(R.id.shareShop);

                        shareGoldCard.setClick(false);
                        shareBlackCard.setClick(false);
                        shareShop.setClick(false);
                    }

                    @Override
                    protected int getLayoutId () {
                        return R.layout.activity_main;
                    }

                    @Override
                    public void onClick (View v){
                        // Views not registered in initEventAndData never reach this method, so
                        // adding a branch also needs a setOnClickListener call.
                        int i = v.getId();
                        // Copies the text currently shown in shopma, the self user id set by
                        // message 2. Before that reply arrives it copies whatever the layout
                        // shows.
                        if (i == R.id.shopcopy) {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            cmb.setText(shopma.getText().toString());
                            Toast.makeText(MainActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                        } else if (i == R.id.share_gold_R) {
                            //金卡邀请点击暂无操作
                        } else if (i == R.id.share_black_R) {
                            userSession = (UserSession) SpUtil.getBean(MainActivity.this, "userSession");
                            if (userSession.getUserrole().equals("FANS") || userSession.getUserrole().equals("688NORMAL")) {
                                Toast.makeText(MainActivity.this, "仅限黑卡会员可邀请开黑卡", Toast.LENGTH_SHORT).show();
                            }

                        } else if (i == R.id.shop_money) {
                            // A new Intent here drops any extras left on the shared field by
                            // earlier branches.
                            intent = new Intent(MainActivity.this, MyWalletActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.shop_setting) {
                            // Only the target class changes, so extras such as "url" and "title"
                            // from a previous web-page tap still travel with this intent.
                            intent.setClass(MainActivity.this, ShopSettingActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.shop_manager) {
                            intent.setClass(MainActivity.this, ShopManagerCenterActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.shop_totle) {
                            intent.setClass(MainActivity.this, ShopCustomTotleActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.shop_order) {
                            intent.setClass(MainActivity.this, ShopOrderActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.shop_visit) {
                            intent.setClass(MainActivity.this, VisiterActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.shopnewpople) {
                            // The three web entries reuse the shared intent and overwrite "url"
                            // and "title", so the destination always shows the page of the latest
                            // tap.
                            intent.setClass(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", "https://mp.weixin.qq.com/mp/homepage?__biz=MzUyNTc0NDUzNw==&hid=18&sn=78f01bc95f02f79472ae081cad3171ce&scene=18");
                            intent.putExtra("title", "新手学堂");
                            startActivity(intent);
                        } else if (i == R.id.shop_viplevel) {
                            intent.setClass(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", "https://mp.weixin.qq.com/mp/homepage?__biz=MzUyNTc0NDUzNw%3D%3D&hid=5&sn=de0a76aab594d7920eb14daf141caffb&scene=18");
                            intent.putExtra("title", "会员进阶");
                            startActivity(intent);
                        } else if (i == R.id.shop_use) {
                            intent.setClass(MainActivity.this, WebViewActivity.class);
                            intent.putExtra("url", "http://gt.shopapp.example/zt/link1.html?from=singlemessage&isappinstalled=0");
                            intent.putExtra("title", "实用工具包");
                            startActivity(intent);
                        } else if (i == R.id.shop_zhengshu) {
                            // The session is reread so the id matches what step 12 last stored. A
                            // user id of 42 puts "masterShopId=42" on the end of the fixed page
                            // address.
                            userSession = (UserSession) SpUtil.getBean(MainActivity.this, "userSession");
                            intent.putExtra("url", "http://mall.shopapp.example/v2/shop/authorization?masterShopId=" + userSession.getUserId());
                            intent.putExtra("title", "");
                            intent.setClass(this, WebViewActivity.class);
                            startActivity(intent);
                        } else if (i == R.id.get_L) {
                            // Wallet-style new intents also clear stale extras. The "type" extra
                            // tells StoreDataActivity which figures to show: 2 for rebate here and
                            // 1 for sales below, matching get_text and sale_text.
                            intent = new Intent(MainActivity.this, StoreDataActivity.class);
                            intent.putExtra("type", 2);
                            startActivity(intent);
                        } else if (i == R.id.sale_L) {
                            intent = new Intent(MainActivity.this, StoreDataActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (i == R.id.quit_L) {
                            // A local Intent shadows the field so logout starts the protocol
                            // screen with no leftover extras.
                            Intent intent = new Intent(MainActivity.this, RegisterProtocolActivity.class);
                            // Clearing the stored token means any request built later sends an
                            // empty "token" header.
                            SpUtil.putString(MainActivity.this, "mycookie", "");
                            // Creating the legacy sync manager before CookieManager is used keeps
                            // older WebView builds working. removeAllCookie then drops the web
                            // session as well.
                            CookieSyncManager.createInstance(MainActivity.this);
                            CookieManager cookieManager = CookieManager.getInstance();
                            cookieManager.removeAllCookie();
                            // Closes every activity AppManager tracks before starting the protocol
                            // screen, so back cannot return to a logged-in screen.
                            AppManager.getAppManager().finishAllActivity();
                            startActivity(intent);
                            finish();
                        } else if (i == R.id.notice__R) {
                            // noticebean or its data may still be null if the notice reply has not
                            // arrived. The catch turns that into a logged exception instead of a
                            // crash, and no screen opens.
                            try {
                                intent.setClass(MainActivity.this, NoticeActivity.class);
                                intent.putExtra("id", noticebean.getData().getId());
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    }

                    /**
                     * 获取各种分享样式所需数据
                     *
                     * @param shareStyle 分享样式： 1为金卡，2为黑卡，3为门店邀请
                     * @return 分享样式数据
                     */
                    private ShareViewBean getShareViewBean ( int shareStyle){
                        // The bean is created inside the try, so a failure while filling it
                        // returns a partly filled bean rather than null. Null comes back only if
                        // the constructor itself throws.
                        ShareViewBean shareViewBean = null;
                        try {
                            shareViewBean = new ShareViewBean();
                            final ShareViewBean.ShareShopBeans shareTeamBeans = new ShareViewBean.ShareShopBeans();
                            final ShareViewBean.ShareSpreadBeans shareSpreadBeans = new ShareViewBean.ShareSpreadBeans();
                            // The "EXPERIENCE_GY" role shares under the parent: its copy links
                            // carry getParentId, and the images and title name are fixed. All
                            // other roles use their own user id, their head image and the shop
                            // name from shopHomeBean.
                            if ("EXPERIENCE_GY".equals(userSession.getUserrole())) {
                                // Styles 1 and 2 fill a ShareShopBeans with a background, caption
                                // and title and set share type 1. Style 3 only attaches an empty
                                // ShareSpreadBeans and sets no share type.
                                if (shareStyle == 1) {
                                    //复制文本
                                    shareViewBean.setCopyUrl("http://mall.shopapp.example/v2/myMenu/memberCenter?card=gold&userid=" + userSession.getParentId() + "&shareUserid=" + userSession.getParentId());
                                    //微信分享
                                    shareViewBean.setShareUrl("pages/index/index?cardType=1&userid=" + userSession.getShareMessge().getShareId());
                                    shareViewBean.setShareContent("掌柜通邀请你开通创业金卡");
                                    //金卡分享样式
                                    shareViewBean.setShareType(1);
                                    shareTeamBeans.setBgImgId(R.mipmap.shopsharemagoldbg);
                                    shareTeamBeans.setTypeContent("使用微信扫描二维码开金卡");
                                    shareTeamBeans.setTitleText("邀请开金卡");
                                    shareViewBean.setShareImg("https://image.shopapp.example/qrCodeManager/1562813470954.jpg");
                                    shareViewBean.setCopyname(1);
                                    shareTeamBeans.setHeadImg("https://image.shopapp.example/qrCodeManager/1562813470954.jpg");
                                    shareTeamBeans.setTitleName("掌柜通");
                                    shareViewBean.setShareShopBeans(shareTeamBeans);
                                } else if (shareStyle == 2) {
                                    //复制文本
                                    shareViewBean.setCopyUrl("http://mall.shopapp.example/v2/myMenu/memberCenter?card=black&userid=" + userSession.getParentId() + "&shareUserid=" + userSession.getParentId());
                                    //微信分享
                                    shareViewBean.setShareUrl("pages/index/index?cardType=3&userid=" + userSession.getShareMessge().getShareId());
                                    shareViewBean.setShareContent("掌柜通邀请你开通创业黑卡");
                                    //黑卡分享样式
                                    shareViewBean.setShareType(1);
                                    shareTeamBeans.setBgImgId(R.mipmap.shopsharemablackbg);
                                    shareTeamBeans.setTypeContent("使用微信扫描二维码开黑卡");
                                    shareTeamBeans.setTitleText("邀请开黑卡");
                                    shareViewBean.setShareImg("https://image.shopapp.example/qrCodeManager/1562813470954.jpg");
                                    shareTeamBeans.setHeadImg("https://image.shopapp.example/qrCodeManager/1562813470954.jpg");
                                    shareTeamBeans.setTitleName("掌柜通");
                                    shareViewBean.setCopyname(1);
                                    shareViewBean.setShareShopBeans(shareTeamBeans);
                                } else if (shareStyle == 3) {
                                    //复制文本
                                    shareViewBean.setCopyUrl("http://mall.shopapp.example/v2/home?userid=" + userSession.getUserId() + "&shareUserid=" + userSession.getUserId());
                                    //微信分享
                                    shareViewBean.setShareUrl("pages/home/home?userid=" + userSession.getShareMessge().getShareId());
                                    shareViewBean.setShareContent("掌柜通邀请你加入掌柜通");
                                    shareViewBean.setShareImg("https://image.shopapp.example/qrCodeManager/1562813470954.jpg");
                                    shareViewBean.setCopyname(1);
                                    shareViewBean.setShareSpreadBeans(shareSpreadBeans);
                                }
                            } else {
                                // Every field here is built from the live session and home bean. A
                                // null shopHomeBean or share message throws inside the try and
                                // leaves the fields set so far.
                                if (shareStyle == 1) {
                                    //复制文本
                                    shareViewBean.setCopyUrl("http://mall.shopapp.example/v2/myMenu/memberCenter?card=gold&userid=" + userSession.getUserId() + "&shareUserid=" + userSession.getUserId());
                                    //微信分享
                                    shareViewBean.setShareUrl("pages/index/index?cardType=1&userid=" + userSession.getShareMessge().getShareId());
                                    // The shop name from the home reply prefixes the invitation,
                                    // so a shop named "A" shares "A" followed by the gold-card
                                    // invitation text.
                                    shareViewBean.setShareContent(shopHomeBean.getData().getShopName() + "邀请你开通创业金卡");
                                    //金卡分享样式
                                    shareViewBean.setShareType(1);
                                    shareTeamBeans.setBgImgId(R.mipmap.shopsharemagoldbg);
                                    shareTeamBeans.setTypeContent("使用微信扫描二维码开金卡");
                                    shareTeamBeans.setTitleText("邀请开金卡");
                                    shareViewBean.setShareImg(userSession.getHeadImgUrl());
                                    shareViewBean.setCopyname(1);
                                    shareTeamBeans.setHeadImg(userSession.getHeadImgUrl());
                                    shareTeamBeans.setTitleName(shopHomeBean.getData().getShopName());
                                    shareViewBean.setShareShopBeans(shareTeamBeans);
                                } else if (shareStyle == 2) {
                                    //复制文本
                                    shareViewBean.setCopyUrl("http://mall.shopapp.example/v2/myMenu/memberCenter?card=black&userid=" + userSession.getUserId() + "&shareUserid=" + userSession.getUserId());
                                    //微信分享
                                    shareViewBean.setShareUrl("pages/index/index?cardType=3&userid=" + userSession.getShareMessge().getShareId());
                                    shareViewBean.setShareContent(shopHomeBean.getData().getShopName() + "邀请你开通创业黑卡");
                                    //黑卡分享样式
                                    shareViewBean.setShareType(1);
                                    shareTeamBeans.setBgImgId(R.mipmap.shopsharemablackbg);
                                    shareTeamBeans.setTypeContent("使用微信扫描二维码开黑卡");
                                    shareTeamBeans.setTitleText("邀请开黑卡");
                                    shareViewBean.setShareImg(userSession.getHeadImgUrl());
                                    shareTeamBeans.setHeadImg(userSession.getHeadImgUrl());
                                    shareTeamBeans.setTitleName(shopHomeBean.getData().getShopName());
                                    shareViewBean.setCopyname(1);
                                    shareViewBean.setShareShopBeans(shareTeamBeans);
                                } else if (shareStyle == 3) {
                                    //复制文本
                                    shareViewBean.setCopyUrl("http://mall.shopapp.example/v2/home?userid=" + userSession.getUserId() + "&shareUserid=" + userSession.getUserId());
                                    //微信分享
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
                        return shareViewBean;
                    }

                    @Override
                    protected void onResume () {
                        super.onResume();
                        // Restarts the whole chain on every resume, including returns from the
                        // screens opened here, so role, totals and notice are refreshed each time.
                        Getyk();
                    }

                    /*获取是否愉客身份*/
                    public void Getyk () {
                        // The request body is an empty form, so the server identifies the user
                        // from the token header alone. A new OkHttpClient is built for each call.
                        String httpUrl = Constants.YUEKESHENFEN;
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().url(httpUrl)
                                .addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        // enqueue runs the call on OkHttp's worker threads. The callbacks
                        // therefore only write preferences and post messages, never touch views.
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                // A network failure still posts step 1 so the rest of the chain
                                // runs with whatever Getyk values were stored before.
                                myhandler1.sendEmptyMessage(1);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // response.body().string() reads and closes the body and can be
                                // called only once per response.
                                String s = response.body().string();
                                JSONObject json = null;
                                try {
                                    // With an empty body nothing is posted and the chain stops
                                    // here.
                                    if (!TextUtils.isEmpty(s)) {
                                        json = new JSONObject(s);
                                        // getInt throws JSONException when "status" is missing or
                                        // not numeric, which is caught below and also stops the
                                        // chain.
                                        if (json.getInt("status") == 200) {
                                            // The numeric user id is stored as text, so 123
                                            // becomes "123". A non-200 reply clears it to "".
                                            SpUtil.putString(MainActivity.this, "uuu", "" + json.getJSONObject("data").getInt("userId"));
                                            SpUtil.putString(MainActivity.this, "partHeadimgurl", json.getJSONObject("data").getString("headimgurl"));
                                            SpUtil.putString(MainActivity.this, "partshopName", json.getJSONObject("data").getString("shopName"));
                                            SpUtil.putString(MainActivity.this, "channel", json.getJSONObject("data").getString("source"));

                                            myhandler1.sendEmptyMessage(1);
                                        } else {
                                            SpUtil.putString(MainActivity.this, "uuu", "");
                                            myhandler1.sendEmptyMessage(1);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    }

                    /*判断是否门店用户*/
                    public void GetIsShop () {
                        // This address is built from Constants.zfhttp plus a fixed path, unlike
                        // the other steps, which use a single constant.
                        String httpUrl = Constants.zfhttp + "/member/userInformation/getUserInformation";
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().url(httpUrl)
                                .addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                myhandler1.sendEmptyMessage(2);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String s = response.body().string();
                                JSONObject json = null;
                                try {
                                    if (!TextUtils.isEmpty(s)) {
                                        json = new JSONObject(s);
                                        // optInt gives 0 for a missing status, so a reply without
                                        // it skips the saves but, unlike Getyk, still moves on.
                                        if (json.optInt("status") == 200) {
                                            SharedPreferences sprpf_id = MainActivity.this.getSharedPreferences("userid", 0);
                                            // commit writes synchronously, which is acceptable on
                                            // this worker thread, and the id is on disk before
                                            // step 2 runs.
                                            sprpf_id.edit().putString("id", json.getJSONObject("data").getString("userId")).commit();//存用户id
                                            SpUtil.putString(MainActivity.this, "userrole", json.getJSONObject("data").getString("userRole"));
                                            SpUtil.putString(MainActivity.this, "myHeadImgUrl", json.getJSONObject("data").getString("headImgUrl"));
                                        }
                                        // Posted for any non-empty body whatever the status, so a
                                        // non-200 reply keeps the stored values from earlier runs.
                                        myhandler1.sendEmptyMessage(2);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    /*获取他人门店信息*/
                    public void GetBpopuser () {
                        String httpUrl = Constants.SUREUPUSER;
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .url(httpUrl)
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                myhandler1.sendEmptyMessage(3);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String s = response.body().string();
                                JSONObject json = null;
                                try {
                                    if (!TextUtils.isEmpty(s)) {
                                        json = new JSONObject(s);
                                        // Only status 200 updates "parentId"; otherwise the
                                        // previously stored parent id is used when step 12 builds
                                        // the session.
                                        if (json.getInt("status") == 200) {
                                            SpUtil.putString(MainActivity.this, "parentId", "" + json.getJSONObject("data").getInt("userId"));
                                        }
                                        // As in GetIsShop, any non-empty body moves the chain on;
                                        // an empty body stops it.
                                        myhandler1.sendEmptyMessage(3);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    /**
                     * 获取门店信息
                     */
                    public void getShop () {
                        // This is the last network step of the chain; every outcome except a JSON
                        // parse error ends in code 12.
                        String httpUrl = Constants.SHOP_SETTINGINFO;
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .url(httpUrl)
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                myhandler1.sendEmptyMessage(12);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String s = response.body().string();
                                JSONObject json = null;
                                try {
                                    if (!TextUtils.isEmpty(s)) {
                                        json = new JSONObject(s);
                                        // Both names are read from the top level of the reply, not
                                        // from a data object. The shop name is stored as
                                        // "myOwnerName", which step 12 passes as the session nick
                                        // name.
                                        SpUtil.putString(MainActivity.this, "myOwnerName", json.getString("shopName"));
                                        SpUtil.putString(MainActivity.this, "NewmyOwnerName", json.getString("ownerName"));
                                    }
                                    // Sits outside the empty-body check, so an empty reply still
                                    // reaches step 12. A missing "shopName" throws first and does
                                    // not.
                                    myhandler1.sendEmptyMessage(12);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }


                    /*获取用户信息*/
                    private void GetUserInfor () {
                        // Runs alongside GetSaleInfor and GetNoticeInfor; only its failure path
                        // touches the UI, through the error toast.
                        String httpUrl = Constants.MINE_INFORMATION;
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .url(httpUrl)
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                myhandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String s = response.body().string();
                                JSONObject json = null;
                                try {
                                    // Every exception, including a parse error on an empty body,
                                    // is swallowed with no message, so the session just keeps the
                                    // role from the preferences.
                                    json = new JSONObject(s);
                                    if (json.getInt("status") == 200) {
                                        // Updates the shared session object from the worker thread
                                        // and stores it again. Case 2 of myhandler may read the
                                        // role before or after this write.
                                        userSession.setUserrole(json.getJSONObject("data").getString("userRole"));
                                        SpUtil.putBean(MainActivity.this, "userSession", userSession);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }

                    /*门店首页销售与收益数据*/
                    private void GetSaleInfor () {
                        // Feeds the main home render: a 200 reply posts message 2, anything else
                        // posts message 3 with the server's text.
                        String httpUrl = Constants.SHOPHOME;
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .url(httpUrl)
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {

                            @Override
                            public void onFailure(Call call, IOException e) {
                                myhandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String s = response.body().string();
                                Gson gson = new Gson();
                                try {
                                    // The field is assigned before the message is posted, so the
                                    // handler always sees this reply's bean.
                                    shopHomeBean = gson.fromJson(s, ShopHomeBean.class);
                                    // Any exception here, such as a null bean from unparseable
                                    // text, falls into the empty catch and no message is posted,
                                    // so the home data stays blank.
                                    if (shopHomeBean.getStatus() == 200) {
                                        myhandler.sendEmptyMessage(2);
                                    } else {
                                        // The server's msg travels in obj; message 3 toasts it as
                                        // is.
                                        Message me = new Message();
                                        me.what = 3;
                                        me.obj = shopHomeBean.getMsg();
                                        myhandler.sendMessage(me);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                    }

                    /*公告*/
                    private void GetNoticeInfor () {
                        // Same pattern as GetSaleInfor, but a 200 reply posts message 4, which
                        // decides whether the notice block shows.
                        String httpUrl = Constants.NOTICEHOME;
                        OkHttpClient client = new OkHttpClient();
                        RequestBody formBody = new FormBody.Builder()
                                .build();
                        Request request = new Request.Builder().addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""))
                                .url(httpUrl)
                                .post(formBody)
                                .build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {

                            @Override
                            public void onFailure(Call call, IOException e) {
                                myhandler.sendEmptyMessage(1);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                String s = response.body().string();
                                Gson gson = new Gson();
                                try {
                                    noticebean = gson.fromJson(s, NoticeBean.class);
                                    // A 200 status with no notice data still posts message 4,
                                    // which then hides the block.
                                    if (noticebean.getStatus() == 200) {
                                        myhandler.sendEmptyMessage(4);
                                    } else {
                                        Message me = new Message();
                                        me.what = 3;
                                        me.obj = noticebean.getMsg();
                                        myhandler.sendMessage(me);
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });

                    }

                    /*获取认证状态*/
                    public void GetFZData () {
                        // Uses xUtils instead of OkHttp, but sends the same token header. Only
                        // MANAGER and ULTIMATE stored roles reach here, from case 2 of myhandler.
                        String httpUrl = Constants.RECHREACHFUZHONG;
                        RequestParams params = new RequestParams(httpUrl);
                        params.addHeader("token", SpUtil.getString(MainActivity.this, "mycookie", ""));
                        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String res) {
                                JSONObject json = null;
                                try {
                                    json = new JSONObject(res);
                                    // Status 200 posts message 5, which myhandler ignores, and
                                    // sets the shared static flag to 0. Any other status posts
                                    // message 6 and sets the flag to 1, so other screens can read
                                    // the result.
                                    if (json.getInt("status") == 200) {
                                        myhandler.sendEmptyMessage(5);
                                        Constants.FUZHONGshiming = 0;
                                    } else {
                                        // The flag in Constants is static, so its value outlives
                                        // this activity and holds the latest check.
                                        myhandler.sendEmptyMessage(6);
                                        Constants.FUZHONGshiming = 1;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Code 12 is sent to myhandler, not myhandler1, so an error here
                                // does not rebuild the session.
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

                    /**
                     * Kept as a field so the next render can check whether the guest dialog is
                     * already showing.
                     */
                    private Dialog customizeDialog;

                    /*创建身份Dialog*/
                    private void showCustomizeupDialog () {
                        // Each resume reloads the shop data; while the dialog shows, no second one is made over it.
                        if (customizeDialog != null && customizeDialog.isShowing()) {
                            return;
                        }
                        // A new dialog is built each time the old one is gone, so a dismissed
                        // dialog can come back on the next resume while the role is still GUEST.
                        customizeDialog =
                                new Dialog(MainActivity.this);
                        final View customizeView =
                                LayoutInflater.from(MainActivity.this).inflate(R.layout.main_dialogview, null);

                        TextView cencel = (TextView) customizeView.findViewById(R.id.upback);
                        TextView shopname = (TextView) customizeView.findViewById(R.id.content);
                        TextView CC = (TextView) customizeView.findViewById(R.id.upcc);
                        cencel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                customizeDialog.dismiss();
                            }
                        });
                        TextView sure = (TextView) customizeView.findViewById(R.id.upsure);
                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                // The dialog closes only when this call returns 1; for any other
                                // result it stays open.
                                int status = MacUtils.NewShareSmallRoutine(MainActivity.this, "");
                                if (status == 1) {
                                    customizeDialog.dismiss();
                                }
                            }
                        });
                        // This option logs out exactly like the quit entry: it clears the token
                        // and cookies, closes all tracked activities and opens the protocol
                        // screen.
                        CC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                Intent intent = new Intent(MainActivity.this, RegisterProtocolActivity.class);
                                SpUtil.putString(MainActivity.this, "mycookie", "");
                                CookieSyncManager.createInstance(MainActivity.this);
                                CookieManager cookieManager = CookieManager.getInstance();
                                cookieManager.removeAllCookie();
                                AppManager.getAppManager().finishAllActivity();
                                startActivity(intent);
                                MainActivity.this.finish();

                            }
                        });

                        customizeDialog.setContentView(customizeView);
                        // Outside taps do nothing, and the key listener below handles back, so the
                        // dialog can be left only through its buttons or by back closing the
                        // activity.
                        customizeDialog.setCanceledOnTouchOutside(false); //点击Dialog外部区域不关闭Dialog
                        customizeDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey (DialogInterface dialog,int keyCode, KeyEvent event){
                                // Acting on ACTION_DOWN alone, and returning true, keeps the
                                // matching key-up from being handled as a second back press.
                                if (keyCode == KeyEvent.KEYCODE_BACK
                                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                                    MainActivity.this.finish();
                                    return true;
                                } else {
                                    return false;
                                }
                            }
                        });
                        customizeDialog.show();

                    }


                    /**
                     * 实名认证提示弹窗
                     */
                    private void showCustomfuzhongDialog () {
                        // A fresh dialog is built on each call; openflag in myhandler's case 6 is
                        // what limits it to once per activity.
                        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
                        View inflate = LayoutInflater.from(this).inflate(R.layout.shop_shimingrenzheng, null);
                        dialog.setContentView(inflate);
                        ImageView xxcolse = inflate.findViewById(R.id.xxcolse);
                        xxcolse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View v){
                                dialog.dismiss();
                            }
                        });

                        TextView concel = inflate.findViewById(R.id.concel);
                        concel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View view){
                                dialog.dismiss();
                            }
                        });
                        //确认
                        TextView shenqing = (TextView) inflate.findViewById(R.id.shenqing);
                        shenqing.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick (View view){
                                dialog.dismiss();
                                // Dismissing first leaves the dialog closed on return; the
                                // certification screen gets "type" 1.
                                Intent intent = new Intent(MainActivity.this, WCertificationActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            }
                        });


                        /*获取Dialog的界面参数对象 ，用于设置dialog的宽度*/
                        Window dialogWindow = dialog.getWindow();
                        // With centre gravity, the y value set below is an offset from the centre,
                        // not from the top.
                        dialogWindow.setGravity(Gravity.CENTER); //居中显示
                        dialog.setCanceledOnTouchOutside(false); //设置点击外部 不 响应返回事件
                        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽度
                        // The dialog is stretched to the full display width in pixels, read from
                        // the activity's window manager.
                        lp.width = d.getWidth(); //控制dialog宽
                        // Moves the centred dialog 20 pixels off the vertical centre.
                        lp.y = 20;

                        // The changed attributes take effect only once they are set back on the
                        // window before show.
                        dialog.getWindow().setAttributes(lp); //设置生效
                        dialogWindow.setAttributes(lp); //设置生效
                        dialog.show();

                    }
                }
