/*
 * Holds the app's shared constants: backend endpoint strings, a preference key and one mutable
 * flag. Most endpoints are built when the class is initialized, by joining a path onto one of two
 * base strings, zfhttp or laomeng. A few are complete strings on their own. The bases are not
 * final, so the derived values are not compile-time constants. They are fixed at class load, so
 * assigning a new base later changes no endpoint already built.
 */
package com.teltavia.dadangjia.Base;

/**
 * 设置静态常量
 */
public class Constants {



//用户是否第一次进入本应用
public static final String FIRST_OPEN = "first_open";



    /**
     * Complete address on its own host, not built from zfhttp or laomeng, so changing either base
     * leaves it and UFRECHREACHFUZHONG untouched.
     */
    public static final String FRECHREACHFUZHONG="http://203.0.113.10:8090/CTS/user.action?operate=userinfo2";

    //充值阜众时用来判断是否实名，实名开启充值功能，未实名提示未实名
    public static int FUZHONGshiming=0;

    /**
     * Same host and path as FRECHREACHFUZHONG; only the operate query value differs.
     */
    public static final String UFRECHREACHFUZHONG="http://203.0.113.10:8090/CTS/user.action?operate=updateInfo";




    /**
     * Base for the merchant console calls such as settings, visit statistics, order counts and
     * logistics. It is not final, but every field built from it copies its value once at class
     * initialization, so reassigning it at run time does not redirect those fields.
     */
    public static  String laomeng="https://sso.mall.example";

    //用户个人中心等接口
    public static  String zfhttp="https://napi.mall.example/shop-v2/order";

    /**
     * Standalone address, not derived from either base.
     */
    public static final String viewmhome="http://www.mall.example/v2";


    /*当app唤起时调用*/
    public static final String WECHATLOGIN = zfhttp + "/user/wxAppLoginPalmHandCommunication";
    /*当点击一个商品时，弹出输入手机号码的界面时调用*/
    public static final String CHECKUSERIFOR = zfhttp + "/member/checkUserIsFull";
    /* 获取短信接口*/
    public static final String PHONELOGINGETYAM = zfhttp + "/message/mobileLoginSendCode";


    /* 判断输入的手机号与所加密的手机号是否一致*/
    public static final String SUREPHONENUM = zfhttp + "/user/verifyMobileIsRegist";
    /**
     * Sits under zfhttp's message path beside PHONELOGINGETYAM. Like every derived field it must
     * stay declared below zfhttp, because using a static field by simple name before its
     * declaration is an illegal forward reference.
     */
    public static final String ADDPHONECODE = zfhttp + "/message/inputMobileSendCode";


    public static final String PHONELOGIN = zfhttp + "/user/mobileLogin";

    public static final String INPUTCHECKPHONE = zfhttp + "/user/InputMobileNumber";
   //会员升级接口
    public static final String YUEKESHENFEN = zfhttp + "/member/user/selectMemberInfo";
    //是否首次进入确定membershipType
    public static final String SUREUPUSER = zfhttp + "/member/getVisitsByUserId";




    public static final String PUTSHARE=zfhttp+"/share/info";



    //获取用户的余额金币金额等信息接口（用于个人中心热个人余额等信息接口）
    public static final String MINE_INFORMATION = zfhttp + "/member/userInformation/getUserInformation";
    //获取获取每月公告内容（主页推荐）

    public static final String SHOPHOME=zfhttp+"/shop/member/getShopHomePageInfo";

    /**
     * NOTICEHOMEDETAIL's path fetches a single notice by key and pairs with the notice content
     * fetched here; both are on zfhttp.
     */
    public static final String NOTICEHOME=zfhttp+"/shop/getShopNoticeContent";

    public static final String NOTICEHOMEDETAIL=zfhttp+"/shop/getShopNoticeByPk";

    public static final String REBATEAMOUNT=zfhttp+"/member/goodsRebate/rebateAmount";
    public static final String GETQR=zfhttp+"/smallProgram/getQrCodeUrlByAppType";








    /*商家控制台的接口*/
    //设置界面的信息（shop/getSetShop  ）
    public static final String SHOP_SETTINGINFO = laomeng + "/shop/getSetShop";


    /* 会员控制台*/
    public static final String SHOPWALLETHOME= zfhttp + "/member/shop/statisticsShopWallet";
    /**
     * Withdrawal record list; TIXIANCORDETAIL below reads a single withdrawal, and both sit under
     * zfhttp's member shop path.
     */
    public static final String TIXIANCORD= zfhttp + "/member/shop/getWithdrawRecord";
    public static final String TIXIANCORDETAIL= zfhttp + "/member/shop/getShopWithdraw";


    //  获取银行卡信息   提现用
    public static final String GETTIXIAN= zfhttp + "/member/cash/queryWithDrawBase";

    //  绑定银行卡信息     提现用
    public static final String BANGTIXIAN= zfhttp + "/member/cash/updateWithDrawBase";
    //  带了支付密码的（激活的）    点击提现后
    public static final String TIXIAN= zfhttp + "/member/cash/userWithdraw";

    /**
     * Wallet list and unsettled-order list share the member shop path with SHOPWALLETHOME.
     */
    public static final String SHOPWALLETHOMELIST= zfhttp + "/member/shop/getShopCashWithdrawal";
    public static final String GETINCOMEORDERLIST= zfhttp + "/member/shop/getUnsettledOrderlist";





    //订单详情
    public static final String ORDER_DETAIL = zfhttp + "/shop/getOrderDetailsShow";


    //订单详情 物流地址
    public static final String LAST_LOGI_STICMESG =laomeng+"/user/lastLogisticMesg";



    /*      交易控制台部分接口*/

    //收入提醒总接口  (收入，佣金，金币)  两个类型一个金币唯一ID(99 金币 5收入，6,7,8       佣金)
    public static final String INCOMEREMIND= zfhttp + "/shop/getIncomeRemind";

    //金币中心
    public static final String CENTERGOLD= zfhttp + "/member/gold/getGoldAccountList";

    //累计销售各类接口
    public static final String GETSALEORDERLIST= zfhttp + "/member/shop/totalSale/getSaleOrderList";




    //差异化收益    根据日期，获取订单的各类状态

    public static final String DIFFERENTINCOME= zfhttp + "/member/shop/differentStatusIncomeDetails";


    //累计销售月度信息
    public static final String MONTHLYSTATISTICS= zfhttp + "/member/shop/monthlyStatistics";





    /*我的控制台部分                页面         */
    /* 个人中心（我的） 实名验证一开始进入是否需要实名的信息*/


    public static final String RRECHREACHFUZHONG=zfhttp+"/member/userInformation/getFuzhongDetails";
    /**
     * Three related paths: RRECHREACHFUZHONG reads details, this one checks whether signing is
     * done, and ADDFUZHONG adds a signing. All are on zfhttp, unlike FRECHREACHFUZHONG, which has
     * its own host.
     */
    public static final String RECHREACHFUZHONG=zfhttp+"/member/userInformation/getIfSignFuzhong";
    public static final String ADDFUZHONG=zfhttp+"/member/userInformation/addSignFuzhong";









    //会员管理中心                        页面
    //用户管理中心
    public static final String SHOPMANAGERCENTERCOUNT= zfhttp + "/shop/getShopUserManagerListCount";

    //会员管理列表查询
    public static final String SHUPMANAGERCENTERMANAGERLIST=zfhttp+"/shop/getShopMemberManagerList";

    //所有用户流量
    public static final String SHUPMANAGERCENTERMRESEARCHTOTLE=zfhttp+"/shop/getShopUserMemberManager4All";

    //搜索用户信息
    public static final String SHUPMANAGERCENTERMRESEARCH=zfhttp+"/shop/getShopUserMemberManager";


    //获取当前用户的管理群
    public static final String SHUPMANAGERCENTERUSERLIST=zfhttp+"/shop/getShopUserManagerList";

    //总的总销售量

    public static final String SHUPCUSTOMTOTLE=laomeng+"/shop/getSaleByUserIds";

    //流量

    public static final String SHOP_VISITERLIULIANG=laomeng+"/shop/getShopVisitAll";

    //当日活跃
    public static final String  SHOP_VISITERNOW= laomeng + "/shop/getShopVisitByNowDay";

    /**
     * Third of the visit endpoints on laomeng; the paths cover all-time, current-day and
     * thirty-day visits. Changing laomeng moves this whole visitor group, together with the sales
     * total, order count and settings paths.
     */
    public static final String SHOP_VISITERDATA=laomeng+"/shop/getgShopVisitByThirty";



    /*  订单数*/
    public static final String SHOP_TOTLEORDER =laomeng+ "/shop/various_order";


    //微信小程序订单查询的物流信息消息api

    public static final String SHOP_RECHLOGISTICS=zfhttp+ "/member/product/logisticsInformation";


    /*  设置界面部分api*/
    // 设置快递半径，下单提醒，登录后初始化信息
    public static final String SHOP_SETUPDATATINGINFO =  laomeng + "/shop/setShop";




    /*累计销售与累计收入的接口*/

    //累计销售与累计收入的接口   总接口

    public static final String CUMULATIVESALES= zfhttp + "/member/shop/totalSale/getTotalSaleStatistics";

    //当日销售

    public static final String TODAYSALES= zfhttp + "/member/shop/totalSale/getTodaySaleStatistics";

    //七天

    public static final String SEVENDAYSALES= zfhttp + "/member/shop/totalSale/getSevenDaySaleStatistics";

    //月度

    public static final String MONTHDAYSALES= zfhttp + "/member/shop/totalSale/getMonthSaleStatistics";

    //累计收入

    public static final String CUMULATIVEINCOME= zfhttp + "/member/shop/totalAccumulatedIncome";

    //当日收入

    public static final String TODAYINCOME= zfhttp + "/member/shop/todayPresentIncome";

    //七日

    public static final String SEVENDAYINCOME= zfhttp + "/member/shop/sevenDaysIncome";

    //月累计

    public static final String MONTHDAYINCOME= zfhttp + "/member/shop/monthAccumulatedIncome";










    /**
     * Plain literal, not derived from any base address.
     */
    public static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER"; // 微信appid







}
