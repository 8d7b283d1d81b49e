/*
 * Builds the server endpoint addresses and the H5 share page addresses used by the app. Each
 * getter joins a base, chosen at call time by dynamicBaseUrl or dynamicH5Url, to a fixed path.
 * Because nothing is cached, a change of environment takes effect on the next call. The three
 * agreement pages return fixed addresses that ignore the environment.
 */
package com.teltavia.dadangjia.http;

import com.teltavia.dadangjia.application.AppEnvEnum;
import com.teltavia.dadangjia.application.AppEnvHelper;

public class Urls {

    //基础地址
    private static final String BASE_URL_TEST = "http://dev-api.example/";
    private static final String BASE_URL_ONLINE = "https://api.example/";

    /**
     * The H5 bases are not final, unlike the API base constants above.
     */
    private static String H5_URL_TEST = "https://dev-web.example/";
    private static String H5_URL_ONLINE = "https://web.example/";

    //动态根路径
    public static String dynamicBaseUrl() {
        // ONLINE selects the production base; every other environment value falls back to the test
        // base.
        return AppEnvHelper.currentEnv() == AppEnvEnum.ONLINE ? BASE_URL_ONLINE : BASE_URL_TEST;
    }

    public static String dynamicH5Url() {
        // Applies the same ONLINE-or-test rule as dynamicBaseUrl to the H5 page base.
        return AppEnvHelper.currentEnv() == AppEnvEnum.ONLINE ? H5_URL_ONLINE : H5_URL_TEST;
    }

    /**
     * 获取手机验证码
     */
    public static String getPhoneCode() {
        return dynamicBaseUrl() + "zgt/sendCode";
    }

    /**
     * 登录
     */
    public static String getLogin() {
        // The qualified Urls call gives the same result as the unqualified dynamicBaseUrl used by
        // other getters.
        return Urls.dynamicBaseUrl() + "zgt/login";
    }

    /**
     * 退出登录接口
     */
    public static String getQuitLogin() {
        return Urls.dynamicBaseUrl()+"merchantUser/quit_user";
    }


    /**
     * 刷新token
     */
    public static String getRefreshToken() {
        return Urls.dynamicBaseUrl()+"system/refresh_token";
    }
    /**
     * 升级
     */
    public static String getVersion() {
        return dynamicBaseUrl()+"system/version";
    }


    /**
     * 获取用户信息接口
     */
    public static String getUserInformation() {
        return Urls.dynamicBaseUrl() + "zgt/user/get_user_information";
    }

    /**
     * 获取我邀请的用户
     */
    public static String getMyFans() {
        return Urls.dynamicBaseUrl() + "zgt/user/get_my_fans";
    }

    /**
     * 查询用户钱包
     */

    public static String getUserBalance() {
        return dynamicBaseUrl() + "zgt/wallet/queryUserBalance";
    }
    /**
     * 查询用户收支列表
     */

    public static String getUserExpenseList() {
        return dynamicBaseUrl()+"zgt/wallet/queryUserExpenseList";
    }

    /**
     * 查询用户收支详情
     */

    public static String getUserExpenseInfo() {
        return dynamicBaseUrl()+"zgt/wallet/queryUserExpenseInfo";
    }

    /**
     * 查询月度结算单
     */
    public static String getSettlementOrder() {
        return dynamicBaseUrl()+"zgt/wallet/querySettlementOrder";
    }

    /**
     * 查询月度待结算单
     */
    public static String getNotSettlementOrder() {
        return dynamicBaseUrl()+"zgt/wallet/queryNotSettlementOrder";
    }


    /**
     * 店铺订单列表
     */
    public static String getShopOrderList() {
        return dynamicBaseUrl()+"zgt/order/queryShopOrderList";
    }

    /**
     * 获取直播间列表
     */
    public static String getMyLiveRoomList(){
        return dynamicBaseUrl()+"zgt/live/getMyLiveRoomList";
    }

    /**
     * 设置直播间私密和公开
     */
    public static String livePublicOrPrivate(){
        // The path ends in a slash, so the result is ready for a path segment, such as a room
        // identifier, to be appended.
        return dynamicBaseUrl()+"zgt/live/livePublicOrPrivate/";
    }

    /**
     * 删除直播间
     */
    public static String deleteLiveRoom(){
        // Also ends in a slash, so an identifier segment can be appended directly.
        return Urls.dynamicBaseUrl()+"zgt/live/deleteLiveRoom/";
    }
    /**
     * 获取我邀请人的信息接口
     */
    public static String getMyRecommender(){
        return Urls.dynamicBaseUrl() + "zgt/user/get_my_recommender";
    }

    /**
     * 获取二维码或者生成二维码
     */
    public static String getMyQrCode() {
        return Urls.dynamicBaseUrl() + "zgt/user/get_my_qr_code";
    }

    /**
     * 修改二维码
     */
    public static String updateMyQrCode() {
        return Urls.dynamicBaseUrl() + "zgt/user/update_my_qr_code";
    }

    /**
     * 获取最后一次直播信息
     */
    public static String getUserLastLiveInfo() {
        return Urls.dynamicBaseUrl() + "zgt/live/getUserLastLiveInfo";
    }

    /**
     * 创建直播间
     */
    public static String createLiveRoom() {
        return Urls.dynamicBaseUrl() + "zgt/live/createLiveRoom";
    }

    /**
     * 获取商品综合搜索
     */
    public static String getSearchGoods() {
        // Endpoints under app/ and under zgt/ share one base and differ only in the path prefix.
        return dynamicBaseUrl() + "app/product/search";
    }

    /**
     * 根据用户id获取融云信息
     */
    public static String getImTokenByUserId() {
        return dynamicBaseUrl() + "app/live/getImTokenByUserId";
    }

    /**
     * 游客获取直播间商品
     */
    public static String getVisiterLiveGoods() {
        // Slash-terminated like the live room paths above, so a segment can be appended.
        return dynamicBaseUrl() + "app/live/getLiveHomeGoodList/";
    }

    /**
     * 获取我的商品
     */
    public static String getMyLiveGoods() {
        return dynamicBaseUrl() + "zgt/live/getMyLiveGoods/";
    }

    /**
     * 获取APP首页直播列表数据
     */
    public static String getLiveShowRoom() {
        return dynamicBaseUrl() + "app/live/getLiveShowRoom";
    }

     /**
     * 24小时内的直播讲解数据
     */
    public static String getTimeLiveShowRoom() {
        return dynamicBaseUrl() + "app/live/getTimeLiveShowRoom";
    }

    /**
     * 查询直播间信息
     */
    public static String findUserRoomInfo() {
        // Slash-terminated; the room information address is complete only after a segment is
        // appended.
        return dynamicBaseUrl() + "zgt/live/findUserRoomInfo/";
    }

 /**
     * 开播
     */
    public static String getStartLiveRoom() {
        // Also slash-terminated, unlike updateLiveInfo below, which has no trailing slash.
        return dynamicBaseUrl() + "zgt/live/startLiveRoom/";
    }

    /**
     * 编辑（修改）直播信息
     */
    public static String updateLiveInfo() {
        return dynamicBaseUrl() + "zgt/live/updateLiveInfo";
    }

    /**
     * 获取直播间类目
     */
    public static String getLiveCategory() {
        return dynamicBaseUrl() + "app/live/queryLiveCategoryList";
    }

    /**
     * 主播添加商品到直播间
     */
    public static String addMyLiveGood() {
        return dynamicBaseUrl() + "zgt/live/addMyLiveGood";
    }

      /**
     * 主播删除商品
     */
    public static String getDeleteMyLiveGood() {
        return dynamicBaseUrl() + "zgt/live/deleteMyLiveGood";
    }

    /**
     * 调整商品顺序
     */
    public static String getUpdateMyLiveGoodPriority() {
        return dynamicBaseUrl() + "zgt/live/updateMyLiveGoodPriority";
    }

 /**
     * 关闭直播间
     */
    public static String getCloseLiveRoom() {
        return dynamicBaseUrl() + "zgt/live/closeLiveRoom";
    }

    /**
     * 商品上下架
     */
    public static String getUpAndDownGood() {
        return dynamicBaseUrl() + "zgt/live/upAndDownGood";
    }

    /**
     * 获取商家入驻二维码
     */
    public static String getQrCodeUrlByAppType() {
        return dynamicBaseUrl() + "app/live/getQrCodeUrlByAppType";
    }

    /**
    * 注销账号
    */
    public static String getUnsubscribeAccount() {
        return dynamicBaseUrl() + "app/member/unsubscribeAccount";
    }

    /**
     *  H5相关地址
     */
    public static String getShareHomePage() {
        // Ends with an empty userId query value, so the share link is complete only once a user id
        // is appended.
        return dynamicH5Url() + "home?userId=";
    }

    public static String getShareAppoint() {
        // Same pattern with a roomId query value, for the appointment page.
        return dynamicH5Url() + "appoint?roomId=";
    }

    public static String getShareLive() {
        // Same roomId pattern, for the live page share link.
        return dynamicH5Url() + "live?roomId=";
    }
    public static String getCommonParam() {
        return "";
    }

    /**
     * 入驻协议
     */
    public static String getRzxy(){
        // A fixed agreement address that does not follow the environment switch.
        return "http://agreements.example/6.htm";
    }

    /**
     * 用户协议
     */
    public  static  String getYhxy(){

        // A fixed address, like the settlement agreement above.
        return "http://agreements.example/5.htm";
    }

    /**
     * 隐私协议
     */
    public static String getYszc() {
        // A fixed address that ignores dynamicH5Url.
        return "http://agreements.example/4.htm";
    }
}
