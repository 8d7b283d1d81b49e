/*
 * Starts libraries at process start and exposes the application through static fields. onCreate
 * stores the instance, then sets up xUtils, debug logging, the RongIM client with its custom
 * chatroom message types, and the streaming library. Analytics setup lives separately in
 * hasPermitInitSdk, which can run only after onCreate. MultiDex is installed in attachBaseContext
 * so that extra dex files are ready before onCreate runs.
 */
package com.teltavia.dadangjia.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomBuy;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomFollow;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomLike;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomShare;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomThanks;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomUserQuit;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWatch;
import com.teltavia.dadangjia.bean.new_.RcMessage.ChatroomWelcome;
import com.teltavia.dadangjia.utils.CommonUtils;
import com.teltavia.dadangjia.utils.DzqLogUtil;
import com.teltavia.dadangjia.utils.ToastTool;
import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.rong.imkit.RongIM;

import org.xutils.x;

public class DDJApplication extends Application {

    /**
     * Set in onCreate, so getContext and showToast see null if they are used before then.
     */
    private static Context context;

    public static Application application;

    public static void showToast(String text) {
        ToastTool.showToast(context, text);
    }

    public static Context getContext() {
        return context;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        application = this;

        // XUtils3 初始化
        x.Ext.init(application);
        x.Ext.setDebug(false);
        // Verbose logging is on only when the app is not in the online environment.
        DzqLogUtil.initShow(!AppEnvHelper.isOnLine());

        // The key is read from the manifest meta-data entry RongIM_APPKEY; initialization comes
        // before the message type registrations below.
        RongIM.init(this, CommonUtils.getAppMetaData(this, "RongIM_APPKEY"));
        //消息注册
        RongIM.registerMessageType(ChatroomUserQuit.class);
        RongIM.registerMessageType(ChatroomWelcome.class);
        RongIM.registerMessageType(ChatroomLike.class);
        RongIM.registerMessageType(ChatroomWatch.class);
        RongIM.registerMessageType(ChatroomShare.class);
        RongIM.registerMessageType(ChatroomThanks.class);
        RongIM.registerMessageType(ChatroomFollow.class);
        RongIM.registerMessageType(ChatroomBuy.class);

        StreamingEnv.init(getApplicationContext());
    }

    /**
     * Uses the static application field, so it works only once onCreate has run; it also sets the
     * analytics session interval to 40000 ms, which is 40 seconds.
     */
    public static void hasPermitInitSdk() {
        //初始化SDK
        //日志开关
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, null);
        //设置统计场景类型
        MobclickAgent.setScenarioType(application, MobclickAgent.EScenarioType.E_UM_NORMAL);
        //设置session间隔时间(ms)
        MobclickAgent.setSessionContinueMillis(40000L);
        //页面统计使用手动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        //启用预初始化
        UMConfigure.setProcessEvent(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files are
        // available by the time onCreate starts the libraries.
        MultiDex.install(this);
    }
}
