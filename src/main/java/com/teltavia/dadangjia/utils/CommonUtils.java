/*
 * Static helpers shared by screens: they build icon-prefixed titles, start activities, keep login
 * data and the current user in preferences through SpUtil, read app metadata and colors, and build
 * trace ids and mini-program paths. The user getters prefer the in-memory Constants.userSession
 * and read the stored bean under key "userSession" only when that field is null. As a result,
 * whatever saveUserInfo or saveUserMemberInfo last set in memory wins over what is stored.
 * Navigation goes through the openActicity overloads: the Context one sets flags only when given a
 * positive tag, and the Activity one can finish the caller after starting the target.
 */
package com.teltavia.dadangjia.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.teltavia.dadangjia.R;
import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.application.DDJApplication;
import com.teltavia.dadangjia.bean.SelectUserMemberInfoBean;
import com.teltavia.dadangjia.bean.UserSession;
import com.teltavia.dadangjia.bean.new_.LoginBean;
import com.teltavia.dadangjia.bean.new_.UserInformationBean;
import com.teltavia.dadangjia.bean.new_.live.ZhiboVisiterListBean;
import com.teltavia.dadangjia.http.Urls;
import com.teltavia.dadangjia.ui.LoginActivity;
import com.teltavia.dadangjia.ui.MainActivity;
import com.teltavia.dadangjia.ui.activity.common.WebActivity;
import com.teltavia.dadangjia.ui.activity.live.S2Act;
import com.teltavia.dadangjia.views.CenterAlignImageSpan;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class CommonUtils {

    /**
     * A null context falls back to the application context, and a null or empty title leaves only
     * the icon and the spaces.
     */
    public static SpannableString getGoodsTitle(Context ctx, String title, int resId) {
        String title0 = (TextUtils.isEmpty(title) ? "" : title);
        Context context = (ctx == null ? DDJApplication.getContext() : ctx);
        Drawable drawable = context.getResources().getDrawable(resId);
        // An ImageSpan draws its drawable within these bounds, so without them the icon would have
        // an empty rectangle and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        // 开头的空格位置用于放置图标
        SpannableString msp = new SpannableString("  " + title0);
        // The span covers only the first of the two leading spaces, and the second one keeps a gap
        // between icon and text. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the
        // span.
        msp.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }

    public static SpannableString getPopGoodsTitle(Context context, String title) {
        return getGoodsTitle(context, title, R.mipmap.ic_shike_shop);
    }

    /**
     * 分享保存
     * pagePath:小程序二维码的页面地址
     */
    public static void shareSave(Context context){
        // Both the shared bean and its enum are checked, because getValue() is called on the enum.
        if (Constants.shareSaveDataBean != null && Constants.shareSaveDataBean.shareSaveEnum != null){
            CommonUtils.shareSave(context, Constants.shareSaveDataBean.pagePath, Constants.shareSaveDataBean.traceId, Constants.shareSaveDataBean.shareSaveEnum.getValue());
        }
    }

    /**
     * 分享保存
     * pagePath:小程序二维码的页面地址
     * traceId:唯一标识地址
     * shareTarget:分享渠道
     * @param context
     */
    public static void shareSave(Context context, String pagePath, String traceId, String shareTarget){
        Map<String, String> map = new HashMap<>();
        map.put("pagePath", pagePath);
        map.put("traceId", traceId);
        map.put("shareTarget", shareTarget);
    }

    /**
     * 设置刷新颜色
     * @param swipeRefresh
     */
    public static void setRefreshColor(SwipeRefreshLayout swipeRefresh){
        // The refresh spinner cycles through the given colors; all three are the same red. A
        // missing resource yields 0, which is a fully transparent color.
        if (swipeRefresh != null){
            // 设置进度动画的颜色
            swipeRefresh.setColorSchemeColors(getResColorValue(R.color.color_red), getResColorValue(R.color.color_red), getResColorValue(R.color.color_red));
        }
    }

    /**
     * 清除webview
     * @param mWebView
     */
    public static void onDestroyWebView(WebView mWebView){
        // Detaches the view from its parent before tearing it down, because destroy() must come
        // last and the WebView cannot be used after it. The parent is cast to ViewGroup.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /** 清除登录信息
     *  清空cookies
     */
    public static void clearLogin(Activity activity){
        // Writing "" clears the token, and getToken also returns "" when nothing is stored, so a
        // cleared token and a missing one look the same.
        saveToken(activity, "");
        SpUtil.putString(activity, "key_wx_app_id", "");
        SpUtil.putString(activity, "key_miniProgram_userName", "");
        // createInstance is called before CookieManager is used, which older Android versions
        // need.
        CookieSyncManager cookieSyncMng = CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        // Every tracked activity is finished first, then LoginActivity is started from the passed
        // activity, which is also finished.
        AppManager.getAppManager().finishAllActivity();
        CommonUtils.goToLogin(activity, true);
    }

    /**
     * 是否同意过使用用户协议和隐私政策
     * @param context
     * @param agree
     */
    public static void saveAgreeUse(Context context, boolean agree){
        // The default of false makes a fresh install count as not having agreed.
        SpUtil.putBoolean(context, "key_agree_use", agree);
    }
    public static boolean getAgreeUse(Context context){
        return SpUtil.getBoolean(context, "key_agree_use", false);
    }

    /**
     * 保存sessionId
     * @param context
     * @param sessionId
     */
    public static void saveToken(Context context, String sessionId){
        // The token is stored under the key "mycookie"; saveLoginData and clearLogin both write it
        // through this method.
        SpUtil.putString(context, "mycookie", sessionId);
    }
    /**
     * 获取sessionId
     * @param context
     * @return
     */
    public static String getToken(Context context){
        return SpUtil.getString(context, "mycookie", "");
    }

    /**
     * 获取 tenantCode
     * @param context
     * @return
     */
    public static String getTenantCode(Context context){
        return SpUtil.getString(context, "key_tenant_code", "");
    }

    /**
     * 保存用户信息
     */
    public static void saveUserMemberInfo(Context context, SelectUserMemberInfoBean.DataBean userMemberInfo){
        // A null bean changes nothing. Otherwise the new session replaces the in-memory one and is
        // persisted under "userSession", and the ids are turned into strings by concatenation.
        if (userMemberInfo != null){
            String key = "userSession";
            Constants.userSession = new UserSession(userMemberInfo.userMemberRole, ""+userMemberInfo.userId, userMemberInfo.shopName, userMemberInfo.headImgUrl, "" + userMemberInfo.parentUserId, userMemberInfo.parentImgUrl, userMemberInfo.parentShopName);
            // 保存bean
            SpUtil.putBean(context, key, Constants.userSession);
        }
    }
    public static void saveUserInfo(Context context, UserInformationBean.DataBean userInfo){
        if (userInfo != null){
            String key = "userSession";
            // The role is set to "", and this four-argument constructor has no parent fields.
            Constants.userSession = new UserSession("", ""+userInfo.userId, userInfo.popshopName, userInfo.headimgurl);
            SpUtil.putBean(context, key, Constants.userSession);
        }
    }
    public static void saveLoginData(Context context, LoginBean.DataBean loginData){
        if (loginData != null){
            // Stores the token, tenant code, app id and mini-program name under the same keys that
            // the getters in this class read.
            saveToken(context, loginData.token);
            SpUtil.putString(context, "key_tenant_code", loginData.tenantcode);
            SpUtil.putString(context, "key_wx_app_id", loginData.wxAppId);
            SpUtil.putString(context, "key_miniProgram_userName", loginData.wxName);
        }
    }

    public static String getWxAppId(Context context){
        return SpUtil.getString(context, "key_wx_app_id", "");
    }

    public static String getMiniProgramUserName(Context context){
        return SpUtil.getString(context, "key_miniProgram_userName", "");
    }

    /**
     * get保存bean
     */
    public static UserSession getUserSession(Context context){
        // Returns the stored bean cast to UserSession, or null if nothing is stored.
        UserSession sess = null;
        String key = "userSession";
        UserSession userSession = (UserSession) SpUtil.getBean(context, key);
        if(userSession!=null)sess = userSession;
        return sess;
    }
    /**
     * 获取用户名
     * @return
     */
    public static String getUserName(){
        // The bean read in the fallback is not written back to Constants.userSession, so each call
        // made while the cache is empty reads storage again.
        UserSession sess = null;
        if(Constants.userSession != null){
            sess = Constants.userSession;
        }else{
            sess = getUserSession(null);
        }
        return sess != null ? sess.getOwnerName() : "";
    }
    /**
     * 当前登录用户id
     * @return
     */
    public static String getUserId(){
        UserSession sess = null;
        if(Constants.userSession != null){
            sess = Constants.userSession;
        }else{
            sess = getUserSession(null);
        }
        return sess != null ? sess.getUserId() : "";
    }
    public static String getShareId() {
        return getUserId();
    }
    /**
     * 当前登录用户role
     * @return
     */
    public static String getUserRole(){
        UserSession sess = null;
        if(Constants.userSession != null){
            sess = Constants.userSession;
        }else{
            sess = getUserSession(null);
        }
        // Unlike the other getters, this one also guards a session whose role is null and returns
        // "" in that case.
        if(sess != null && sess.getUserrole() != null){
            return sess.getUserrole();
        }else{
            return "";
        }
    }

    /**
     * 获取当前用户头像url
     * @return
     */
    public static String getHeadImgUrl(){
        UserSession sess = null;
        if(Constants.userSession != null){
            sess = Constants.userSession;
        }else{
            sess = getUserSession(null);
        }
        return sess != null ? sess.getHeadImgUrl() : "";
    }

    /**
     * 进直播间
     * @param context
     * @param roomboby
     * 处理权限
     */
    public static void goLiveRoom(Context context, ZhiboVisiterListBean.DataBean.ListBean roomboby, String from){
        // Nothing happens unless the context and room are non-null and from is non-empty.
        // Permissions are checked only for an Activity context, and a non-Activity context starts
        // the room directly.
        if (context != null && roomboby != null && !StringUtils.isEmpty(from)){
            boolean isCameraOn = true;
            // context为activity时才能动态获取权限
            if (context instanceof Activity){
                String permissionManifest[] = Constants.PERMISSIONS_LIVE;
                for (String permission : permissionManifest) {
                    int check = ActivityCompat.checkSelfPermission(context, permission);
                    // Each missing permission is requested on its own with request code 100, and
                    // any missing one stops the start. This method does not wait for the user's
                    // answer, so it has to be called again after the permissions are granted.
                    if (check != PackageManager.PERMISSION_GRANTED) {
                        isCameraOn = false;
                        ActivityCompat.requestPermissions((Activity)context,
                                new String[]{permission}, 100);
                    }
                }
            }
            if (isCameraOn){
                Intent intent = new Intent(context, S2Act.class);
                // from is passed under the "stream_publish_url" extra.
                intent.putExtra("stream_publish_url", from);
                intent.putExtra("roomboby", roomboby);
                context.startActivity(intent);
            }
        }
    }

    public static void goGoodsDetail(Context context, int itemId, String itemName) {
        // The int id is turned into a string, and openLive is passed as 0.
        goGoodsDetail(context, itemId + "", itemName, 0);
    }

    public static void goGoodsDetail(Context context, String itemId, String itemName, int openLive){
    }

    /**
     * 去登录
     * @param context
     */
	public static void goToLogin(Context context){
		// Goes through the Context overload with tag 0, so no intent flags are set.
		openActicity(context, LoginActivity.class, null);
	}
	/**
	 * 登录后关闭Activity页面
	 * @param activity
	 */
	public static void goToLogin(Activity activity, boolean finish){
		openActicity(activity, LoginActivity.class, null, finish);
	}

    /**
     * 进主页面
     * @param ctx
     */
    public static void goToMain(Context ctx){
        // 清所有栈，防止back后才看到首页
        AppManager.getAppManager().finishAllActivity(false);
        // Finishing the activities first means Back from the main screen does not return to
        // earlier screens.
        openActicity(ctx, MainActivity.class, null);
    }

	/** 界面跳转
	 * @param cxt
	 * @param clazz
	 * @param bundle
	 */
    public static void openActicity(Context cxt, Class<?> clazz, Bundle bundle){
    	openActicity(cxt, clazz, bundle, 0);
    }

	/** 界面跳转
	 * @param act
	 * @param clazz
	 * @param bundle
	 * @param finish 是否销毁Activity
	 */
	public static void openActicity(Activity act, Class<?> clazz, Bundle bundle, boolean finish){
        // The target is started before the caller is finished, so the caller is still alive when
        // startActivity runs.
        Intent intent = new Intent(act, clazz);
        if(bundle != null) intent.putExtras(bundle);
        act.startActivity(intent);
        if (finish) {
            act.finish();
        }
    }

    /**
	 * @param cxt
	 * @param clazz
	 * @param bundle
	 * @param tag Intent flags，大于0时设置
	 */
    public static void openActicity(Context cxt, Class<?> clazz, Bundle bundle, int tag){
        Intent intent = new Intent(cxt, clazz);
        if(bundle != null) intent.putExtras(bundle);
        // setFlags replaces any flags rather than adding to them. Starting an activity from a
        // non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which callers must pass here as tag.
        if (tag > 0) intent.setFlags(tag);
        cxt.startActivity(intent);
    }


    public static void goToYhxy(Context context){
        // 用户协议
        Bundle b = new Bundle();
        // WebActivity gets the title and the URL under the keys intent_extra_title and
        // intent_extra_url; the other two web-page helpers below use the same keys.
        b.putString("intent_extra_title", context.getResources().getString(R.string.str_yhxy0));
        b.putString("intent_extra_url", Urls.getYhxy());
        CommonUtils.openActicity(context, WebActivity.class, b);
    }

    public static void goToYszc(Context context){
        // 隐私政策
        Bundle b = new Bundle();
        b.putString("intent_extra_title", context.getResources().getString(R.string.str_yszc0));
        b.putString("intent_extra_url", Urls.getYszc());
        CommonUtils.openActicity(context, WebActivity.class, b);
    }

    public static void goToRzxy(Context context){
        Bundle b = new Bundle();
        b.putString("intent_extra_title", context.getResources().getString(R.string.create_live_p22));
        b.putString("intent_extra_url", Urls.getRzxy());
        CommonUtils.openActicity(context, WebActivity.class, b);
    }

    /**
     * 复制到剪贴板
     * @param Cxt
     * @param text 想要复制的内容
     * @param toast 提示文字
     */
    public static void copyToClipboard(Context Cxt, String text, String toast)
    {
        // A null context does nothing, and an empty toast text copies the text without showing a
        // toast.
        if(Cxt == null){
            return;
        }
        ClipboardManager cm = (ClipboardManager) Cxt.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        if (!TextUtils.isEmpty(toast)){
            DDJApplication.showToast(toast);
        }
    }

    /**
     * 获取AndroidManifest.xml中<meta-data>节点中的值，基本使用场景是获取渠道号的时候有时需要根据不同渠道对APP进行一些特定的调整，
     * 这样只需要新建一个apk，修改一下渠道标记就可以简单的完成这个工作。
     */
    public static String getAppMetaData(Context context, String key) {
        // Returns null for a null context, an empty key, a missing key, or a package that is not
        // found. Bundle.getString also returns null when the meta-data value is not a string, such
        // as a number.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return resultData;
    }

    public static int getResColorValue(Context context, int resColorValue){
        try {
            // A null context falls back to the application context, and a missing color resource
            // yields 0.
            context = context == null ? DDJApplication.getContext() : context;
            return context.getResources().getColor(resColorValue);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public static int getResColorValue(int resColorValue){
        try {
            return DDJApplication.getContext().getResources().getColor(resColorValue);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

   /**
    * 将字符串从一种进制转换为另一种进制
    * @param value      要转换的字符串
    * @param from 原数据的进制
    * @param to 要转换的进制
    * @return
    */
   public static String change(String value, int from, int to)
   {
       try {
           // Parses value in radix from and prints it in radix to; for example, ("255", 10, 16)
           // gives "ff". A null value or an invalid digit is caught and returns null. A to radix
           // outside BigInteger's supported range prints in base 10.
           BigInteger bigInteger = new BigInteger(value, from);
           return bigInteger.toString(to);
       } catch (Exception e) {
           return null;
       }
   }

    /**
     * 手机是否开启通知
     *
     * @param context
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean isOpened = false;
        try {
            // Any exception is logged and reported as false.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
            return isOpened;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 提示用户权限
     * @param context
     */
    public static void goToSettingActivity(Context context){
        Intent intent = new Intent();
        // On API 26 and up the package goes in EXTRA_APP_PACKAGE, and on 21 to 25 in the
        // "app_package" and "app_uid" extras. Below 21 the app details screen opens instead.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.0
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // NEW_TASK lets this start from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * 生成traceId：用户id与时间差的32进制拼接
     *
     * @return
     */
    public static String getTraceId(){
        String userId = getUserId();
        // Subtracts a fixed millisecond offset from the current time so the encoded part stays
        // shorter.
        long lTime = System.currentTimeMillis() - 1461772800000L;
        StringBuilder sb = new StringBuilder();
        // Both parts are printed in base 32: user id "1024" gives "100", and an elapsed time of 32
        // gives "10", so the result is "100_10". An empty user id leaves the id part empty, as in
        // "_10".
        sb.append(TextUtils.isEmpty(userId) ? "" : change("" + userId, 10, 32)).append("_").append(change(lTime + "", 10, 32));
        return sb.toString();
    }
    /**
     * 拼接小程序地址
     * @param roomId
     */
    public static String getMiniProgramPath(int roomId, String traceId) {
        StringBuilder sb = new StringBuilder();
        // For room 5, share id "1024", tenant "abc" and trace "t", this gives
        // pages/live/live?roomId=5&flag=true&shareId=1024&channelCode=abc&traceID=t. Because the
        // path already has a '?', appendTraceId joins with '&'.
        sb.append("pages/live/live").append("?roomId=").append(roomId).append("&flag=").append("true")
                .append("&shareId=").append(getShareId())
                .append("&channelCode=").append(getTenantCode(DDJApplication.getContext()));
        return appendTraceId(sb.toString(), traceId);
    }
    /**
     * 拼接分析id
     * @param traceId
     * @return
     */
    public static String appendTraceId(String url, String traceId){
        StringBuilder sb = new StringBuilder();
        // A null URL becomes "", so the result starts with "?traceID=". A null traceId is appended
        // as the text "null", and an existing traceID parameter is not checked for.
        if (url == null) {
            url = "";
        }
        sb.append(url);
        String traceIdKey = "traceID";
        if (url.contains("?")){
            sb.append("&").append(traceIdKey).append("=").append(traceId);
        }else{
            sb.append("?").append(traceIdKey).append("=").append(traceId);
        }
        return sb.toString();
    }


    /**
     * 前置摄像头镜像
     * @param context
     */
    public static boolean getFrontMirror(Context context){
        // Both mirror settings default to false when nothing has been stored.
        return SpUtil.getBoolean(context, "key_front_mirror", false);
    }
    /**
     * 后置摄像头镜像
     * @param context
     */
    public static boolean getBackMirror(Context context){
        return SpUtil.getBoolean(context, "key_back_mirror", false);
    }

    /**
     * 前置摄像头镜像
     * @param context
     */
    public static void setFrontMirror(Context context, boolean mirror){
        SpUtil.putBoolean(context, "key_front_mirror", mirror);
    }

    /**
     * 后置摄像头镜像
     * @param context
     */
    public static void setBackMirror(Context context, boolean mirror){
        SpUtil.putBoolean(context, "key_back_mirror", mirror);
    }


}
