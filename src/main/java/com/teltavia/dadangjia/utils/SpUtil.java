/*
 * Thin wrappers over one private SharedPreferences file for strings and booleans, plus object
 * storage. putBean Java-serializes a value, Base64-encodes the bytes and keeps them as a string,
 * and getBean reverses those steps. Every method goes through getSp, so a null context falls back
 * to the application context.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.teltavia.dadangjia.application.DDJApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 工具类；context 为 null 时使用 Application 的 context
 */
public class SpUtil {

    private static final String SP_NAME = "ddj_sp";

    private static SharedPreferences getSp(Context context) {
        Context ctx = context != null ? context : DDJApplication.getContext();
        return ctx.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        getSp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    /**
     * 保存对象（须实现 Serializable），以 Base64 字符串存储
     */
    public static void putBean(Context context, String key, Object obj) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // Closing before toByteArray flushes the object stream's buffered bytes into bos.
            oos.close();
            putString(context, key, Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, such as an object that is not Serializable, is printed and nothing is
            // stored, so the earlier value under key remains.
            e.printStackTrace();
        }
    }

    /**
     * 读取对象，没有保存过或读取失败返回 null
     */
    public static Object getBean(Context context, String key) {
        String str = getString(context, key, null);
        // An absent or empty string counts as never saved.
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)));
            Object obj = ois.readObject();
            ois.close();
            return obj;
        } catch (Exception e) {
            // Corrupt Base64, unreadable bytes or a missing class all end here as null.
            e.printStackTrace();
            return null;
        }
    }
}
