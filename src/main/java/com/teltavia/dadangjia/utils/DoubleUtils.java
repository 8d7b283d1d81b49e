/*
 * Arithmetic on doubles done through BigDecimal, plus formatting of amounts to two-decimal
 * strings. add returns a string built from inputs already rounded to two places. sub, mul and div
 * return doubles built from each input's Double.toString form, and return 0.0 when the operation
 * itself throws. The formatting methods differ: doubleToString uses DecimalFormat's half-even
 * rounding and always shows two places, doubleToString2 rounds half-up and then trims zeros
 * through subZeroAndDot, and doubleToString3 rounds half-up but keeps both places.
 */
package com.teltavia.dadangjia.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 关于numberformat原始数据保留2位小数点
 * add加
 * sub减
 * mul乘
 * div除
 *
 */
public class DoubleUtils {
    // 加法
    public static String add(double num1, double num2)
    {
        // Inputs are first rounded half-even to two decimals, so add(0.005, 0)
        // gives "0.00" and the sum never has more than two places.
        BigDecimal b1 = BigDecimal.valueOf(num1).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        BigDecimal b2 = BigDecimal.valueOf(num2).setScale(2, BigDecimal.ROUND_HALF_EVEN);
        String sum = "0";
        try {
            sum = b1.add(b2).toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum;
    }

    // 减法
    public static double sub(double num1, double num2)
    {
        // Building from Double.toString gives the decimal that was printed, so sub(0.3, 0.1) is
        // 0.2 rather than the plain double result 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));
        double sub = 0.0;
        try {
            sub = b1.subtract(b2).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sub;
    }

    // 乘法
    public static double mul(double num1, double num2)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));
        double mul = 0.0;
        try {
            mul = b1.multiply(b2).doubleValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mul;
    }

    // 除法
    public static double div(double num1, double num2, int scale)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(num1));
        BigDecimal b2 = new BigDecimal(Double.toString(num2));
        double div = 0.0;
        try {
            // ROUND_DOWN truncates toward zero: div(10, 3, 2) is 3.33 and div(2, 3, 2) is 0.66. A
            // zero divisor throws ArithmeticException, which is caught, so 0.0 is returned.
            div = b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
        } catch (Exception e){
            e.printStackTrace();
        }
        return div;
    }

    /**
     * double转换为字符串，且保留两位小数点
     * @param d
     * @return
     */
    public static String doubleToString(double d) {
        // DecimalFormat rounds half-even, so 0.125 gives "0.12". It also uses the default locale's
        // decimal separator.
        DecimalFormat df = new DecimalFormat("0.00");
        String result = df.format(d);
        return result;
    }

    /**
     * 金额使用，四舍五入
     * @param
     * @return
     */
    public static String doubleToString2(String str) {
        // An empty input gives "", and text that does not parse is returned unchanged.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            return doubleToString2(Double.parseDouble(str));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return str;
        }
    }
    public static String doubleToString2(double d) {
        String result = "";
        // BigDecimal.valueOf keeps the shortest decimal form, so 1.005 rounds to "1.01";
        // NaN or infinity throw NumberFormatException, which is not
        // caught here.
        BigDecimal ConversionRate = BigDecimal.valueOf(d);
        // 2.5 becomes "2.50" and then "2.5", and 3.0 becomes "3.00" and then "3".
        result = subZeroAndDot(ConversionRate.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return result;
    }
    /**
     * 四舍五入保留两位小数
     * @param str
     * @return
     */
    public static String doubleToString3(String str) {
        String result = "";
        try {
            if (TextUtils.isEmpty(str)){
                return result;
            }
            // new BigDecimal parses the text exactly and the trailing zeros are kept, so "1.5"
            // gives "1.50" and "2.345" gives "2.35". Invalid text is returned as it was given.
            BigDecimal ConversionRate = new BigDecimal(str);
            result = ConversionRate.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }
    /**
     * 使用java正则表达式去掉多余的.与0
     * 对于保存小数点后多余的0转不换回整数的问题
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        // Works like the BaseUtils version, but also returns an empty string unchanged. "12.500"
        // gives "12.5", while "100" keeps its zeros because it has no dot.
        if(!TextUtils.isEmpty(s) && s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
