/*
 * Holds the app's shared constants and a few mutable globals: server bases chosen by environment,
 * endpoint paths built on them, permission sets, intent keys and mini-program values. Endpoints
 * are plain strings joined during class initialization. The final fields then stay fixed for the
 * life of the process, while the non-final statics can be reassigned by any code.
 */
package com.teltavia.dadangjia.application;

import android.Manifest;

import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.ShareSaveDataBean;

public class Constants {

    /**
     * The base is chosen once, at class initialization, by AppEnvHelper.isOnLine(). Because it
     * comes from a method call it is not a compile-time constant, so each endpoint below is built
     * at class initialization and must be declared after the base it uses.
     */
    public static final String zfhttp = AppEnvHelper.isOnLine() ? "https://napi.shopapp.example" : "https://devnapi.shopapp.example";

    /**
     * A second server base, also switched by environment; the endpoints that use it are those
     * declared with laomeng rather than zfhttp.
     */
    public static final String laomeng = AppEnvHelper.isOnLine() ? "https://sso.shopapp.example" : "https://devsso.shopapp.example";

    /**
     * Web page base, switched by environment like the other two.
     */
    public static final String viewmhome = AppEnvHelper.isOnLine() ? "http://mall.shopapp.example/v2" : "https://devmall.shopapp.example/v2";

    /**
     * Each endpoint is its base plus a path, so a change of environment moves all of them
     * together.
     */
    public static final String SELECTUSERMEMBERINFO = zfhttp + "/member/user/selectUserMemberInfo";

    public static final String WECHATLOGIN = zfhttp + "/user/wxAppLoginPalmHandCommunication";

    public static final String CHECKUSERIFOR = zfhttp + "/member/checkUserIsFull";

    public static final String PHONELOGINGETYAM = zfhttp + "/message/sendPalmHandCommunicationCode";

    public static final String SUREPHONENUM = zfhttp + "/user/verifyMobileIsRegist";

    public static final String ADDPHONECODE = zfhttp + "/message/inputMobilePalmHandCommunicationSendCode";

    public static final String PHONELOGIN = zfhttp + "/user/mobileLogin";

    public static final String INPUTCHECKPHONE = zfhttp + "/user/InputMobileNumber";

    public static final String YUEKESHENFEN = zfhttp + "/member/user/selectMemberInfo";

    public static final String SUREUPUSER = zfhttp + "/member/getVisitsByUserId";

    public static final String PUTSHARE = zfhttp + "/share/info";

    public static final String MINE_INFORMATION = zfhttp + "/member/userInformation/getUserInformation";

    public static final String SHOPHOME = zfhttp + "/shop/member/getShopHomePageInfo";

    public static final String NOTICEHOME = zfhttp + "/shop/getShopNoticeContent";

    public static final String NOTICEHOMEDETAIL = zfhttp + "/shop/getShopNoticeByPk";

    public static final String REBATEAMOUNT = zfhttp + "/member/goodsRebate/rebateAmount";

    public static final String GETQR = zfhttp + "/smallProgram/getQrCodeUrlByAppType";

    /**
     * Uses the laomeng base, unlike most of its neighbours.
     */
    public static final String SHOP_SETTINGINFO = laomeng + "/shop/getSetShop";

    public static final String SHOPWALLETHOME = zfhttp + "/member/shop/statisticsShopWallet";

    public static final String TIXIANCORD = zfhttp + "/member/shop/getWithdrawRecord";

    public static final String TIXIANCORDETAIL = zfhttp + "/member/shop/getShopWithdraw";

    public static final String GETTIXIAN = zfhttp + "/member/cash/queryWithDrawBase";

    public static final String BANGTIXIAN = zfhttp + "/member/cash/updateWithDrawBase";

    public static final String TIXIAN = zfhttp + "/member/cash/userWithdraw";

    public static final String SHOPWALLETHOMELIST = zfhttp + "/member/shop/getShopCashWithdrawal";

    public static final String GETINCOMEORDERLIST = zfhttp + "/member/shop/getUnsettledOrderlist";

    public static final String ORDER_DETAIL = zfhttp + "/shop/getOrderDetailsShow";

    public static final String LAST_LOGI_STICMESG = laomeng + "/user/lastLogisticMesg";

    public static final String INCOMEREMIND = zfhttp + "/shop/getIncomeRemind";

    public static final String CENTERGOLD = zfhttp + "/member/gold/getGoldAccountList";

    public static final String GETSALEORDERLIST = zfhttp + "/member/shop/totalSale/getSaleOrderList";

    public static final String DIFFERENTINCOME = zfhttp + "/member/shop/differentStatusIncomeDetails";

    public static final String MONTHLYSTATISTICS = zfhttp + "/member/shop/monthlyStatistics";

    /**
     * These two are full literal addresses rather than built on a base, so they stay the same in
     * both environments.
     */
    public static final String FRECHREACHFUZHONG = "http://203.0.113.10:8090/CTS/user.action?operate=userinfo2";

    public static final String UFRECHREACHFUZHONG = "http://203.0.113.10:8090/CTS/user.action?operate=updateInfo";

    /**
     * Back on the zfhttp base, unlike the two literals above.
     */
    public static final String RRECHREACHFUZHONG = zfhttp + "/member/userInformation/getFuzhongDetails";

    public static final String RECHREACHFUZHONG = zfhttp + "/member/userInformation/getIfSignFuzhong";

    public static final String ADDFUZHONG = zfhttp + "/member/userInformation/addSignFuzhong";

    public static final String SHOPMANAGERCENTERCOUNT = zfhttp + "/shop/getShopUserManagerListCount";

    public static final String SHUPMANAGERCENTERMANAGERLIST = zfhttp + "/shop/getShopMemberManagerList";

    public static final String SHUPMANAGERCENTERMRESEARCHTOTLE = zfhttp + "/shop/getShopUserMemberManager4All";

    public static final String SHUPMANAGERCENTERMRESEARCH = zfhttp + "/shop/getShopUserMemberManager";

    public static final String SHUPMANAGERCENTERUSERLIST = zfhttp + "/shop/getShopUserManagerList";

    /**
     * This group of shop customer, visit and order endpoints uses the laomeng base.
     */
    public static final String SHUPCUSTOMTOTLE = laomeng + "/shop/getSaleByUserIds";

    public static final String SHOP_VISITERLIULIANG = laomeng + "/shop/getShopVisitAll";

    public static final String SHOP_VISITERNOW = laomeng + "/shop/getShopVisitByNowDay";

    public static final String SHOP_VISITERDATA = laomeng + "/shop/getgShopVisitByThirty";

    public static final String SHOP_TOTLEORDER = laomeng + "/shop/various_order";

    public static final String SHOP_RECHLOGISTICS = zfhttp + "/member/product/logisticsInformation";

    public static final String SHOP_SETUPDATATINGINFO = laomeng + "/shop/setShop";

    public static final String CUMULATIVESALES = zfhttp + "/member/shop/totalSale/getTotalSaleStatistics";

    public static final String TODAYSALES = zfhttp + "/member/shop/totalSale/getTodaySaleStatistics";

    public static final String SEVENDAYSALES = zfhttp + "/member/shop/totalSale/getSevenDaySaleStatistics";

    public static final String MONTHDAYSALES = zfhttp + "/member/shop/totalSale/getMonthSaleStatistics";

    public static final String CUMULATIVEINCOME = zfhttp + "/member/shop/totalAccumulatedIncome";

    public static final String TODAYINCOME = zfhttp + "/member/shop/todayPresentIncome";

    public static final String SEVENDAYINCOME = zfhttp + "/member/shop/sevenDaysIncome";

    public static final String MONTHDAYINCOME = zfhttp + "/member/shop/monthAccumulatedIncome";

    /**
     * Camera, storage write and audio recording, for screens that need all three.
     */
    public static String[] PERMISSIONS_ALL = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * The live-streaming set leaves out storage and asks only for camera and audio.
     */
    public static String[] PERMISSIONS_LIVE = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Shared key names for Intent extras, so sender and receiver must use the same constants.
     */
    public static final String INTENT_EXTRA_DATA="intent_extra_data";
    public static final String INTENT_EXTRA_URL="intent_extra_url";
    public static final String INTENT_EXTRA_TITLE="intent_extra_title";
    public static final String INTENT_EXTRA_WEB_IS_REFRESH="intent_extra_web_is_refresh";
    /**
     * Ends with a slash so that a relative image path can be appended directly.
     */
    public static final String IMG_DOMAIN = "https://image.shopapp.example/";

    public static final String miniProgram_userName = "YOUR_MINI_PROGRAM_USERNAME";
    public static final String miniProgram_id = "YOUR_MINI_PROGRAM_APP_ID";
    /**
     * Page paths for the home, product detail and live pages of the mini program.
     */
    public static final String liveMini = "pages/home/home";
    public static final String goodsMini = "pages/product/productDetail";
    public static final String liveMini_live = "pages/live/live";
    /**
     * Selected by environment in the same way as the server bases.
     */
    public static final String APP_ID = AppEnvHelper.isOnLine() ? "YOUR_WECHAT_APP_ID_ONLINE" : "YOUR_WECHAT_APP_ID_DEBUG";
    /**
     * Mutable global session that stays null until some code assigns it, so readers must check for
     * null.
     */
    public static UserSession userSession;
    /**
     * Starts at 0 and can be reassigned from anywhere.
     */
    public static int FUZHONGshiming = 0;
    public static final String appUploadToken = "https://file.shopapp.example/Image/getAppUploadToken";

    /**
     * 5000 milliseconds, that is five seconds; not final, so it can be changed at runtime.
     */
    public static int DELAY_MILLIS = 5000;
    /**
     * Starts empty; a global that any code can overwrite.
     */
    public static String tempClassName = "";
    /**
     * Created once when the class loads, so it is non-null unless reassigned.
     */
    public static ShareSaveDataBean shareSaveDataBean =  new ShareSaveDataBean();
    /**
     * ZhiboSettingselectAdapter reads this to hide the bonus line on goods rows; false by default.
     */
    public static boolean isYzxmChannel = false;


}
