/*
 * Reports the fixed build environment. Because CURRENT_ENV is the constant ONLINE, isOnLine
 * returns true on every call.
 */
package com.teltavia.dadangjia.application;

/**
 * 当前运行环境 (测试环境/正式环境)
 * Constants 在类加载时读取，所以这里是常量，不依赖任何初始化。
 */
public class AppEnvHelper {

    /**
     * 发布版使用正式环境
     */
    private static final AppEnvEnum CURRENT_ENV = AppEnvEnum.ONLINE;

    public static AppEnvEnum currentEnv() {
        return CURRENT_ENV;
    }

    public static boolean isOnLine() {
        return currentEnv() == AppEnvEnum.ONLINE;
    }
}
