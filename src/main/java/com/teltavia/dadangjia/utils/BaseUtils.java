/*
 * Static helpers that load a Bitmap over HTTP, convert bitmaps to and from Base64 text, recycle
 * bitmaps, round doubles to two places and shorten large counts. getVisitorNum relies on
 * subZeroAndDot to drop a trailing ".0" before it adds the "w" suffix.
 */
package com.teltavia.dadangjia.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BaseUtils {

    public static Bitmap bitmap = null;
    // 获取图片方法
    public static Bitmap getHttpBitmap(String bitmapUrl) {
        Bitmap bitmap = null;
        URL url = null;
        try {
            url = new URL(bitmapUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (url == null) {
            return bitmap;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // A timeout of 0 means no connect timeout, so connect() waits until the server answers
            // or the connection fails.
            conn.setConnectTimeout(0);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null if the bytes are not a decodable image. That null reaches
            // the caller as null, just as a malformed URL or an IOException does.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    private static double dou = 0d;

    /**
     * 四舍五入保留两位小数
     *
     * @param value 【原数据】
     * @return
     */
    public static double getTwoDouble(double value) {
        // Math.round rounds halves toward positive infinity: 3.14159 gives 314.159, then 314, then
        // 3.14, while -0.125 gives -12.5, then -12, then -0.12.
        dou = Math.round(value * 100) / (double) 100;
        return dou;
    }

    public static void gcBitmap(Bitmap bm) {
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
            System.gc();
        }
    }
    /**
     * 使用java正则表达式去掉多余的.与0
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        // The dot must be past index 0, so whole numbers such as "100" keep their zeros and ".50"
        // comes back untouched. "12.500" becomes "12.5", and "12.000" becomes "12." and then "12".
        if(s != null && s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }
    public static String getVisitorNum(int num){
        if (num < 10000){
            return "" + num;
        }else{
            // Moves the value into units of ten thousand and truncates it to one place: 12345
            // gives 1.2345, then 1.2, then "1.2w", and 20000 gives 2.0 and then "2w". Values below
            // 10000, negatives included, are returned as plain digits.
            BigDecimal bigDecimal = new BigDecimal(num).movePointLeft(4);
            BigDecimal to = bigDecimal.setScale(1, BigDecimal.ROUND_DOWN);
            return subZeroAndDot(to.toString()) + "w";
        }
    }

    /**
     * 图片转成base64字符串
     *
     * @param bitmap bitmap
     * @return base64字符串
     */
    @SuppressLint("NewApi")
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 30, so the output is lossy and any transparency is dropped.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes. Base64.DEFAULT wraps the encoded text with line breaks.
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        // Expects a prefix and a comma, as in a data URI, and decodes only the part after the
        // first comma. Input without a comma throws ArrayIndexOutOfBoundsException, and a null
        // string throws NullPointerException. decodeByteArray returns null when the bytes are not
        // an image.
        byte[] bytes = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
