/*
 * Lists the two build environments, DEBUG and ONLINE, as enum constants.
 */
package com.teltavia.dadangjia.application;

/**
 * 环境枚举 (测试环境/正式环境)
 */
public enum AppEnvEnum {

    DEBUG, ONLINE;

}
