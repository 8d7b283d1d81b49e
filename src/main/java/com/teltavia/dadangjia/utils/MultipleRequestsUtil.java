/*
 * Fetches a mini-program code image for a live room and reports only its url. getLiveQRimg sends
 * scene, appType and page parameters through Controller; the listener gets the image url on a 200
 * response with data, and null on any other response or on a request error.
 */
package com.teltavia.dadangjia.utils;

import android.content.Context;

import com.teltavia.dadangjia.application.Constants;
import com.teltavia.dadangjia.bean.new_.BaseResultBean;
import com.teltavia.dadangjia.bean.new_.QRbean;
import com.teltavia.dadangjia.http.Controller;
import com.teltavia.dadangjia.http.RetrofitListener;
import com.teltavia.dadangjia.http.Urls;

import java.util.HashMap;
import java.util.Map;

/**
 * 多个界面共用的请求
 */
public class MultipleRequestsUtil {

    public interface OnQRimgListener {
        /**
         * @param url 二维码图片地址，失败时为空
         */
        void onQRimg(String url);
    }

    /**
     * 获取直播间小程序码
     * scene: 直播间id-traceId，page: 小程序直播页
     */
    public static void getLiveQRimg(Context context, String roomId, String traceId, OnQRimgListener listener) {
        Map<String, String> params = new HashMap<>();
        // Joins room id and trace id with a hyphen; room 35 with trace t9 gives scene 35-t9.
        params.put("scene", roomId + "-" + traceId);
        params.put("appType", "WXMA_KXSC");
        params.put("page", Constants.liveMini_live);
        Controller.getMyData(context, Urls.getQrCodeUrlByAppType(), params, QRbean.class, new RetrofitListener<QRbean>() {
            @Override
            public void onSuccess(QRbean result) {
                String url = null;
                // A null result, a non-200 status or missing data leave url null, the same outcome
                // as a request error.
                if (result != null && result.status == BaseResultBean.CODE_200 && result.data != null) {
                    url = result.data.imageUrl;
                }
                if (listener != null) {
                    listener.onQRimg(url);
                }
            }

            @Override
            public void onError(String error) {
                if (listener != null) {
                    listener.onQRimg(null);
                }
            }

            // No refresh view is involved, so there is nothing to close.
            @Override
            public void closeRefresh() {
            }
        });
    }
}
