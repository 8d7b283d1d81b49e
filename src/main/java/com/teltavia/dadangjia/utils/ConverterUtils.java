package com.teltavia.dadangjia.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 数据类型转换
 * Converter 转换器
 *
 */
public class ConverterUtils {
    /**
     *
     * @param obj
     * @param defaultValue  默认值
     * @return
     */
    public static String toString(Object obj, String defaultValue) {
        String result = defaultValue;
        // Null falls back to the default; any other object uses its own toString().
        if (obj != null) result = obj.toString();
        return result;
    }
    /**
     * object转String
     * 空对象直接返回空串
     *
     * @param obj
     * @return
     */
    public static String toString(Object obj) {
        return toString(obj, "");
    }

    /**
     * object转int
     * 空对象且默认值为空时直接返回空
     *
     * @param obj
     * @param defaultValue  默认值
     * @return
     */
    public static Integer toInt(Object obj, Integer defaultValue) {
        try{
            Integer result = defaultValue;
            // Non-numeric text, decimals like "1.5" or values beyond int range return the default
            // instead of throwing.
            if (obj != null) result = Integer.parseInt(toString(obj, "0"));
            return result;
        }catch (Exception e){
            return defaultValue;
        }
    }

    /**
     * object转int
     * 空对象直接返回0
     *
     * @param obj
     * @return
     */
    public static Integer toInt(Object obj) {
        return toInt(obj, 0);
    }

    /**
     * object转Integer,此方法返回的值可用于判断是否为空，空时为null
     * 空对象直接返回空
     *
     * @param obj
     * @return
     */
    public static Integer toInteger(Object obj) {
        // Null input gives null, so callers can tell "absent" from 0; unparsable text also gives
        // null.
        return toInt(obj, null);
    }


    /**
     * object转float
     * @param obj
     * @param defaultValue  默认值
     * @return
     */
    public static Float toFloat(Object obj, float defaultValue) {
        Float result = defaultValue;
        // Unlike toInt, a non-numeric string throws NumberFormatException here.
        if (obj != null) result = Float.parseFloat(toString(obj, "0"));
        return result;
    }

    /**
     * object转float
     * 空对象直接返回0.0f
     *
     * @param obj
     * @return
     */
    public static Float toFloat(Object obj) { return toFloat(obj, 0.0F);}


    /**
     * object转long
     *
     * @param obj
     * @param defaultValue  默认值
     * @return
     */
    public static Long toLong(Object obj, long defaultValue) {
        Long result = defaultValue;
        // Unparsable text throws NumberFormatException; only null returns the default.
        if (obj != null) result = Long.parseLong(toString(obj));
        return result;
    }

    /**
     * object转long
     * 空对象直接返回0
     *
     * @param obj
     * @return
     */
    public static Long toLong(Object obj) {
        return toLong(obj, 0L);
    }

    /**
     * object转double
     *
     * @param obj
     * @param defaultValue  默认值
     * @return
     */
    public static Double toDouble(Object obj, Double defaultValue) {
        try{
            // Null input lands in the catch via NullPointerException and returns the default.
            Double result = Double.parseDouble(obj.toString());
            return result;
        }catch(Exception e){
            return defaultValue;
        }
    }

    /**
     * object转double
     * 空对象直接返回0
     *
     * @param obj
     * @return
     */
    public static double toDouble(Object obj) {
        return toDouble(obj, 0.0);
    }

    public static List<Map<String, Object>> converterForMapList(List<Object> ListObj) {
        List<Map<String, Object>> ListMap = new ArrayList<Map<String,Object>>();
        for(Object obj:ListObj){
            // Each element must be a HashMap or this throws ClassCastException; a null list throws
            // NullPointerException.
            ListMap.add((HashMap<String, Object>) obj);
        }
        return ListMap;
    }
}
