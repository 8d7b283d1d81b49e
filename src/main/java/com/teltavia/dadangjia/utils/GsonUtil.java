/*
 * Holds one shared Gson instance, handed out for parsing and used to serialize objects to JSON.
 */
package com.teltavia.dadangjia.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJsonStr(Object object) {
        return gson.toJson(object);
    }
}
